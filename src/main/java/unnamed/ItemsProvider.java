package unnamed;

import java.util.List;

public interface ItemsProvider extends Flow3 {
    /**
     * Gives the current items as a plain List alongside the Flow3 contract.
     */
    List getItems();
}
