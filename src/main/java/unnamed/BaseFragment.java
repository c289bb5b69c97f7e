package unnamed;

import androidx.fragment.app.Fragment;

/** Base of TabSheetFragment: an androidx Fragment. */
public abstract class BaseFragment extends Fragment {
}
