/*
 * Enumerates three array formats; the shown code attaches no behavior to them.
 */
package unnamed;

public enum ArrayFormat {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT
}
