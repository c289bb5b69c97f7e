/*
 * Declares a source that reports emptiness and lists items for a category id.
 */
package unnamed;

import java.util.List;

public interface CategoryProvider {
    boolean isEmpty();

    List listItems(Integer categoryId);
}
