/*
 * Four constants with no fields, ordered so that MEMORY_CACHE has ordinal 0 and NETWORK ordinal 3.
 */
package unnamed;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    DataSource() {

    }
}
