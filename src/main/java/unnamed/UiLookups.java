package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Thin class: hands on to lifecycle-viewmodel's view-tree lookup.
 */
public final class UiLookups {
    private UiLookups() {
    }

    /** ViewTreeViewModelStoreOwner.get(view): the owner set on the view or an ancestor, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
