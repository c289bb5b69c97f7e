package unnamed;

public final class TabSheetFragment extends BaseFragment implements ResultObserver {
	/**
	 * Public and assigned from outside this class; null until then.
	 */
	public kh3 callback;
}
