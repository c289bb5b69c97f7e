/*
 * kotlinx.serialization serializer that writes a YearMonthValue as its toString text and reads it
 * back from a string, under a primitive descriptor named kotlinx.datetime.YearMonth.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final class YearMonthSerializer
implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    public static final PrimitiveDescriptor descriptor = Hosts.primitiveDescriptor("kotlinx.datetime.YearMonth");

    @Override
    public Object deserialize(Decoder decoder) {
        SerializerHolder4 companion = YearMonthValue.Companion;
        String text = decoder.decodeString();
        Lazy formatHolder = YearMonthFormats.isoFormat;
        DateTimeFormatBase format = (DateTimeFormatBase)formatHolder.getValue();
        companion.getClass();
        text.getClass();
        format.getClass();
        // Identity check: only the ISO format held by YearMonthFormats takes the java.time path,
        // and any other format falls to format.parse.
        if (format == (DateTimeFormatBase)formatHolder.getValue()) {
            try {
                String normalized = text.toString();
                normalized.getClass();
                // The text is normalized by LocaleResolver before YearMonth.parse, and a
                // DateTimeParseException is rethrown wrapped in ParseFailure.
                YearMonth month = YearMonth.parse(LocaleResolver.normalize(3, normalized.toString()));
                return new YearMonthValue(month);
            }
            catch (DateTimeParseException dateTimeParseException) {
                throw new ParseFailure(dateTimeParseException);
            }
        }
        return (YearMonthValue)format.parse(text);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        YearMonthValue yearMonth = (YearMonthValue)value;
        yearMonth.getClass();
        // Round trips rely on toString producing text that the ISO path in deserialize accepts.
        encoder.encodeString(yearMonth.toString());
    }
}
