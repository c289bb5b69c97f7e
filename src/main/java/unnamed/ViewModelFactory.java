/*
 * Builds view models for a ViewModelProvider. create compares the requested class against eight
 * classes and builds a match from the component, passing a SavedStateHandle made from the creation
 * extras to the two playlist models. Any other class, and every class when component is null, goes
 * to the delegate.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Hilt's HiltViewModelFactory: the view models the component builds come from it, every other one
 * from the activity's own default factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentManager component;
    public final ViewModelProvider.Factory delegate;

    public ViewModelFactory(ComponentManager component, ViewModelProvider.Factory delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Matching is by exact class identity, so a subclass of a listed model falls through to
        // the delegate.
        if (component != null && modelClass == PlayerViewModel.class) {
            return (T) component.playerViewModel();
        }
        if (component != null && modelClass == GuideViewModel2.class) {
            return (T) component.guideViewModel2();
        }
        if (component != null && modelClass == PlaylistViewModel.class) {
            // The handle is made from this request's extras, so each created model gets the saved
            // state tied to its own owner and key.
            return (T) component.playlistViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        if (component != null && modelClass == PlaylistConfigurationViewModel.class) {
            return (T) component.playlistConfigurationViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        if (component != null && modelClass == StreamsViewModel.class) {
            return (T) component.streamsViewModel();
        }
        if (component != null && modelClass == ChannelViewModel.class) {
            return (T) component.channelViewModel();
        }
        if (component != null && modelClass == SortViewModel.class) {
            return (T) component.sortViewModel();
        }
        if (component != null && modelClass == GuideViewModel.class) {
            return (T) component.guideViewModel();
        }
        // The delegate receives the same class and extras unchanged.
        return delegate.create(modelClass, extras);
    }
}
