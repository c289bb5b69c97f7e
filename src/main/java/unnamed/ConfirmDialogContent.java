/*
 * A composable body with two modes, chosen by kind. Kind 0 emits two ExpandableItem rows: a cancel
 * row with the platform cancel string, the default icon, onCancel and the given style, then a row
 * that shows message with a block icon and calls onConfirm. Any other kind lays out spaced dialog
 * content. Its body is a remembered lambda that is a new instance of this class with kind 0 and
 * the same callbacks, so the outer mode wraps the inner rows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ConfirmDialogContent implements Function3 {

    /**
     * 0 renders the two rows; every other value renders the spaced wrapper around them.
     */
    public final int kind;
    public final Function0 onCancel;
    public final ViewState2 style;
    public final String message;
    public final Function0 onConfirm;

    public ConfirmDialogContent(
            Function0 onCancel,
            ViewState2 style,
            String message,
            Function0 onConfirm,
            int kind) {

        this.kind = kind;
        this.onCancel = onCancel;
        this.style = style;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object bits) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        boolean force = false;
        switch (kind) {
            case 0:
                Composer composerState = (Composer) composer;

                // The flag is true unless bits masked with 17 is exactly 16. For example, bits 16
                // gives false, while bits 17 or 0 give true. The flag and bit 0 of bits go to
                // shouldExecute, and when it returns false the group is skipped with
                // skipToGroupEnd instead of emitting rows.
                if ((((Integer) bits) & 17) != 16) {
                    force = true;
                }

                if (composerState.shouldExecute(force, ((Integer) bits) & 1)) {
                    // The cancel row is the only one that gets the style; the confirm row passes
                    // null in that slot.
                    ExpandableItemKt.ExpandableItem(
                            StringResources_androidKt.stringResource(android.R.string.cancel, composerState, 0),
                            IconProvider.defaultIcon(),
                            this.onCancel,
                            null,
                            false,
                            false,
                            this.style,
                            false,
                            null,
                            null,
                            0,
                            null,
                            null,
                            null,
                            composerState,
                            1572864,
                            0,
                            16312
                    );

                    // The confirm row's icon is built again on each pass through this branch.
                    ItemIcon icon = SettingsComposables.createBlockIcon();

                    ExpandableItemKt.ExpandableItem(
                            this.message,
                            icon,
                            this.onConfirm,
                            null,
                            false,
                            false,
                            null,
                            false,
                            null,
                            null,
                            0,
                            null,
                            null,
                            null,
                            composerState,
                            0,
                            0,
                            16376
                    );
                } else {
                    composerState.skipToGroupEnd();
                }

                break;

            default:
                Composer columnComposer = (Composer) composer;

                // Uses the same skip test as kind 0.
                if ((((Integer) bits) & 17) != 16) {
                    force = true;
                }

                if (columnComposer.shouldExecute(force, ((Integer) bits) & 1)) {
                    // The two DialogSpec values carry 20 and 12 as their spacing inputs. The
                    // content is a fresh kind 0 instance holding this object's onCancel, style,
                    // message and onConfirm.
                    DialogLayouts.spacedContent(
                            null,
                            new DialogSpec(20.0f, true, new ComposeSupport(3)),
                            new DialogSpec(12.0f, true, new ComposeSupport(3)),
                            null,
                            0,
                            0,
                            ComposeUtils.rememberComposableLambda(
                                    -1733557312,
                                    columnComposer,
                                    new ConfirmDialogContent(
                                            this.onCancel,
                                            this.style,
                                            this.message,
                                            this.onConfirm,
                                            0
                                    )
                            ),
                            columnComposer,
                            1573296,
                            57
                    );
                } else {
                    columnComposer.skipToGroupEnd();
                }

                break;
        }

        // Returns Unit whichever branch ran.
        return result;
    }
}
