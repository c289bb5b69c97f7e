/*
 * Composable body for a text field: it builds the field's modifier, picks the cursor color from
 * the error state, wraps the decoration content, and hands everything to TextFieldCore.b. All
 * nineteen constructor values are final and only read during invoke, so changing any of them needs
 * a new instance. The decoration lambda gets label, showIcon, fillWidth, textAlign, overflow,
 * isError, the three content slots, colors and onAction. The core call gets label, style, the
 * sized modifier, showIcon, enabled, shape, elevation, border, the height limits, textAlign,
 * overflow, the cursor brush and that decoration box.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

public final class ErrorMessage implements Function2 {
    public final boolean fillWidth;
    public final boolean isError;
    public final int maxHeight;
    public final TextFieldActions border;
    public final Function2 content;
    public final TextStyle shape;
    public final int minHeight;
    public final ErrorColors colors;
    public final ElevationValues elevation;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final TextAlignment textAlign;
    public final String label;
    public final boolean showIcon;
    public final Function2 trailingContent;
    public final Function1 style;

    public final ValueProvider onAction;
    public final Modifier modifier;
    public final SharedFlowHolder overflow;
    public ErrorMessage(Modifier modifier, Function2 content, boolean isError, ErrorColors colors, String label, Function1 style, boolean showIcon, boolean enabled, TextStyle shape, ElevationValues elevation, TextFieldActions border, boolean fillWidth, int minHeight, int maxHeight, TextAlignment textAlign, SharedFlowHolder overflow, Function2 leadingContent, Function2 trailingContent, ValueProvider onAction) {
        this.modifier = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.label = label;
        this.style = style;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.fillWidth = fillWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onAction = onAction;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int flags = ((Number)p2).intValue();
        // Bits 0 and 1 of flags tell the composer whether inputs changed, and shouldExecute uses
        // them to choose between running the body and skipping the whole group.
        boolean changed = (flags & 3) != 2;
        Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(changed, flags & 1)) {
            Function2 content = this.content;
            Modifier labelPadding = Modifier.Companion;
            // Leave room above the field when a label is shown
            if (content != null) {
                composerImpl.startReplaceGroup(-903490605);
                // The DispatchLambda2 is created only when its slot is empty, so each
                // recomposition reuses the same function object for ClipModifier.b.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchLambda2(15);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The top padding comes from LabelMetrics.L and the other three sides get 0,
                // applied after ClipModifier.b with the remembered lambda.
                labelPadding = PaddingOps.R0(ClipModifier.b(labelPadding, true, (Function1) remembered), 0.0f, LabelMetrics.L(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot table apart for the two branches
                // when content switches between null and non-null.
                composerImpl.startReplaceGroup(-903106918);
                composerImpl.endReplaceGroup();
            }
            Modifier combined = this.modifier.O(labelPadding);
            // The localized default error message is read on every composition, even when isError
            // is false.
            String errorMessage = StringResources_androidKt.stringResource(R.string.default_error_message, composerImpl, 0);
            boolean isError = this.isError;
            // Only the error case passes the message through ClipModifier.b. In both cases the
            // result goes to ModifierOps.a with 280 and 56.
            Modifier sized = ModifierOps.a(isError ? ClipModifier.b(combined, false, new WorkDatabaseOperation(errorMessage, 19)) : combined, 280.0f, 56.0f);
            ErrorColors errorColors = this.colors;
            // The cursor uses colors.j when isError is set and colors.i otherwise, wrapped in a
            // ProxyState for the core field.
            long cursorColor = isError ? errorColors.j : errorColors.i;
            ProxyState cursorBrush = new ProxyState(cursorColor);
            ComposableContent decorationBox = ComposeUtils.u0(-1189274459, composerImpl, new StackedContentLambda(this.label, this.showIcon, this.fillWidth, this.textAlign, this.overflow, this.isError, this.content, this.leadingContent, this.trailingContent, errorColors, this.onAction));
            // The same overflow holder goes both to the decoration lambda and to the core field.
            TextFieldCore.b(this.label, this.style, sized, this.showIcon, this.enabled, this.shape, this.elevation, this.border, this.fillWidth, this.minHeight, this.maxHeight, this.textAlign, null, this.overflow, cursorBrush, decorationBox, composerImpl, 0, 196608, 4096);
        } else {
            // When skipped, the previous output stays in place and no field is rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
