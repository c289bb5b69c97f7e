package unnamed;

import androidx.media3.common.C;
import java.util.UUID;

/** media3's C.UUID_NIL, which DrmInitData sorts last and SchemeData treats as matching any scheme. */
public final class UuidConstants {
    public static final UUID DEFAULT = C.UUID_NIL;
    public static final UUID COMMON_UUID = C.UUID_NIL;

    private UuidConstants() {
    }
}
