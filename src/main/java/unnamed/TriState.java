/*
 * Three states, with ordinals in order: On 0, Off 1, Indeterminate 2.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate
}
