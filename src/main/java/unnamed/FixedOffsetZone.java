package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;
import kotlinx.datetime.FixedOffsetTimeZone;

/**
 * Stands for kotlinx.datetime.FixedOffsetTimeZone, built from a zone id with one fixed offset
 * (e.g. "UTC"); hands on to the real one.
 */
public final class FixedOffsetZone {
    public final FixedOffsetTimeZone zone;

    public FixedOffsetZone(ZoneId zoneId) {
        this.zone = new FixedOffsetTimeZone(new kotlinx.datetime.UtcOffset((ZoneOffset) zoneId.normalized()));
    }
}
