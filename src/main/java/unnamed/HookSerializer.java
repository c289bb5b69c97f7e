package unnamed;

public final class HookSerializer implements dj3 {
	public static final  HookSerializer			instance;

	@Override
	public final o94[] childSerializers() {
		return new o94[] {t58.a};
	}

	@Override
	public final Object deserialize(jv1 decoder) {
		String value = decoder.decodeInline(descriptor).decodeString();
		// Every decoded string passes through HookId.validate before a HookId is built from it.
		HookId.validate(value);
		return new HookId(value);
	}

	@Override
	public final ek7 getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(hh2 encoder, Object value) {
		String hookId = ((HookId) value).value;
		hookId.getClass();
		// When j returns null, nothing is written for this value.
		encoder = encoder.j(descriptor);
		if (encoder == null) {
			return;
		}

		encoder.z(hookId);
	}

	private static final ek7 descriptor;

	static {
		HookSerializer serializer = new HookSerializer();
		instance = serializer;
		sf6 elementDescriptor = new k04("com.m3u.extension.api.Hook", serializer);
		// The descriptor has a single required element named id.
		elementDescriptor.j("id", false);
		descriptor = elementDescriptor;
	}
}
