/*
 * A ViewModelProvider factory that ignores the requested class and the creation extras and returns
 * a new StubModel on every create call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StubFactory implements ViewModelProvider.Factory {
    @Override // ViewModelProvider.Factory
    public final ViewModel create(Class modelClass, CreationExtras args) {
        return new StubModel();
    }
}
