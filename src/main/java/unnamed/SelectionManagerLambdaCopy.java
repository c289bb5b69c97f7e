/*
 * Runs the selection-start callback kept as kind 2: it measures where a timestamped position falls
 * in a sized layout and, when that gives a usable result, resets the drag state and starts a new
 * selection. Any other kind returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

// Case 2 of SwitchableLambda: compose-foundation's private lambda SelectionManager._init_$lambda$11 (the selection registrar's onSelectionUpdateStartCallback), which calls SelectionManager's private convertToContainerCoordinates and inlines the private startSelection. R8 merged it; nothing in the tree constructs SwitchableLambda. Locals: local = the payload, param1..param4 the lambda's arguments.
public final class SelectionManagerLambdaCopy {
    public Object local;

    public final Object invoke(int kind, Object param1, Object param2, Object param3, Object param4) {
        switch (kind) {
            case 2: {
                DragState state = (DragState) local;
                boolean reverse = (Boolean) param1;
                SizedLayout scope = (SizedLayout) param2;
                Timestamped timed = (Timestamped) param3;
                CancelToken token = (CancelToken) param4;
                long packedSize = scope.getSize();
                // The size is split into its high and low 32-bit halves, so a size packed from 300
                // and 80 gives 300 and 80 as the bounds' last two values.
                Bounds bounds = new Bounds(0.0f, 0.0f, (int) (packedSize >> 32), (int) (packedSize & 0xFFFFFFFFL));
                boolean inside = PaddingModifier.contains(timed.timestamp, bounds);
                long offset = timed.timestamp;
                // A position outside the bounds is clamped into them before measuring; one inside
                // is measured as is.
                long measured = state.measure(scope, !inside ? LayoutHelpers.coerceIn(offset, bounds) : offset);
                // Masking the top bit of each 32-bit half makes both sign variants of the unset
                // value match, so nothing changes when measuring gave that value.
                if((measured & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                    state.setActive(reverse);
                    state.pending = null;
                    state.update(measured, 0x7FC000007FC00000L, false, token);
                    CompositionId.cancel(state.state);
                    state.dragging = false;
                    state.reset();
                    state.started = true;
                }

                return Unit.INSTANCE;
            }

        }
        return null;
    }
}
