/*
 * Four constants for backup and restore activity, plus a static i8 companion.
 */
package unnamed;

public enum BackupState {
    NONE,
    BACKING_UP,
    RESTORING,
    BOTH;

    public static final i8 companion = new i8(3);
}
