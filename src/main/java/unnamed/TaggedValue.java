/*
 * Pairs a payload with an integer tag; the middle constructor argument goes to the superclass.
 */
package unnamed;

public final class TaggedValue extends AbstractTagged {
    public final Object payload;
    public final int tag;

    public TaggedValue(int i, int i2, Object obj) {
        super(i2);
        this.payload = obj;
        this.tag = i;
    }
}
