/*
 * One Compose content lambda that renders either of two playlist button layouts. Each constructor
 * fixes kind and packs its arguments into shared Object fields. invoke switches on kind and casts
 * those fields back to the types that constructor stored. Kind 0 derives two booleans, remembers a
 * queue-loading callback and calls ButtonRow.l. Kind 1 reads a title from state and calls
 * ButtonGroup.b with a remembered content lambda that receives every stored value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class PlaylistActionButtons implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any value other than 0
     * as the second layout.
     */
    public final int kind;
    /**
     * The Object fields hold different types depending on kind. A change to either constructor's
     * assignments must be matched by the casts in the same branch of invoke, or a
     * ClassCastException follows.
     */
    public final Object playerState;
    public final Object viewState;
    public final Object item;
    public final boolean isActive;
    public final Object feed;
    public final Object trackButtonState;
    public final Object epkTransform;
    public final Object coroutineScope;
    public final Object moveRow;
    public final Object likeButtonState;
    public final Function0 onTracked;

    public PlaylistActionButtons(ServiceFactory playerState, boolean isActive, HostScope hostScope, StateHolder2 viewState, KeyHolder feed, UiState trackButtonState, Function2 epkTransform, Function0 onTracked, CoroutineScope coroutineScope, f12 moveRow, ConstraintsScope likeButtonState) {
        // Kind 0 keeps hostScope in item and the row-moving handler f12 in moveRow.
        this.kind = 0;
        this.playerState = playerState;
        this.isActive = isActive;
        this.item = hostScope;
        this.viewState = viewState;
        this.feed = feed;
        this.trackButtonState = trackButtonState;
        this.epkTransform = epkTransform;
        this.onTracked = onTracked;
        this.coroutineScope = coroutineScope;
        this.moveRow = moveRow;
        this.likeButtonState = likeButtonState;
    }

    public PlaylistActionButtons(ItemHolder item, Function0 onDeselectAll, Function1 onSelectionModeChange, Function1 onPlayClick, MutableState isPlaylistEmpty, String playlistId, String playlistName, String playlistCreatorName, String creatorId, List playerVideos, boolean isActive) {
        // Kind 1 keeps the MutableState in playerState, playlistId in item, the ItemHolder in
        // viewState, and onDeselectAll in onTracked. The callbacks, the video list and the three
        // name strings fill the remaining fields.
        this.kind = 1;
        this.playerState = isPlaylistEmpty;
        this.isActive = isActive;
        this.item = playlistId;
        this.viewState = item;
        this.onTracked = onDeselectAll;
        this.feed = onSelectionModeChange;
        this.trackButtonState = onPlayClick;
        this.epkTransform = playerVideos;
        this.coroutineScope = playlistName;
        this.moveRow = playlistCreatorName;
        this.likeButtonState = creatorId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ServiceFactory serviceFactory = (ServiceFactory) this.playerState;
                HostScope hostScope = (HostScope) this.item;
                StateHolder2 stateHolder = (StateHolder2) this.viewState;
                KeyHolder feed = (KeyHolder) this.feed;
                UiState trackButtonState = (UiState) this.trackButtonState;
                Function2 epkTransform = (Function2) this.epkTransform;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.coroutineScope;
                f12 moveRow = (f12) this.moveRow;
                ConstraintsScope likeButtonState = (ConstraintsScope) this.likeButtonState;
                Composer ae = (Composer) obj;
                int $dirty = (Integer) obj2;
                // The composable body runs unless the low two bits of the flags equal 2. With 2
                // the call becomes false, and when shouldExecute also declines, skipToGroupEnd
                // reuses the previous output.
                boolean $changed = ($dirty & 3) != 2;
                Composer $composer = (Composer) ae;
                if (!$composer.shouldExecute($changed, $dirty & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Reference comparison: any factory other than the NONE instance counts as a
                    // player.
                    boolean hasPlayer = serviceFactory != ServiceFactory.NONE;
                    // The playlist counts as active from the flag alone, or when hostScope.a is
                    // any state other than IDLE.
                    boolean isActivePlaylist = this.isActive || hostScope.a != ud6.IDLE;
                    z33 layout = qv7.c;
                    // A new zn7 is built only when the coroutineScope instance or moveRow changes,
                    // or on first composition. Otherwise the remembered Function1 is reused, so
                    // ButtonRow.l receives the same callback object across recompositions.
                    boolean invalid$iv = $composer.changedInstance(coroutineScope2) | $composer.changed(moveRow);
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        Object it$iv2 = new zn7(coroutineScope2, moveRow, 1);
                        $composer.updateRememberedValue(it$iv2);
                        it$iv = it$iv2;
                    }
                    Function1 onLoadQueue = (Function1) it$iv;
                    ButtonRow.l(stateHolder, hasPlayer, isActivePlaylist, feed, trackButtonState, epkTransform, this.onTracked, onLoadQueue, layout, likeButtonState, $composer, 100663296);
                }
                return unit;
            default:
                MutableState isPlaylistEmpty = (MutableState) this.playerState;
                String playlistId = (String) this.item;
                ItemHolder itemHolder = (ItemHolder) this.viewState;
                Function1 onSelectionModeChange = (Function1) this.feed;
                Function1 onPlayClick = (Function1) this.trackButtonState;
                List list = (List) this.epkTransform;
                String playlistName = (String) this.coroutineScope;
                String playlistCreatorName = (String) this.moveRow;
                String creatorId = (String) this.likeButtonState;
                Composer ae2 = (Composer) obj;
                int $dirty2 = (Integer) obj2;
                boolean $changed2 = ($dirty2 & 3) != 2;
                Composer $composer2 = (Composer) ae2;
                if (!$composer2.shouldExecute($changed2, $dirty2 & 1)) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Reading the state value during composition ties this branch to later changes
                    // of that value.
                    String title = (String) isPlaylistEmpty.getValue();
                    // Button background comes from field p of the ThemeColors supplied through
                    // ThemeColorsKey.
                    long buttonBackground = ((ThemeColors) $composer2.consume(ThemeColorsKey.a)).p;
                    cd9 companion = l44.W;
                    // The content is wrapped through ComposeUtils.u0 under a fixed key and given a
                    // de6 that holds every stored value. The string argument is a fixed tag for
                    // the button group.
                    ButtonGroup.b(title, kv.D(w45.c, buttonBackground, companion), null, null, "playlist-tab-row-action-buttons", null, ComposeUtils.u0(-1441645564, $composer2, new de6(itemHolder, this.onTracked, onSelectionModeChange, onPlayClick, isPlaylistEmpty, playlistId, playlistName, playlistCreatorName, creatorId, list, this.isActive)), $composer2, 1597440, 44);
                }
                return unit;
        }
    }
}
