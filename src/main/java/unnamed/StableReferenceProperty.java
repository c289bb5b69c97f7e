/*
 * Kotlin property reference to GroupEntity.stableReference, described by owner class, name and
 * getter signature. get reads the field directly after casting, so any argument that is not a
 * GroupEntity throws a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StableReferenceProperty extends PropertyReference1Impl {
    public static final StableReferenceProperty STABLE_REFERENCE = new StableReferenceProperty(GroupEntity.class, "stableReference", "getStableReference()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object $this$get) {
        return ((GroupEntity) $this$get).stableReference;
    }

    public StableReferenceProperty(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }
}
