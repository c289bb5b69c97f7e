/*
 * Returns the kotlinx-datetime YearMonthSerializer singleton from serializer().
 */
package unnamed;

import kotlinx.datetime.serializers.YearMonthSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return YearMonthSerializer.INSTANCE;
    }
}
