/*
 * Returns the singleton SettingsSchemaRequestSerializer as SettingsSchemaRequest's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** SettingsSchemaRequest's companion: its serializer. */
public final class SettingsSchemaRequestCompanion {
    public final KSerializer serializer() {
        return SettingsSchemaRequestSerializer.INSTANCE;
    }
}
