/*
 * ViewModel that keeps the SavedStateHandle it was built with and returns it from getSource; the
 * constructor rejects null through getClass.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public final class SourceWrapper extends ViewModel {
    public final SavedStateHandle source;

    public SourceWrapper(SavedStateHandle source) {
        source.getClass();
        this.source = source;
    }

    public final SavedStateHandle getSource() {
        return this.source;
    }
}
