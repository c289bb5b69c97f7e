package unnamed;

import kotlin.jvm.functions.Function2;

public final class TabSheetFragment extends BaseFragment implements ResultObserver {
	/**
	 * Public and assigned from outside this class; null until then.
	 */
	public Function2 callback;
}
