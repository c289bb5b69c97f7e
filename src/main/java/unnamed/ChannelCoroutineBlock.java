package unnamed;

import com.m3u.smartphone.ui.business.channel.PlayerActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** handleIntent's block for the "shortcut:channel-id" extra. */
public final class ChannelCoroutineBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayerActivity activity;
    public final int channelId;
    public final int variant;

    public ChannelCoroutineBlock(PlayerActivity activity, int channelId, Continuation<?> completion, int variant) {
        this.activity = activity;
        this.channelId = channelId;
        this.variant = variant;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A reading (no body in the given code): open the channel through the view model's player, not forced; onResume's setMuted(true) starts it.
        activity.getViewModel().player.switchChannel(new ChannelValue(channelId), false);
        return Unit.INSTANCE;
    }
}
