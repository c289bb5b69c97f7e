/*
 * Wraps AndroidX's ViewModelLazy and forwards both Lazy members to it. The ViewModel is obtained
 * on the first getValue through the store, factory and extras producers, and isInitialized reports
 * whether that has happened.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** AndroidX's ViewModelLazy (what `by viewModels()` makes) under the name the activities use. */
public final class LazyViewModel implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    public LazyViewModel(KClass<? extends ViewModel> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        // The unchecked cast widens any ViewModel subclass so that one wrapper type fits every
        // caller. getValue is therefore typed only as ViewModel.
        @SuppressWarnings("unchecked")
        KClass<ViewModel> type = (KClass<ViewModel>) viewModelClass;
        lazy = new ViewModelLazy<>(type, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
