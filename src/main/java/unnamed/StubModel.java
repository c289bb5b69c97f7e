package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel StubFactory hands out for every requested class; it holds nothing.
 */
public final class StubModel extends ViewModel {
}
