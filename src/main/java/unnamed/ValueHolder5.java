/*
 * Holds the value given to the constructor and returns it from a(); kind is passed to tt5.
 */
package unnamed;

public final class ValueHolder5 extends tt5 {
    public final Object value;

    public ValueHolder5(Object value, int kind) {
        super(kind);
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }
}
