package unnamed;

public interface ModifierElement extends kk3 {
    @Override
    default Object a(Object obj, kh3 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    default boolean b(wg3 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default boolean c() {
        // Only NoopHandler reports false. Every other element reports true.
        return !(this instanceof NoopHandler);
    }
}
