package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One choice of an extension setting: the stored value and its label (both required). */
@kotlinx.serialization.Serializable
public final class ExtensionSettingChoice {
    public final String value;
    public final String label;

    // Decoding constructor: bit 1 (value) and bit 2 (label) must both be set.
    public ExtensionSettingChoice(int seen, String value, String label) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ExtensionSettingChoiceSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
        this.label = label;
    }
}
