/*
 * Exposes the shared ItemSerializer.INSTANCE singleton through a serializer() accessor.
 */
package unnamed;

public final class HookSerializerCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return ItemSerializer.INSTANCE;
	}
}
