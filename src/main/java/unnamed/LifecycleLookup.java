package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Thin class: hands on to lifecycle-runtime's view-tree lookup.
 */
public final class LifecycleLookup {
    private LifecycleLookup() {
    }

    /** ViewTreeLifecycleOwner.get(view): the owner set on the view or an ancestor, or null. */
    public static LifecycleOwner findOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
