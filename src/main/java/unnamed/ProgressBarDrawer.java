/*
 * Scales the given scope from a sheet's drag state. Call d the distance by which the offset lies
 * below the anchors value; it is measured against the float in the low 32 bits of the scope's
 * packed size. Variant 0 shrinks the scope and any other variant grows it. Both apply scale 1 when
 * d is 0, then translate by packFloats(0.5, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressBarDrawer implements Function1 {
	public final int switching_field;
	public final ModalSheetState owner;

	public ProgressBarDrawer(ModalSheetState owner, int variant) {
		this.switching_field = variant;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object arg) {
		ModalSheetState state;
		Unit unit;
		float value;
		switch (this.switching_field) {
			case 0: {
				state = this.owner;
				ol3 scope = (ol3) arg;
				value = state.anchoredDraggableState.offset.floatValue();
				float maxOffset = state.anchoredDraggableState.anchors().getValue();
				value = value < maxOffset ? maxOffset - value : 0.0F;
				// With a low-half float of 100 and d of 25: 1 / (125 / 100) = 0.8.
				value = value > 0.0F ? 1.0F / ((value + Float.intBitsToFloat((int) (scope.size() & 4294967295L))) / Float.intBitsToFloat((int) (scope.size() & 4294967295L))) : 1.0F;
				scope.setScale(value);
				scope.translate(UtilHelpers.packFloats(0.5F, 0.0F));
				unit = Unit.INSTANCE;
				return unit;
			}
			default: {
				state = this.owner;
				ol3 scope = (ol3) arg;
				value = state.anchoredDraggableState.offset.floatValue();
				float maxOffset = state.anchoredDraggableState.anchors().getValue();
				value = value < maxOffset ? maxOffset - value : 0.0F;
				// The same inputs give 125 / 100 = 1.25.
				value = value > 0.0F ? (Float.intBitsToFloat((int) (scope.size() & 4294967295L)) + value) / Float.intBitsToFloat((int) (scope.size() & 4294967295L)) : 1.0F;
				scope.setScale(value);
				scope.translate(UtilHelpers.packFloats(0.5F, 0.0F));
				unit = Unit.INSTANCE;
				return unit;
			}
		}
	}

}
