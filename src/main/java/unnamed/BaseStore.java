/*
 * Abstract base that adds nothing to NullContextResources; subclasses supply all behavior.
 */
package unnamed;

public abstract class BaseStore extends NullContextResources {
}
