/*
 * Read-only delegate contract: getValue receives the owning object and the property's metadata.
 */
package unnamed;
import kotlin.reflect.KProperty;

public interface PropertyDelegate {
    Object getValue(Object thisRef, KProperty propertyMetadata);
}
