/*
 * Empty abstract base class whose only role is implementing DataSourceMarker.
 */
package unnamed;

public abstract class AbstractDataSource implements DataSourceMarker {

}
