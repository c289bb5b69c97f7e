package unnamed;

/**
 * Empty interface that R8 gave to unrelated classes (AbstractDataSource, PaneAdaptedValue ...):
 * it has no members.
 */
public interface DataSourceMarker {
}
