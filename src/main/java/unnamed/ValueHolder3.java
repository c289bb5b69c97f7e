/*
 * Holds one ValueSource, plus a shared DEFAULT TaggedPair built once at class load from a tagged
 * and an indexed lambda.
 */
package unnamed;

public final class ValueHolder3 {

    public static final TaggedPair DEFAULT;

    public final ValueSource value;

    static {
        TaggedLambda taggedLambda = new TaggedLambda(7);
        IndexedLambda indexedLambda = new IndexedLambda(0);
        DEFAULT = new TaggedPair(19, taggedLambda, indexedLambda);
    }

    public ValueHolder3(ValueSource valueSource) {
        this.value = valueSource;
    }
}
