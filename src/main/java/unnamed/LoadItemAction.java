/*
 * Zero-argument action with two modes set by which constructor ran: kind 0 acts on a playlist
 * selection, kind 1 forwards a play request. The fields are shared by both modes and hold
 * different types in each, and invoke casts them back according to kind.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class LoadItemAction implements Function0 {
    public final boolean retry;
    public final Object target;
    public final Object source;
    public final Object state;
    public final int kind;

    /**
     * Playlist mode: retry chooses between reloading the playlist's channels and selecting its id.
     */
    public LoadItemAction(final boolean retry,
                          final GuideViewModel2 vm,
                          final PlaylistSummary pl,
                          final MutableState state) {
        this.kind = 0;
        this.retry = retry;
        this.target = vm;
        this.source = pl;
        this.state = state;
    }

    /**
     * Play mode: isSeries is kept in retry and the history list in state.
     */
    public LoadItemAction(final Function3 onPlay,
                          final ChannelEntity channel,
                          final boolean isSeries,
                          final ArrayList hist) {
        this.kind = 1;
        this.target = onPlay;
        this.source = channel;
        this.retry = isSeries;
        this.state = hist;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        boolean retry = this.retry;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MutableState selection = (MutableState) state;
                    Playlist item = ((PlaylistSummary) source).playlist;
                    // With retry, a ChannelLoadJob for the playlist id is launched on the scope
                    // ef0.D gives for vm, and the selection is cleared at once without waiting for
                    // the job; without retry, the selection becomes that id.
                    if (retry) {
                        GuideViewModel2 vm = (GuideViewModel2) target;
                        String id = PlaylistRepositoryPartsKt.getId(item);
                        BuildersKt.launch(ef0.D(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelLoadJob(vm, id, null, 0));
                        selection.setValue(null);
                    } else {
                        selection.setValue(PlaylistRepositoryPartsKt.getId(item));
                    }
                    return unit;
                }
            default:
                {
                    ((Function3) target).invoke((ChannelEntity) source, retry ? ChannelType.SERIES : ChannelType.MOVIES, (ArrayList) state);
                    return unit;
                }
        }
    }
}
