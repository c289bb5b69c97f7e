/*
 * Three availability states, in ordinal order: available, loading, unavailable.
 */
package unnamed;

public enum AvailabilityState {
    AVAILABLE,
    LOADING,
    UNAVAILABLE;
}
