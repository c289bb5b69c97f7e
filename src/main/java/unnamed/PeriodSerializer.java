/*
 * Exposes kotlinx-datetime's ISO-8601 DateTimePeriod serializer as one shared constant; the class
 * cannot be instantiated.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.serializers.DateTimePeriodIso8601Serializer;

/** kotlinx-datetime's serializer of DateTimePeriod (DateTimePeriod.Companion.serializer()). */
public final class PeriodSerializer {
    public static final KSerializer INSTANCE = DateTimePeriodIso8601Serializer.INSTANCE;

    private PeriodSerializer() {
    }
}
