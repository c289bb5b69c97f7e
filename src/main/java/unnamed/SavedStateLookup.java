package unnamed;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Thin class: hands on to savedstate's view-tree lookup.
 */
public final class SavedStateLookup {
    private SavedStateLookup() {
    }

    /** ViewTreeSavedStateRegistryOwner.get(view): the owner set on the view or an ancestor, or null. */
    public static SavedStateRegistryOwner findOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
