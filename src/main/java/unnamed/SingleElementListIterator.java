/*
 * List iterator over exactly one element. The base class gets the starting index and size 1, and
 * next and previous move the index while returning the same element.
 */
package unnamed;

public final class SingleElementListIterator extends IndexedIterator {

    public final Object element;

    public SingleElementListIterator(Object obj, int i) {
        super(i, 1);
        this.element = obj;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        // Example: from index 0, next returns the element and moves to 1, and previous then
        // returns it again and moves back to 0.
        this.index++;
        return this.element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        this.index--;
        return this.element;
    }
}
