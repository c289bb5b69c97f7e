/*
 * A Fragment implementing ResultObserver whose only state is a settable two-argument callback.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;

public final class TabSheetFragment extends Fragment implements ResultObserver {
	public Function2 callback;
}
