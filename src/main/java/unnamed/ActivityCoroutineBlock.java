package unnamed;

import com.m3u.smartphone.ui.business.channel.PlayerActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** handleIntent's block for the "shortcut:channel-recently" extra. */
public final class ActivityCoroutineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayerActivity activity;
    public final int variant;

    public ActivityCoroutineBlock(PlayerActivity activity, Continuation<?> completion, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // No body in the given code and no member in the tree for a "recently" request: it does nothing.
        return Unit.INSTANCE;
    }
}
