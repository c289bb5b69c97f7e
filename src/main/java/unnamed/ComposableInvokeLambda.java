/*
 * Holds every argument of one UpdateHelper.renderButton call and replays that call whenever
 * Compose invokes it with a Composer and an Integer. The captured values are final, so each replay
 * renders the same button inputs. Only the Composer differs between invocations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableInvokeLambda implements Function2 {
    /**
     * The change mask from the original call, reused on every replay after its lowest bit is set.
     */
    public final int $$changed;
    public final Function2 $content;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final String $onClick;
    public final PolicyProvider $policy;
    public final boolean $queued;
    public final boolean $replace;
    public final ButtonStyle $severity;
    public final Function2 $suffix;
    public final Function2 $trailingIcon;
    public final ButtonShapes $shapes;
    public final FocusState $strategy;
    public final ComposableLambda $tooltip;
    public final UpdateHelper this$0;

    public ComposableInvokeLambda(UpdateHelper updateHelper, String str, Function2 function2, boolean z, boolean z2, ButtonStyle buttonStyle, PolicyProvider policyProvider, boolean z3, Function2 function22, Function2 function23, Function2 function24, ButtonShapes buttonShapes, FocusState focusState, ComposableLambda composableLambda2, int i) {
        this.this$0 = updateHelper;
        this.$onClick = str;
        this.$leadingIcon = function2;
        this.$queued = z;
        this.$replace = z2;
        this.$severity = buttonStyle;
        this.$policy = policyProvider;
        this.$enabled = z3;
        this.$trailingIcon = function22;
        this.$content = function23;
        this.$suffix = function24;
        this.$shapes = buttonShapes;
        this.$strategy = focusState;
        this.$tooltip = composableLambda2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked. The stored mask is used in its place.
        Composer composeNode = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets bit 0 of the captured mask before updateChangedFlags adjusts it for this
        // restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments go back in their captured order, with the Composer and the adjusted flags
        // appended last to match renderButton's parameter list.
        this.this$0.renderButton(this.$onClick, this.$leadingIcon, this.$queued, this.$replace, this.$severity, this.$policy, this.$enabled, this.$trailingIcon, this.$content, this.$suffix, this.$shapes, this.$strategy, this.$tooltip, composeNode, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
