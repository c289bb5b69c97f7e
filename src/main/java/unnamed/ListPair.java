/*
 * Holds two separate lists that start empty. They are created at construction and, being final,
 * are never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair
{
    public final ArrayList first;
    public final ArrayList second;
    
    public ListPair() {
        super();
        this.first = new ArrayList();
        this.second = new ArrayList();
    }
}
