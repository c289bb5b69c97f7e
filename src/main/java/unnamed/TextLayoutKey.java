/*
 * Key that pairs a text value with a resolver and layout options. Equality and hash cover only the
 * text and the options, while the resolver is merely dereferenced. When both texts are
 * ModelRequest objects, equals compares a fixed set of request fields rather than calling the
 * request's own equals, and hashCode mixes those fields instead of the request's own hashCode. Any
 * other text uses ordinary equality and hashing.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutKey {
    public final Object text;
    public final TextResolver resolver;
    public final LayoutOptions options;

    public TextLayoutKey(Object object, TextResolver resolver, LayoutOptions options) {
        this.text = object;
        this.resolver = resolver;
        this.options = options;
    }

    @Override
    public final boolean equals(Object object) {
        TextLayoutKey textLayoutKey;
        boolean bl2;
        if (this == object) return true;
        if (!(object instanceof TextLayoutKey)) return false;
        textLayoutKey = (TextLayoutKey)object;
        Object object2 = textLayoutKey.text;
        // Has no effect except throwing NullPointerException when the resolver is null.
        this.resolver.getClass();
        Object object3 = this.text;
        // The same reference, including both null, counts as equal text without further checks.
        if (object3 == object2) {
            bl2 = true;
        } else if (object3 instanceof ModelRequest && object2 instanceof ModelRequest) {
            // Requests are compared field by field instead of by their own equals
            ModelRequest request = (ModelRequest)object3;
            ModelRequest otherRequest = (ModelRequest)object2;
            // Different contexts end the comparison at once. After that, data, size resolver and
            // extras use equals, and the other fields are compared with == or !=.
            if (Intrinsics.areEqual(request.context, otherRequest.context)) {
                if (!request.data.equals(otherRequest.data)) return false;
                if (request.target != otherRequest.target) return false;
                if (!Intrinsics.areEqual(request.memoryKey, otherRequest.memoryKey)) return false;
                if (!Intrinsics.areEqual(request.headers, otherRequest.headers)) return false;
                if (request.allowHardware != otherRequest.allowHardware) return false;
                if (request.allowRgb565 != otherRequest.allowRgb565) return false;
                if (request.premultipliedAlpha != otherRequest.premultipliedAlpha) return false;
                if (request.retryOnMiss != otherRequest.retryOnMiss) return false;
                if (request.memoryPolicy != otherRequest.memoryPolicy) return false;
                if (request.diskPolicy != otherRequest.diskPolicy) return false;
                if (request.networkPolicy != otherRequest.networkPolicy) return false;
                if (!request.sizeResolver.equals(otherRequest.sizeResolver)) return false;
                if (request.scale != otherRequest.scale) return false;
                if (request.precision != otherRequest.precision) return false;
                bl2 = request.extras.equals(otherRequest.extras);
            } else {
                bl2 = false;
            }
        } else {
            bl2 = Intrinsics.areEqual(object3, object2);
        }
        // Equal text is not enough; the options must match as well.
        if (!bl2) return false;
        if (this.options.equals((Object)textLayoutKey.options)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        Object object;
        this.resolver.getClass();
        Object object2 = this.text;
        boolean bl2 = object2 instanceof ModelRequest;
        int n = 0;
        if (bl2) {
            ModelRequest request = (ModelRequest)object2;
            // Mixes the same request fields that equals compares, in the same order, by powers of
            // 31: 923521 is 31 to the fourth and 961 is 31 squared.
            int n1 = request.context.hashCode() * 31;
            int n2 = (request.data.hashCode() + n1) * 923521;
            int n3 = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine((HashUtil.combineNullable((request.target.hashCode() + n2) * 961, 31, request.memoryKey) + Arrays.hashCode(request.headers.values)) * 31, 31, request.allowHardware), 31, request.allowRgb565), 31, request.premultipliedAlpha), 31, request.retryOnMiss);
            int n4 = (request.memoryPolicy.hashCode() + n3) * 31;
            int n5 = (request.diskPolicy.hashCode() + n4) * 31;
            int n6 = (request.networkPolicy.hashCode() + n5) * 31;
            int n7 = (request.sizeResolver.hashCode() + n6) * 31;
            int n8 = (request.scale.hashCode() + n7) * 31;
            int n9 = (request.precision.hashCode() + n8) * 31;
            n = request.extras.map.hashCode() + n9;
        } else if ((object = this.text) != null) {
            n = object.hashCode();
        }
        object = this.options;
        // Example: a text hash of 5 and an options hash of 7 give 5 * 31 + 7 = 162.
        return (n *= 31) + ((LayoutOptions)object).hashCode();
    }
}
