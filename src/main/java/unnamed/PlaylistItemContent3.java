/*
 * Composable body for one row in playlist management. The constructor captures the playlist,
 * count, title, flags, click callback, the row's index and the full item list. When the body
 * executes, it draws a channel-count header with a remembered click handler and a test tag derived
 * from the playlist URL. It then adds a LoadingSpinner below the header unless this row is the
 * last one. The index and the list together decide that last case, so both must describe the same
 * list.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class PlaylistItemContent3 implements Function2 {
    public final Function1 onClick;
    public final Playlist playlist;
    public final int count;
    public final String title;
    public final boolean isLocked;
    public final boolean isDefault;
    public final int index;
    public final List items;

    public PlaylistItemContent3(Playlist playlist, int i, String str, boolean z, boolean z2, Function1 callback, int i2, List list) {
        this.playlist = playlist;
        this.count = i;
        this.title = str;
        this.isLocked = z;
        this.isDefault = z2;
        this.onClick = callback;
        this.index = i2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeNode = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) composeNode;
        // When the flags allow skipping and report no change, the row is not recomposed.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The header is enabled only when the playlist is neither locked nor the default one.
            boolean z2 = !this.isLocked && !this.isDefault;
            boolean changed = composer.changed(this.onClick);
            Playlist playlist = this.playlist;
            // The non-short-circuit | guarantees that both changed calls run on every pass, so the
            // composer checks both onClick and playlist each time.
            boolean changed2 = changed | composer.changed(playlist);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is rebuilt only when either input changed or the slot is still
            // empty.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 callback = this.onClick;
                rememberedValue = new ItemClickHandler(callback, playlist, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onItemClick = (Function0) rememberedValue;
            // The tag is the fixed prefix followed by the normalized playlist URL, which gives
            // each row its own tag.
            String str = "playlist-management-item:".concat(UrlUtils.normalize(playlist.url));
            SettingsComposables.ChannelCountHeader(this.playlist, this.count, this.title, z2, onItemClick, TestTagModifier.testTag(ColorTokens.DEFAULT, str), composer, 0);
            // With three items lastIndex is 2, so rows 0 and 1 get the spinner and row 2 does not.
            // An empty list gives -1, so every index then counts as not last.
            int lastIndex = this.items.size() - 1;
            // Separator after every item except the last
            if (this.index != lastIndex) {
                // The two branches use different group keys, so the composer can tell which one it
                // composed last time.
                composer.startReplaceableGroup(-1306273263);
                SettingsComposables.LoadingSpinner(0.0f, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1306198305);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
