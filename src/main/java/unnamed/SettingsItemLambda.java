/*
 * Renders one string as one of twenty composable variants or a default header, chosen by kind when
 * the lambda is invoked with a layout scope, a Composer and boxed change flags. Each branch casts
 * the three arguments, checks the change bits through shouldExecute, and then either emits its
 * content or calls skipToGroupEnd to keep the previous output. Most branches draw the text through
 * TextLayout.draw with different colors or options. Kinds 4 and 6 emit their own layout node
 * holding a progress indicator, kind 5 nests a kind-6 instance, and kinds 14 and 15 wrap the text
 * in a button.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable content lambdas that render a single text; {@code kind} selects the variant.
 */
public final class SettingsItemLambda implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 19 have their own case, and every other value,
     * including negatives, falls to the header branch.
     */
    public final int kind;
    /**
     * The string every branch renders or captures. It is also passed on to nested lambdas and to
     * remembered semantics objects.
     */
    public final String text;

    /**
     * The text comes first and the kind second, matching the nested construction in kind 5.
     */
    public SettingsItemLambda(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    /**
     * Each case casts p0 to its own scope type, so the caller must pass the scope that matches
     * kind or the cast throws ClassCastException. p2 is unboxed as an Integer.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Bit that kinds 14 and 15 OR into the change flags when the scope argument is reported
        // changed; 2 is used instead when it is unchanged.
        int changedFlag = 4;
        // Sentinel that rememberedValue returns while the slot holds nothing yet. It is compared
        // by identity to decide whether a remembered object must be built.
        SlotMarker empty = Composer.Companion.getEmpty();
        String text = this.text;
        // Base modifier onto which several cases chain their padding, width and semantics
        // modifiers.
        ColorTokens modifier = ColorTokens.defaultModifier;
        Unit unit = Unit.INSTANCE;
        // These are only the results of the conditional shouldRun expressions in kinds 14 through
        // 17 and the default branch.
        boolean falseValue = false;
        boolean trueValue = true;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // For example, with changed = 16 the mask gives 16 and shouldRun is false. With
                // changed = 17 it gives 17, so shouldRun is true, and the low bit is passed as
                // forced.
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                // When shouldExecute returns false, the earlier composed output is kept and
                // skipToGroupEnd moves past this group.
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextAlignment textAlignment = TextAlignment.LABEL;
                    // Kind 0 is the only plain-text case that passes TextAlignment.LABEL. Every
                    // other option keeps the values written here.
                    TextLayout.draw(this.text, null, 0L, 0L, textAlignment, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 receives an IconScope instead of a content scope.
                IconScope scope = (IconScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    Modifier padded = ArrayUtils.padding(modifier, 0.0F, 0.0F, 2);
                    // The label goes through PlayerComponents.labelText with a padded copy of the
                    // base modifier, not through TextLayout.draw.
                    PlayerComponents.labelText(this.text, padded, null, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 2 prefixes the text with a play triangle and two spaces, so "Next" is
                    // drawn as "▶  Next". It passes 2 and 1 where the plain cases pass zeros.
                    TextLayout.draw(Strings.concat("▶  ", text), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            null, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kinds 3 and 8 through 13 all make this same call, so they render
                    // identically.
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4 emits a full-width column that holds a linear progress bar above the
                // text.
                ColumnScope scope = (ColumnScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // The column is made full width, then padded, then tagged
                    // "extension-operation-progress" so it can be located by that tag.
                    Modifier tagged = TestTagModifier.testTag(
                            ArrayUtils.paddingValues(ModifierOps.fillWidth(modifier, 1.0F), 16.0F, 8.0F, 16.0F, 4.0F),
                            "extension-operation-progress");
                    Object semantics = composer.rememberedValue();
                    // The handler is built once, while the slot is still empty, and then reused on
                    // every later recomposition. It captures nothing from this lambda, so nothing
                    // ever requires rebuilding it.
                    if (semantics == empty) {
                        semantics = new ClickHandler(8);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier columnModifier = ClipModifier.withSemantics(tagged, true, (Function1) semantics);
                    // Column policy with 6.0F spacing between children and the shared column
                    // alignment.
                    ColumnMeasurePolicy measurePolicy = MeasurePolicies.column(
                            new SpacedArrangement(6.0F, true, new ArrangementAlign(3)), AppearanceTokens.columnAlignment,
                            composer, 6);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, so they can be written into it below.
                    int hashCodeOfCompositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                    SettingsKeys.settings.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters write into the node opened just above, so they only work
                    // between startNode and endNode.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCodeOfCompositeKey;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ResultKt.init(composer, ComposeNodeFactories.initKeyHash);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Everything emitted from here until endNode becomes a child of the column,
                    // with the progress bar first and the text second.
                    Modifier barModifier = ModifierOps.fillWidth(modifier, 1.0F);
                    // A second remembered handler, created once like the first. It is attached to
                    // the bar through withBlock instead of withSemantics.
                    Object barSemantics = composer.rememberedValue();
                    if (barSemantics == empty) {
                        barSemantics = new ClickHandler(9);
                        composer.updateRememberedValue(barSemantics);
                    }
                    Surface.linearProgress(ClipModifier.withBlock(barModifier, (Function1) barSemantics), 0L, 0L, 0, 0.0F,
                            composer, 0, 30);
                    // Style and color are read from composition locals, so the text follows the
                    // current scheme's body style and the theme's subtle color.
                    TextStyle style = ((ColorScheme) composer.consume(ColorSchemeKey.local)).bodyStyle;
                    long color = ((ThemeColors) composer.consume(ThemeColorsKey.local)).subtleColor;
                    TextLayout.draw(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 131066);
                    // Closes the column node opened by startNode. Start and end must stay
                    // balanced, or later output would nest inside this node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 5 nests a new instance of this class with kind 6 and the same text,
                    // wrapped in a composableLambda under a fixed key, so the kind-6 loading box
                    // appears inside ScaffoldComponents.wrapContent.
                    ScaffoldComponents.wrapContent(
                            ComposeUtils.composableLambda(-10385608, composer, new SettingsItemLambda(text, 6)), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 6 emits a full-width box padded 24.0F on every side and tagged
                    // "extension-list-loading". The box holds a single circular progress
                    // indicator.
                    Modifier tagged = TestTagModifier.testTag(
                            ArrayUtils.paddingAll(ModifierOps.fillWidth(modifier, 1.0F), 24.0F), "extension-list-loading");
                    BoxMeasurePolicy boxPolicy = ScrollableTabRow.measurePolicy(AppearanceTokens.boxAlignment, false);
                    int hashCodeOfCompositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    LocalValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(composer, tagged);
                    SettingsKeys.settings.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = hashCodeOfCompositeKey;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ResultKt.init(composer, ComposeNodeFactories.initKeyHash);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Unlike the handlers in kind 4, this semantics object captures the text. It
                    // is rebuilt when composer.changed reports a new string, as well as when the
                    // slot is empty.
                    boolean textChanged = composer.changed(text);
                    Object semantics = composer.rememberedValue();
                    if (textChanged || semantics == empty) {
                        semantics = new DatabaseQueryAction(text, 29);
                        composer.updateRememberedValue(semantics);
                    }
                    // The indicator is the box's only child. It uses the base modifier plus
                    // semantics, not the box's padded modifier.
                    Surface.circularProgress(ClipModifier.withSemantics(modifier, false, (Function1) semantics), 0L, 0.0F,
                            0L, 0, 0.0F, composer, 0, 62);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 7 tints the text with the theme's highlight color, read from a
                    // composition local.
                    long color = ((ThemeColors) composer.consume(ThemeColorsKey.local)).highlightColor;
                    TextLayout.draw(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Kind 14 compares the scope itself, so a different ButtonScope instance makes the
                // button recompose.
                ButtonScope scope = (ButtonScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // Record whether the scope argument changed since the last composition
                if ((changed & 6) == 0) {
                    // This runs only when bits 1 and 2 are both clear. Bit 3 chooses
                    // changedInstance over changed, and the result adds 4 when the scope changed
                    // or 2 when it did not. For example, changed = 16 with an unchanged scope
                    // becomes 18.
                    changed |= !((changed & 8) == 0 ? ((Composer) node).changed(scope)
                            : ((Composer) node).changedInstance(scope)) ? 2 : changedFlag;
                }
                // Work is skipped only for the pattern 18, as in the example above, since 18 &
                // 0x13 = 18. With changed = 20 the mask gives 16 and the button is drawn.
                boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // The button receives the scope's change bits (changed & 0xe) plus a fixed
                    // flag. Its label is a ViewStateBlock over the text, wrapped under a fixed
                    // lambda key.
                    ButtonComponents.button(scope, null, 0.0F, null, 0L, 0L,
                            ComposeUtils.composableLambda(1850973815, composer, new ViewStateBlock(text, 24)), composer,
                            changed & 0xe | 0x30000000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ButtonScope scope = (ButtonScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // Record whether the scope argument changed since the last composition
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0 ? ((Composer) node).changed(scope)
                            : ((Composer) node).changedInstance(scope)) ? 2 : changedFlag;
                }
                // Kind 15 repeats kind 14 with the condition written the other way round, and uses
                // a different ViewStateBlock variant and lambda key.
                boolean shouldRun = (changed & 0x13) != 18 ? true : falseValue;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    ButtonComponents.button(scope, null, 0.0F, null, 0L, 0L,
                            ComposeUtils.composableLambda(-1327638862, composer, new ViewStateBlock(text, 25)), composer,
                            changed & 0xe | 0x30000000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ContentScope scope = (ContentScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 16 draws the default icon first and then the text. The text's modifier
                    // is padded by 8.0F in its first position.
                    ContentRenderer.icon(Icons.defaultIcon(), null, null, 0L, composer, 48, 12);
                    Modifier padded = ArrayUtils.paddingWithDefaults(ColorTokens.defaultModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    TextLayout.draw(this.text, padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ColumnScope scope = (ColumnScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kind 17 runs in a column scope. It passes 1 where the plain cases pass 0 and
                    // uses different trailing masks.
                    TextLayout.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                            0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                RowScope scope = (RowScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // Kinds 18 and 19 differ only in the semantics variant, WorkDatabaseOperation
                    // 21 or 22. Both fix the color to color7 and the size to textSize(16).
                    long color = ColorPalette.color7;
                    long size = EmptyModifier.textSize(16);
                    String label = this.text;
                    boolean labelChanged = composer.changed(label);
                    Object semantics = composer.rememberedValue();
                    // The semantics object holds the label, so it is rebuilt whenever the label
                    // changes or the slot is empty.
                    if (labelChanged || semantics == empty) {
                        semantics = new WorkDatabaseOperation(label, 21);
                        composer.updateRememberedValue(semantics);
                    }
                    // These kinds draw through TextFieldComponents.draw, not TextLayout.draw.
                    TextFieldComponents.draw(label, ClipModifier.withSemantics(modifier, false, (Function1) semantics), color,
                            size, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope scope = (RowScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    long color = ColorPalette.color7;
                    long size = EmptyModifier.textSize(16);
                    String label = this.text;
                    boolean labelChanged = composer.changed(label);
                    Object semantics = composer.rememberedValue();
                    if (labelChanged || semantics == empty) {
                        semantics = new WorkDatabaseOperation(label, 22);
                        composer.updateRememberedValue(semantics);
                    }
                    TextFieldComponents.draw(label, ClipModifier.withSemantics(modifier, false, (Function1) semantics), color,
                            size, null, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind outside 0 to 19 ends here, and p0 must be a RowScope. It renders a header
            // in color9 at textSize(28) with HEADLINE alignment.
            default: {
                RowScope scope = (RowScope) p0;
                Composer node = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    long color = ColorPalette.color9;
                    long size = EmptyModifier.textSize(28);
                    TextAlignment textAlignment = TextAlignment.HEADLINE;
                    SettingsComposables.header(this.text, color, size, textAlignment, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
