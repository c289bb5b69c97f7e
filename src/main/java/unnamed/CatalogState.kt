package unnamed

/**
 * The state one Xtream catalogue import shares between its steps. CheeseXtreamCatalogWorker makes
 * a new one for every run and hands it to UserCallable.importXtreamCatalog.
 */
class CatalogState
