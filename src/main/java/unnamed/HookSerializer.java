/*
 * Serializes HookId as an inline value holding one string. deserialize decodes that string,
 * validates it and wraps it. serialize unwraps it and writes it as a string. The static block
 * creates the singleton and a descriptor with one required element, id, to match the single string
 * child serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HookSerializer implements GeneratedSerializer {
	public static final  HookSerializer			instance;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[] {StringSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String value = decoder.decodeInline(descriptor).decodeString();
		// Validation runs before construction, so a HookId is built only if validate returns
		// normally.
		HookId.validate(value);
		return new HookId(value);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The cast throws ClassCastException for anything but a HookId, and getClass throws
		// NullPointerException when the wrapped string is null, so nothing is encoded in either
		// case.
		String hookId = ((HookId) value).value;
		hookId.getClass();
		encoder = encoder.encodeInline(descriptor);
		// When encodeInline yields no encoder, nothing is written for the value.
		if (encoder == null) {
			return;
		}

		encoder.encodeString(hookId);
	}

	private static final SerialDescriptor descriptor;

	static {
		// The descriptor is given this same serializer instance, and the false flag marks id as a
		// required element.
		HookSerializer serializer = new HookSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor elementDescriptor = new InlineClassDescriptor("com.m3u.extension.api.Hook", serializer);
		elementDescriptor.addElement("id", false);
		descriptor = elementDescriptor;
	}
}
