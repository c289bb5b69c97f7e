package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes the fMP4 init section (EXT-X-MAP) of HlsSegmentWriter's stream once, on its writer
 * thread; from then on the segments are ".m4s" files and the playlist names the map.
 */
public final class InitMapTask implements Function0<Unit> {
    public final int kind;
    public final HlsSegmentWriter writer;
    public final byte[] initSegment;

    public InitMapTask(int kind, HlsSegmentWriter writer, byte[] initSegment) {
        this.kind = kind;
        this.writer = writer;
        this.initSegment = initSegment;
    }

    @Override
    public Unit invoke() {
        FileUtils.writeBytes(new File(writer.directory, "init.mp4"), initSegment);
        writer.useFmp4 = true;
        writer.mapUri = "init.mp4";
        return Unit.INSTANCE;
    }
}
