/*
 * Builds nested composable content for an extension settings section from one class with three
 * variants. Variant 0 draws a labelled block whose body is variant 1. Variant 1 draws a titled row
 * using the extension access string, with variant 2 as its body. Variant 2 reads both toggle
 * states and renders a switch row with remembered setters. Each level passes the same slot,
 * toggles and formatter down by building a new instance with the next variant number.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;

public final class ExtensionSettingsContent implements Function3 {
    /**
     * 0 and 1 select the wrapper levels; any other value renders the switch row. The number also
     * decides which scope type invoke casts its first argument to.
     */
    public final int variant;
    public final ContentSlot slot;
    /**
     * Read on each composition of the switch-row variant, so a change to its value recomposes that
     * body.
     */
    public final MutableState firstToggle;
    public final MutableState secondToggle;
    public final TextFormatter formatter;

    public ExtensionSettingsContent(ContentSlot slot, MutableState writableState, MutableState writableState2, TextFormatter textFormatter, int i) {
        this.variant = i;
        this.slot = slot;
        this.firstToggle = writableState;
        this.secondToggle = writableState2;
        this.formatter = textFormatter;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composeNode = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Null check on the scope; it throws before anything is composed.
                columnScope.getClass();
                Composer composer0 = (Composer) composeNode;
                // Flags masked with 17 equal to 16 mean no input changed, which lets the composer
                // skip the body.
                if (composer0.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The integer key identifies this lambda across recompositions, so it must
                    // stay unique to this call site.
                    LayoutHelper.labelled(ComposeUtils.composableLambda(-584949872, composer0, new ExtensionSettingsContent(this.slot, this.firstToggle, this.secondToggle, this.formatter, 1)), composer0, 6);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composeNode2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                Composer composer1 = (Composer) composeNode2;
                if (composer1.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    LayoutHelper.titled(StringResources_androidKt.stringResource(R.string.feat_setting_extension_access, composer1, 0), ComposeUtils.composableLambda(-1854700276, composer1, new ExtensionSettingsContent(this.slot, this.firstToggle, this.secondToggle, this.formatter, 2)), composer1, 48);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composeNode3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                Composer composer = (Composer) composeNode3;
                if (composer.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    boolean zBooleanValue = ((Boolean) this.firstToggle.getValue()).booleanValue();
                    // The setter is rebuilt only when the state object changes or nothing has been
                    // remembered yet. Otherwise the cached instance is reused, which keeps the
                    // callback's identity stable across recompositions.
                    boolean zChanged = composer.changed(this.firstToggle);
                    // Remembered slots are positional, so adding a remembered call between these
                    // two blocks would shift which cached value each block reads.
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        // ToggleLambda variant 14 is bound to the first toggle and variant 15 to
                        // the second.
                        objRememberedValue = new ToggleLambda(14, this.firstToggle);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    boolean zBooleanValue2 = ((Boolean) this.secondToggle.getValue()).booleanValue();
                    boolean zChanged2 = composer.changed(this.secondToggle);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ToggleLambda(15, this.secondToggle);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    LayoutHelper.switchRow(this.slot, zBooleanValue, (Function1) objRememberedValue, zBooleanValue2, (Function1) objRememberedValue2, this.formatter, composer, 262144);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
