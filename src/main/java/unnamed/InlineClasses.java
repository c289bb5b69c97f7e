/*
 * Recognises the descriptors of the four unsigned-number serializers, and only when the descriptor
 * also reports isInline.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineClasses {
    /**
     * Built once from the UInt, ULong, UByte and UShort descriptors; contains checks membership
     * with their equals.
     */
    public static final Set inlineClasses = ArrayUtils.toSet(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    public static final boolean isInlineClass(SerialDescriptor serialDescriptor) {
        if (serialDescriptor.isInline()) {
            if (inlineClasses.contains(serialDescriptor)) return true;
        }
        return false;
    }
}
