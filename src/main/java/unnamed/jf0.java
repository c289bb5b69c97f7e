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

    /** kotlinx.serialization's BuiltinSerializersKt.getNullable (build/names/shared_names.md). */
    public static kotlinx.serialization.KSerializer Q(kotlinx.serialization.KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
