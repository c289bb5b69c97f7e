/*
 * Composable body for settings rows, chosen by kind. Kind 0 draws the add-EPG-source panel with an
 * add icon and a test tag. Kind 1 draws a provider-discovery-failed message row, and any other
 * kind a provider-discovery-empty row. Each branch passes onAction and the boolean flag on to the
 * row it draws.
 */
package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SettingsDialogCallback implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final boolean cancelable;

    public SettingsDialogCallback(int i, Function0 function0, boolean z) {
        this.kind = i;
        this.onAction = function0;
        this.cancelable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onAction;
        boolean z2 = this.cancelable;
        Composer composeNode = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // Compose changed-bits check: z is false only when the low two bits equal 2, and
                // shouldExecute uses it with bit 0 to decide whether to run the body. For example,
                // intValue 2 gives z false and i2 0, while 3 gives z true and i2 1.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i2 = intValue & 1;
                Composer composer = (Composer) composeNode;
                if (composer.shouldExecute(z, i2)) {
                    // Both strings are read with stringResource in the current composition, so
                    // they follow the current configuration's locale.
                    String title = StringResources_androidKt.stringResource(R.string.feat_setting_playlist_add_epg_source, composer, 0);
                    String description = StringResources_androidKt.stringResource(R.string.feat_setting_playlist_add_epg_source_description, composer, 0);
                    ItemIcon icon = UiHelpers.addIcon();
                    DrawerShape modifier = TestTagModifier.testTag(ColorTokens.INSTANCE, "playlist-add-epg-action");
                    SettingsComposables.drawTextPanel(221184, composer, function0, icon, modifier, title, description, true, z2);
                } else {
                    // skipToGroupEnd is needed when the body is skipped, so the composer moves
                    // past this group's slots.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i3 = intValue & 1;
                Composer composer2 = (Composer) composeNode;
                if (composer2.shouldExecute(z, i3)) {
                    String message = StringResources_androidKt.stringResource(R.string.feat_setting_provider_discovery_failed, composer2, 0);
                    // The message row gets 16 units of padding and a fixed tag naming the failed
                    // discovery case.
                    DrawerShape padding = UiHelpers.padding(ColorTokens.INSTANCE, 16.0f);
                    SettingsMessages.messageRow(27648, 0, composer2, function0, padding, message, "provider-discovery-failed", z2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0 or 1 shows the empty-discovery message, laid out the same
                // way as kind 1.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i4 = intValue & 1;
                Composer composer3 = (Composer) composeNode;
                if (composer3.shouldExecute(z, i4)) {
                    String message2 = StringResources_androidKt.stringResource(R.string.feat_setting_provider_discovery_empty, composer3, 0);
                    DrawerShape padding2 = UiHelpers.padding(ColorTokens.INSTANCE, 16.0f);
                    SettingsMessages.messageRow(27648, 0, composer3, function0, padding2, message2, "provider-discovery-empty", z2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
