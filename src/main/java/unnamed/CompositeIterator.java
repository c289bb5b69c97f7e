/*
 * Adapts four kinds of source to one Iterator, with the mode fixed by the constructor. Mode 0
 * walks an Enumeration, mode 1 walks a DOM sibling chain and yields only Element nodes, mode 2
 * walks map entries through a Cursor2, and mode 3 walks a Holder's entry iterator. Every method
 * switches on the mode and casts source to the matching type, so source must always hold that
 * type. Only mode 2 supports remove.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class CompositeIterator implements Iterator, MappedMarker {
    /**
     * Selects the branch in every method; any value other than 0, 1 or 2 takes the default branch,
     * which treats source as an Iterator.
     */
    public final int mode;
    public Object source;

    /**
     * Mode 1 starts with a null source, which yields no elements until source is set to the first
     * node to scan.
     */
    public CompositeIterator() {
        this.mode = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((Enumeration) this.source).hasMoreElements();
            case 1:
                Node node = (Node) this.source;
                // Skips non-element siblings and leaves source on the first Element found; if none
                // is found, source keeps its old value and the instanceof check below returns
                // false.
                while (true) {
                    if (node == null) {
                        break;
                    }
                    if (node instanceof Element) {
                        this.source = node;
                        break;
                    }
                    node = node.getNextSibling();
                }
                return(((Node) this.source) instanceof Element);
            case 2:
                return ((Cursor2) this.source).hasMore;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Enumeration) this.source).nextElement();
            case 1:
                Element element = null;
                Node node = (Node) this.source;
                while (true) {
                    if (node == null) {
                        break;
                    }
                    if (node instanceof Element) {
                        this.source = node;
                        break;
                    }
                    node = node.getNextSibling();
                }
                Node source = (Node) this.source;
                if (!(source instanceof Element)) {
                    source = null;
                }
                // For siblings text, A, text: source moves to Element A, A is returned, and source
                // becomes the text after A, which the next call skips past; when no Element
                // remains, Exceptions.throwNoSuchElement is called instead.
                if (source != null) {
                    element = (Element) source;
                    this.source = element.getNextSibling();
                } else {
                    Exceptions.throwNoSuchElement();
                }
                return element;
            case 2:
                return (Map.Entry) ((Cursor2) this.source).next();
            default:
                return (HolderEntry) ((Iterator) this.source).next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removal is delegated to the cursor, which tracks the entry last returned.
            case 2:
                ((Cursor2) this.source).remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CompositeIterator(Holder holder) {
        this.mode = 3;
        this.source = holder.entries.iterator();
    }

    public CompositeIterator(Enumeration enumeration) {
        this.mode = 0;
        this.source = enumeration;
    }

    public CompositeIterator(Source2 source) {
        this.mode = 2;
        // Eight Slot2 handlers, each bound to this iterator, are handed to the cursor together
        // with the source.
        SlotHandler[] slotHandlerArr = new SlotHandler[8];
        for (int i = 0; i < 8; i++) {
            slotHandlerArr[i] = new Slot2(this);
        }
        this.source = new Cursor2(source, slotHandlerArr);
    }
}
