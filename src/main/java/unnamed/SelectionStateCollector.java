/*
 * Tracks whether any focus or press is currently active. It keeps started interactions in a shared
 * list and writes !isEmpty() to a MutableState after every emitted event. Each start adds its
 * interaction, and the matching end event removes the start it refers to. Overlapping interactions
 * therefore keep the state true until the last one ends. The constructor's variant chooses which
 * event family is followed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionStateCollector implements FlowCollector {
	public final MutableState selectionState;
	public final ArrayList items;
	/**
	 * 0 handles FocusInteraction Focus and Unfocus (collectIsFocusedAsState); any other value
	 * handles PressInteraction Press, Release and Cancel (collectIsPressedAsState).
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
				Interaction event = (Interaction) value;
				list = this.items;
				if (event instanceof FocusInteraction.Focus) {
					list.add(event);
				} else if (event instanceof FocusInteraction.Unfocus) {
					// Removal is by the original Focus object, so an Unfocus whose focus was never
					// added leaves the list unchanged.
					list.remove(((FocusInteraction.Unfocus) event).getFocus());
				}
				state = this.selectionState;
				state.setValue(!list.isEmpty());
				unit = Unit.INSTANCE;
				return unit;
			}
			default: {
				Interaction event = (Interaction) value;
				list = this.items;
				if (event instanceof PressInteraction.Press) {
					list.add(event);
				} else if (event instanceof PressInteraction.Release) {
					list.remove(((PressInteraction.Release) event).getPress());
				} else if (event instanceof PressInteraction.Cancel) {
					list.remove(((PressInteraction.Cancel) event).getPress());
				}
				state = this.selectionState;
				// Unrelated interactions also reach here and just rewrite the same value.
				state.setValue(!list.isEmpty());
				unit = Unit.INSTANCE;
				return unit;
			}
		}
	}


}
