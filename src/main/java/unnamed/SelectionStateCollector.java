package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class SelectionStateCollector implements r73 {
	public final MutableState selectionState;
	public final ArrayList items;
	/**
	 * 0 handles ItemSelected and SourceWrapper2; any other value handles checked, unchecked and
	 * cleared events.
	 */
	public final int switching_field;

	public SelectionStateCollector(ArrayList items, MutableState selectionState, int variant) {
		this.switching_field = variant;
		this.items = items;
		this.selectionState = selectionState;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		int variant = this.switching_field;
		Unit unit;
		MutableState state;
		ArrayList list;
		switch (variant) {
			case 0: {
				SelectionEvent event = (SelectionEvent) value;
				list = this.items;
				if (event instanceof ItemSelected) {
					list.add(event);
				} else if (event instanceof SourceWrapper2) {
					// remove(Object) goes by equals and drops only the first match; nothing
					// happens if none matches.
					list.remove(((SourceWrapper2) event).source);
				}
				state = this.selectionState;
				// Recomputed after every event, even ones that change nothing: true while any
				// entry remains.
				state.setValue(!list.isEmpty());
				unit = Unit.INSTANCE;
				return unit;
			}
			default: {
				SelectionEvent event = (SelectionEvent) value;
				list = this.items;
				if (event instanceof ItemChecked) {
					list.add(event);
				} else if (event instanceof ItemUnchecked) {
					list.remove(((ItemUnchecked) event).item);
				} else if (event instanceof ItemsCleared) {
					list.remove(((ItemsCleared) event).item);
				}
				state = this.selectionState;
				state.setValue(!list.isEmpty());
				unit = Unit.INSTANCE;
				return unit;
			}
		}
	}


}
