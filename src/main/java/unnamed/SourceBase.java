package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel base of SourceWrapper (MultiFunction creates one per CreationExtras, around the
 * SavedStateHandle made from them).
 */
public abstract class SourceBase extends ViewModel {
}
