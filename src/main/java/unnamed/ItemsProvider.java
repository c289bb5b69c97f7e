package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ItemsProvider extends Flow {
    /**
     * Gives the current items as a plain List alongside the Flow contract.
     */
    List getItems();
}
