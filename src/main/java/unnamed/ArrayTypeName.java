/*
 * Type descriptor whose name is the element descriptor's name with "Array" appended, so an element
 * named Int yields IntArray.
 */
package unnamed;

public final class ArrayTypeName extends km4 {
    public final String arrayName;

    public ArrayTypeName(ek7 elementDescriptor) {
        super(elementDescriptor);
        this.arrayName = elementDescriptor.a() + "Array";
    }

    @Override // unnamed.km4
    public final String a() {
        return this.arrayName;
    }
}
