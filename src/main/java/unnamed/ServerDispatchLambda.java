/*
 * Single-argument function whose kind selects a small mapping: a playlist to its url, a group to
 * whether its name is non-empty, a byte to two lowercase hex digits, or a Timestamped value to
 * Unit. Any other kind throws IllegalStateException naming the kind.
 */
package unnamed;


import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Its Ktor cases are in KtorPrivateLambdaCases, the kinds no program file constructs in
// ServerDispatchLambdaLibraryParts (same numbers).
public final class ServerDispatchLambda implements Function1 {
    public final int kind;

    public ServerDispatchLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 4: {
                Timestamped timestamped = (Timestamped) object;
                return unit;
            }
            case 20: {
                Playlist playlist = (Playlist) object;
                playlist.getClass();
                return playlist.url;
            }
            case 21: {
                GroupEntity groupEntity = (GroupEntity) object;
                groupEntity.getClass();
                return !StringUtils.isEmpty(groupEntity.name);
            }
            case 22:
                // Masking with 0xff makes the byte unsigned, so -1 gives ff and 10 gives 0a.
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) object).byteValue() & 0xff)}, 1));
            default:
                throw new IllegalStateException("ServerDispatchLambda(" + n + ")");
        }
    }
}
