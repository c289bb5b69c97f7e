package unnamed;

public final class SyncCoroutine extends ge8 implements kh3 {
	public final boolean isRemoval;
	public final kh3 onAdd;
	public final String key;
	public final StateValue value;
	public final NamePair pair;
	public final kh3 onUpdate;
	public final StateValue newValue;
	public final StateHolder2 store;
	public final WritableState done;


	public SyncCoroutine(boolean isRemoval, kh3 onAdd, String key, StateValue value, NamePair pair, kh3 onUpdate, StateValue newValue, StateHolder2 store, WritableState done, im1 continuation) {
		// Arity 2: the scope and the continuation.
		super(2, continuation);
		this.isRemoval = isRemoval;
		this.onAdd = onAdd;
		this.key = key;
		this.value = value;
		this.pair = pair;
		this.onUpdate = onUpdate;
		this.newValue = newValue;
		this.store = store;
		this.done = done;
	}

	@Override
	public final im1 create(Object scope, im1 continuation) {
		return new SyncCoroutine(this.isRemoval, this.onAdd, this.key, this.value, this.pair, this.onUpdate, this.newValue, this.store, this.done, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Builds a fresh copy bound to the given continuation and runs it at once with a unit
		// result.
		return ((SyncCoroutine) this.create((go1) scope, (im1) continuation)).invokeSuspend(d89.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		fk5.r(result);
		// Add path: onAdd always runs, then onUpdate only when pair is non-null.
		if (!this.isRemoval) {
			String key = this.key;
			StateValue value = this.value;
			this.onAdd.invoke(key, value);
			NamePair pair = this.pair;
			if (pair != null) {
				String first = pair.first;
				String second = pair.second;
				this.onUpdate.invoke(first, second);
			}
		} else {
			// Removal path: a null newValue leaves the stored state unchanged.
			StateValue value = this.newValue;
			if (value != null) {
				WritableState state = this.store.state;
				state.setValue(value);
			}
		}

		ThemeColorsKey themeColors = SnapshotKeys.THEME_COLORS;
		// done becomes true on both paths, only after the other effects have run.
		Boolean finished = true;
		WritableState doneState = this.done;
		doneState.setValue(finished);
		return d89.a;
	}

}
