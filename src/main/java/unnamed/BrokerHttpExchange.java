/*
 * Holds one HTTP request description, with a method, URL, headers, body and response size cap, for
 * kotlinx.serialization. The serialization constructor fills in defaults for the optional fields
 * from a presence bitmask. equals and hashCode compare all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class BrokerHttpExchange {
    public static final BrokerHttpExchangeCompanion Companion = new BrokerHttpExchangeCompanion();
    /**
     * One slot per property, in declaration order: method, url, headers, body,
     * maximumResponseBytes. Slots 1 to 3 hold lazily built serializers, and the others are null.
     * PUBLICATION mode lets several threads build a serializer at once, and the first value
     * published is the one kept.
     */
    public static final Lazy[] serializers;
    public final String method;
    public final BrokerValue url;
    public final Map headers;
    public final List body;
    public final int maximumResponseBytes;

    static {
        SerializerFactory factory = new SerializerFactory(15);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, LazyKt.lazy(lazyMode, factory), LazyKt.lazy(lazyMode, new SerializerFactory(16)), LazyKt.lazy(lazyMode, new SerializerFactory(17)), null};
    }

    /**
     * Bit 0 (method) and bit 1 (url) mark required fields. Bits 4, 8 and 0x10 mark headers, body
     * and maximumResponseBytes. A cleared optional bit means the argument is ignored and the
     * default is used.
     */
    public BrokerHttpExchange(int mask, String method, BrokerValue url, Map headers, List body, int maximumResponseBytes) {
        // Both low bits must be set. With mask 5, for example, 5 & 3 = 1, so the missing-field
        // report is made and the constructor does not return normally.
        if (3 != (mask & 3)) {
            HashUtilTests.emptyGraph(mask, 3, BrokerHttpExchangeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        this.url = url;
        if ((mask & 4) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
        if ((mask & 8) == 0) {
            this.body = EmptyList.INSTANCE;
        } else {
            this.body = body;
        }
        if ((mask & 0x10) == 0) {
            // Default cap of 0x100000, which is 1,048,576 bytes.
            this.maximumResponseBytes = 0x100000;
        } else {
            this.maximumResponseBytes = maximumResponseBytes;
        }
    }

    @Override
    public final String toString() {
        CharSequence prefix = "BrokerHttpExchange(method=";
        return prefix + this.method + ", url=" + this.url + ", headers=" + this.headers + ", body=" + this.body + ", maximumResponseBytes=" + this.maximumResponseBytes + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.method.hashCode() * 31;
        // The usual 31-multiplier chain: method, then url, then headers folded in, then body
        // folded in, and finally the int cap added.
        int combined = CollectionHashing.addListHash(CollectionHashing.addMapHash((this.url.hashCode() + result) * 31, 31, this.headers), 31, this.body);
        return Integer.hashCode(this.maximumResponseBytes) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrokerHttpExchange)) {
            return false;
        }
        BrokerHttpExchange that = (BrokerHttpExchange) other;
        if (!Intrinsics.areEqual(this.method, that.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        // Fields are compared in the same order hashCode combines them, so objects that are equal
        // here also produce equal hash codes.
        return this.maximumResponseBytes == that.maximumResponseBytes;
    }
}
