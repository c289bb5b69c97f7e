/*
 * Fills three Compose states from a programme entry when invoked with no arguments, and writes
 * them as a unit so they stay consistent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LiveStatusUpdater implements Function0 {
    public final int variant;
    public final MutableState descriptionState;
    public final ProgramEntry2 programme;
    public final MutableState subtitleState;
    public final MutableState titleState;

    public LiveStatusUpdater(ProgramEntry2 channelEntity, MutableState writableState, MutableState writableState2, MutableState writableState3, int i) {
        this.variant = i;
        this.programme = channelEntity;
        this.titleState = writableState;
        this.subtitleState = writableState2;
        this.descriptionState = writableState3;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 shows the programme as live: its title, the subtitle "Watch live" and its
            // description.
            case 0:
                this.titleState.setValue(this.programme.title);
                this.subtitleState.setValue("Watch live");
                this.descriptionState.setValue(this.programme.description);
                return Unit.INSTANCE;
            // Any other variant keeps the title but replaces the subtitle with a no-information
            // notice and clears the description to an empty string.
            default:
                this.titleState.setValue(this.programme.title);
                this.subtitleState.setValue("No programme information");
                this.descriptionState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
