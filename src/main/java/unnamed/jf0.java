package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * An R8-merged class. Its members here are the database's type converters that the DAO code
 * reads columns with: a list column holds the list as a JSON array of strings, the source column
 * a DataSourceType's key (the queries compare it with "epg").
 */
public final class jf0 {
    private jf0() {
    }

    @SuppressWarnings("unchecked")
    public static List<String> parseList(String value) {
        return (List<String>) Json.Default.decodeFromString(
                BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), value);
    }

    public static DataSourceType parseSource(String value) {
        return DataSourceType.of(value);
    }

    /**
     * Its flow member as PlayerViewModel calls it: the flows' latest values are combined into an
     * array, transform (a suspend (Array) -> Flow) turns each array into a flow, and the latest of
     * those flows is followed (flatMapLatest).
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow G(List flows, Object transform) {
        kotlinx.coroutines.flow.Flow combined = kotlinx.coroutines.flow.FlowKt.map((kotlinx.coroutines.flow.Flow) flows.get(0),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (value, continuation) -> new Object[] {value});
        for (int i = 1; i < flows.size(); i++) {
            combined = kotlinx.coroutines.flow.FlowKt.combine(combined, (kotlinx.coroutines.flow.Flow) flows.get(i),
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (values, value, continuation) -> {
                        Object[] previous = (Object[]) values;
                        Object[] next = java.util.Arrays.copyOf(previous, previous.length + 1);
                        next[previous.length] = value;
                        return next;
                    });
        }
        return kotlinx.coroutines.flow.FlowKt.flatMapLatest(combined, (kotlin.jvm.functions.Function2) transform);
    }

    /** kotlinx.serialization's BuiltinSerializersKt.getNullable (build/names/shared_names.md). */
    public static kotlinx.serialization.KSerializer Q(kotlinx.serialization.KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
