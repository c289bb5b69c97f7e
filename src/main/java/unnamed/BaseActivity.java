package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;

/** AndroidX's ComponentActivity under the name the program's activities extend. */
public class BaseActivity extends ComponentActivity {
    /** ComponentActivity's own list of picture-in-picture listeners, added to through its public API. */
    public final PipModeListeners pipModeListeners = new PipModeListeners();

    /** ComponentActivity's addOnContextAvailableListener under the name the activities call. */
    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The activity's default view-model factory (Hilt's activities override it). */
    public ViewModelFactory defaultViewModelFactory() {
        return new ViewModelFactory(null, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultViewModelFactory();
    }

    public final class PipModeListeners {
        public boolean add(Consumer<PictureInPictureModeChangedInfo> listener) {
            addOnPictureInPictureModeChangedListener(listener);
            return true;
        }
    }
}
