/*
 * Holds a serializable authentication request made of an exchange, a primary credential source and
 * a list of opaque contexts, and refuses to build one that breaks its rules. The constructor gets
 * a bit mask of the properties that were read. It first demands the two required properties and
 * defaults the contexts to an empty list. It then checks the context count, checks that context
 * keys are unique, and checks that no two credential sources overlap, counting the contexts'
 * sources and the primary one together. Each failed check ends in a throw, so equals, hashCode and
 * toString only ever see an instance that passed all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public final class BrokerAuthenticationRequest {
    public static final BrokerAuthenticationRequestCompanion Companion = new BrokerAuthenticationRequestCompanion();
    public static final Lazy[] childSerializers;

    // Serializers of the properties, created lazily; the first property has none here
    static {
        ChildSerializerFactory sourceFactory = new ChildSerializerFactory(13);
        // PUBLICATION lets several threads race to build a serializer; the factory may run more
        // than once, but every reader sees the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, sourceFactory),
                LazyKt.lazy(mode, new ChildSerializerFactory(14))};
    }

    public final BrokerHttpExchange exchange;
    public final CredentialSource primaryCredentialSource;
    public final List opaqueContexts;

    // seen is the bit mask of the properties present in the serialized form
    public BrokerAuthenticationRequest(int seen, BrokerHttpExchange access, CredentialSource source, List contexts) {
        // Bits 1 and 2 (mask 3) mark exchange and primaryCredentialSource as required; e.g. seen =
        // 5 gives 5 & 3 = 1, so the source counts as missing and the call throws.
        if (3 != (seen & 3)) {
            SerializationErrors.throwMissingFields(seen, 3, BrokerAuthenticationRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exchange = access;
        this.primaryCredentialSource = source;
        // Bit 4 marks the optional contexts; when it is clear the contexts argument is ignored and
        // the shared empty list is used, so seen = 3 yields zero contexts.
        if ((seen & 4) == 0) {
            this.opaqueContexts = EmptyCollections.LIST;
        } else {
            this.opaqueContexts = contexts;
        }
        // The limit is inclusive: 16 contexts pass, 17 fail.
        if (this.opaqueContexts.size() > 16) {
            Requirements.fail("Authentication captures too many contexts");
            throw null;
        }
        ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(10, this.opaqueContexts));
        for (OpaqueContext context : (Iterable<OpaqueContext>) this.opaqueContexts) {
            keys.add(context.key);
        }
        // Duplicates are found by comparing the number of distinct keys with the number of
        // contexts; e.g. keys a, b, a give 2 distinct against 3 contexts and fail, with key
        // equality decided by the keys' own equals and hashCode.
        if (CollectionOps.toList(CollectionOps.toMutableSet(keys)).size() != this.opaqueContexts.size()) {
            Requirements.fail("Authentication context keys must be unique");
            throw null;
        }
        List primarySources = CollectionsKt.listOf(this.primaryCredentialSource);
        ArrayList contextSources = new ArrayList<>(CollectionSizes.sizeOrDefault(10, this.opaqueContexts));
        for (OpaqueContext context : (Iterable<OpaqueContext>) this.opaqueContexts) {
            contextSources.add(context.source);
        }
        // The primary source is appended last, so with n contexts the list holds n + 1 sources and
        // the primary sits at index n.
        ArrayList allSources = CollectionOps.plus(contextSources, primarySources);
        IntInterval indices = CollectionUtils.indices(allSources);
        // Stays true unless some pair overlaps; the labelled break leaves both loops at the first
        // overlapping pair.
        boolean distinct = true;
        // Compare every pair of sources once; names match case-insensitively, paths overlap by prefix
        search:
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator outer = indices.iterator();
            while (((IntIntervalIterator) outer).hasNext) {
                int first = ((IntCursor) outer).nextInt();
                // Only indices after first are visited, so each unordered pair is checked once and
                // no source is compared with itself; e.g. three sources give pairs 0-1, 0-2 and
                // 1-2.
                IntInterval later = RangeOps.until(first + 1, allSources.size());
                if (!(later instanceof Collection) || !((Collection) later).isEmpty()) {
                    Iterator inner = later.iterator();
                    while (((IntIntervalIterator) inner).hasNext) {
                        int second = ((IntCursor) inner).nextInt();
                        CredentialSource left = (CredentialSource) allSources.get(first);
                        CredentialSource right = (CredentialSource) allSources.get(second);
                        boolean overlapping;
                        if (left instanceof NamedCredentialSource && right instanceof NamedCredentialSource) {
                            overlapping = TextOps.equalsText(((NamedCredentialSource) left).name,
                                    ((NamedCredentialSource) right).name, true);
                        } else if (left instanceof PathCredentialSource && right instanceof PathCredentialSource) {
                            ArrayList leftSegments = PathOps.segments(((PathCredentialSource) left).path);
                            ArrayList rightSegments = PathOps.segments(((PathCredentialSource) right).path);
                            // The prefix test runs in both directions, so the order of the two
                            // sources in the list does not change the result.
                            overlapping = PathOps.startsWith(leftSegments, rightSegments)
                                    || PathOps.startsWith(rightSegments, leftSegments);
                        } else {
                            // A named source paired with a path source, or any other mix of types,
                            // never counts as overlapping.
                            overlapping = false;
                        }
                        if (overlapping) {
                            distinct = false;
                            break search;
                        }
                    }
                }
            }
        }
        if (!distinct) {
            Requirements.fail("Authentication response sources must be distinct and non-overlapping");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrokerAuthenticationRequest)) {
            return false;
        }
        BrokerAuthenticationRequest request = (BrokerAuthenticationRequest) other;
        if (!Objects.equals(exchange, request.exchange)) {
            return false;
        }
        if (!Objects.equals(primaryCredentialSource, request.primaryCredentialSource)) {
            return false;
        }
        if (!Objects.equals(opaqueContexts, request.opaqueContexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31, using the same fields that
        // equals compares; the list's hash depends on its elements.
        int result = exchange.hashCode() * 31;
        result = (primaryCredentialSource.hashCode() + result) * 31;
        return opaqueContexts.hashCode() + result;
    }

    @Override
    public String toString() {
        return "BrokerAuthenticationRequest(exchange=" + exchange + ", primaryCredentialSource=" + primaryCredentialSource
                + ", opaqueContexts=" + opaqueContexts + ")";
    }
}
