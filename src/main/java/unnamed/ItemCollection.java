/*
 * Abstract ItemSource base holding a name, an enabled flag and read-only items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ItemCollection implements ItemSource {
    public final boolean enabled;
    public final List items;
    public final String name;

    public ItemCollection(String name, List list, boolean enabled) {
        this.name = name;
        // A view, not a copy: changes to the caller's list show through.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
