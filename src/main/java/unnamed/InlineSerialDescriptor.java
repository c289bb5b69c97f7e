/*
 * Serial descriptor for an inline class, built with one slot and always reporting isInline as
 * true. Equality requires another inline descriptor with the same serial name, equal type
 * parameters, the same element count, and matching serial names and kinds for each element in
 * order.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InlineSerialDescriptor extends GeneratedDescriptor
{
    public final boolean inline;
    
    public InlineSerialDescriptor(final String serialName, final StructSerializer serializer) {
        super(serialName, serializer, 1);
        this.inline = true;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof InlineSerialDescriptor) {
                // The other object is read both as a TypeDescriptor, for its name and elements,
                // and as an InlineSerialDescriptor, for its inline flag and type parameters.
                final TypeDescriptor other = (TypeDescriptor)o;
                final String otherName = other.serialName();
                if (this.serialName.equals(otherName)) {
                    final InlineSerialDescriptor inlineOther = (InlineSerialDescriptor)o;
                    // Both type-parameter arrays are fetched through getValue and then compared
                    // element by element.
                    if (inlineOther.inline && Arrays.equals((TypeDescriptor[])this.typeParameters.getValue(), (TypeDescriptor[])inlineOther.typeParameters.getValue())) {
                        final int otherCount = other.elementsCount();
                        final int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int i = 0; i < count; i++) {
                                // A single mismatch in either the name or the kind at any index
                                // makes the two descriptors unequal.
                                if (!Intrinsics.areEqual(this.elementDescriptor(i).serialName(), other.elementDescriptor(i).serialName()) || !Intrinsics.areEqual(this.elementDescriptor(i).getKind(), other.elementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash is the base hash times 31; for example, a base hash of 2 gives 62.
        return super.hashCode() * 31;
    }
    
    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
