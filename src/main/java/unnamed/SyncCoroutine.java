/*
 * Coroutine body that applies one state change and then sets a done flag to true. When isRemoval
 * is false, it calls onAdd with key and value and, if a name pair is given, onUpdate with the
 * pair's two strings. Otherwise it writes newValue into the store's state when that value is
 * non-null. It never suspends, so one invokeSuspend call runs it to completion; create copies
 * every captured field onto a fresh instance for the given continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean isRemoval;
	public final Function2 onAdd;
	public final String key;
	public final StateValue value;
	public final NamePair pair;
	public final Function2 onUpdate;
	public final StateValue newValue;
	public final StateHolder2 store;
	public final MutableState done;


	public SyncCoroutine(boolean isRemoval, Function2 onAdd, String key, StateValue value, NamePair pair, Function2 onUpdate, StateValue newValue, StateHolder2 store, MutableState done, Continuation continuation) {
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
	public final Continuation create(Object scope, Continuation continuation) {
		return new SyncCoroutine(this.isRemoval, this.onAdd, this.key, this.value, this.pair, this.onUpdate, this.newValue, this.store, this.done, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((SyncCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if resumed with a failure, before any side effect runs.
		ResultKt.throwOnFailure(result);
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
			StateValue value = this.newValue;
			if (value != null) {
				MutableState state = this.store.state;
				state.setValue(value);
			}
		}

		ThemeColorsKey themeColors = SnapshotKeys.THEME_COLORS;
		Boolean finished = true;
		MutableState doneState = this.done;
		// Set on every path, including a removal with no new value.
		doneState.setValue(finished);
		return Unit.INSTANCE;
	}

}
