/*
 * A no-argument supplier that reads a SessionRecord's anchored state, with kind choosing what it
 * returns. Kind 0 returns the target value. Kind 1 returns the closest anchor in the direction of
 * movement. Any other kind returns the progress fraction from the current anchor towards the
 * target anchor. In kinds 0 and 1 a pending target wins, and a NaN offset means there is no
 * position, so the current value is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SliderValueSupplier implements Function0 {
    public final int kind;
    public final SessionRecord session;

    public SliderValueSupplier(SessionRecord sessionRecord, int i) {
        this.kind = i;
        this.session = sessionRecord;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        float f;
        int i = this.kind;
        SessionRecord sessionRecord = this.session;
        switch (i) {
            case 0:
                Object value = sessionRecord.pendingTarget.getValue();
                // Only when no target is pending does the value come from the offset.
                if (value == null) {
                    float offset = sessionRecord.offsetState.floatValue();
                    // Calls computeTarget with the offset, a second argument of 0, and the current
                    // value.
                    value = Float.isNaN(offset) ? sessionRecord.currentValue.getValue() : sessionRecord.computeTarget(offset, 0.0f, sessionRecord.currentValue.getValue());
                }
                return value;
            case 1:
                Object pending = sessionRecord.pendingTarget.getValue();
                if (pending == null) {
                    float position = sessionRecord.offsetState.floatValue();
                    if (Float.isNaN(position)) {
                        return sessionRecord.currentValue.getValue();
                    }
                    Object current = sessionRecord.currentValue.getValue();
                    AnchorMap anchors = sessionRecord.anchors();
                    float currentPosition = anchors.positionOf(current);
                    // The current value is kept when the offset sits exactly on its anchor or when
                    // that value has no anchor position.
                    if (currentPosition == position || Float.isNaN(currentPosition)) {
                        return current;
                    }
                    Object closest;
                    // An offset past the current anchor's position searches with true, and one
                    // before it searches with false. If no anchor is found, the current value is
                    // returned.
                    if (currentPosition < position) {
                        closest = anchors.closestAnchor(position, true);
                    } else {
                        closest = anchors.closestAnchor(position, false);
                    }
                    return closest != null ? closest : current;
                }
                return pending;
            default:
                // progress from the current anchor towards the target anchor, snapped to 0 and 1 near the ends
                float start = sessionRecord.anchors().positionOf(sessionRecord.currentValue.getValue());
                float span = sessionRecord.anchors().positionOf(sessionRecord.targetValue.getValue()) - start;
                float abs = Math.abs(span);
                // A span with a NaN length or one of at most 1e-6 counts as already complete,
                // which avoids dividing by almost zero.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    f = 1.0f;
                } else {
                    // For example, a start of 0, a target of 100 and an offset of 25 give 0.25.
                    // Negative fractions also fall below the lower bound and become 0.
                    float fraction = (sessionRecord.requireOffset() - start) / span;
                    if (fraction < 1.0E-6f) {
                        f = 0.0f;
                    } else if (fraction > 0.999999f) {
                        f = 1.0f;
                    } else {
                        f = fraction;
                    }
                }
                return Float.valueOf(f);
        }
    }
}
