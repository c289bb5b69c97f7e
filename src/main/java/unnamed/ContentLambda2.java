/*
 * Captures every argument of one PlayerComponents.channelCard call and replays that call when
 * invoked with a Composer. The second invoke argument is ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements Function2 {
    public final ChannelEntity component1;
    public final boolean first;
    public final ProgramEntry2 second;
    public final long component4;
    public final Function0 component5;
    public final Modifier component6;
    public final float component7;
    public final ProgramEntry2 component8;
    public final int component9;
    public final int component10;

    /**
     * Fields keep the arguments in channelCard's parameter order, so a change to that signature
     * means changing this constructor and the call in invoke together.
     */
    public ContentLambda2(final ChannelEntity channelEntity, final boolean open, final ProgramEntry2 shape1, final long color, final Function0 noArgFunction, final Modifier shape2, final float weight, final ProgramEntry2 background2, final int changed, final int defaults) {
        this.component1 = channelEntity;
        this.first = open;
        this.second = shape1;
        this.component4 = color;
        this.component5 = noArgFunction;
        this.component6 = shape2;
        this.component7 = weight;
        this.component8 = background2;
        this.component9 = changed;
        this.component10 = defaults;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // ORs 1 into the saved changed mask and passes it through updateChangedFlags before the
        // replay. The defaults mask in component10 goes through unaltered.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.component9 | 1);
        PlayerComponents.channelCard(this.component1, this.first, this.second, this.component4, this.component5, this.component6, this.component7, this.component8, (Composer) obj, i, this.component10);
        return Unit.INSTANCE;
    }
}
