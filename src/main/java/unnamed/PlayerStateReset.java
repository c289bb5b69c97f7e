/*
 * A no-argument callback that writes two Compose MutableState values, chosen by step. Steps 1 and
 * 2 set loading false and visible true. Step 3 sets loading false and flips visible. Step 0 writes
 * yg2.c and MediaMode.Player. Step 4 and any other value set loading true and visible null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PlayerStateReset implements Function0 {
	public final int step;
	public final MutableState loading;
	public final MutableState visible;

	public PlayerStateReset(MutableState loading, MutableState visible, int step) {
		this.step = step;
		this.loading = loading;
		this.visible = visible;
	}

	@Override
	public final Object invoke() {
		switch (step) {
			case 0:
				loading.setValue(yg2.c);
				visible.setValue(MediaMode.Player);
				break;
			case 1:
				loading.setValue(false);
				visible.setValue(true);
				break;
			case 2:
				loading.setValue(false);
				visible.setValue(true);
				break;
			case 3:
				loading.setValue(false);
				// The cast and unboxing throw if visible currently holds null or a non-Boolean
				// value.
				visible.setValue(!(Boolean) visible.getValue());
				break;
			case 4:
				loading.setValue(true);
				visible.setValue(null);
				break;
			default:
				loading.setValue(true);
				visible.setValue(null);
				break;
		}
		return Unit.INSTANCE;
	}
}
