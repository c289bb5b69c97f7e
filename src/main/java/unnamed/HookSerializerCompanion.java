package unnamed;

public final class HookSerializerCompanion {
	/**
	 * Returns the shared ItemSerializer.INSTANCE rather than building a new serializer.
	 */
	public final o94 serializer() {
		return ItemSerializer.INSTANCE;
	}
}
