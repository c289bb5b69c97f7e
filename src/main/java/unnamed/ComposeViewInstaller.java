/*
 * Installs a Compose content lambda as an activity's content view. If the first child of the
 * activity's content frame is already a ComposeView, that view just gets the new content.
 * Otherwise a new ComposeView is built and given the content. The decor view is tagged with the
 * activity as lifecycle, ViewModel store and saved-state registry owner wherever no owner is
 * found. The new view is then set with wrap-content layout params.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

import android.view.View;
import android.view.ViewGroup;

import net.watchcheesetv.player.R;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeViewInstaller {
    /**
     * In ViewGroup.LayoutParams, -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void installContent(ComponentActivity activity, Function2 content) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView hostView = null;
        if (childAt instanceof ComposeView) {
            hostView = (ComposeView) childAt;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            return;
        }
        ComposeView newView = new ComposeView(activity);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Each owner tag is written only when the lookup finds none, so an owner already set on
        // the decor view is kept.
        if (LifecycleLookup.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (UiLookups.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (SavedStateLookup.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(newView, WRAP_CONTENT_PARAMS);
    }
}
