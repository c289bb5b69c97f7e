package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds one FocusInteraction.Focus source and exposes it as an Interaction (FocusInteraction.Unfocus).
 */
public final class SourceWrapper2 implements Interaction {
    public final FocusInteraction.Focus source;

    public SourceWrapper2(FocusInteraction.Focus source) {
        this.source = source;
    }
}
