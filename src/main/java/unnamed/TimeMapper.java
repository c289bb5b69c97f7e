/*
 * Converts times both ways between local and global values and reports an int offset.
 */
package unnamed;

public interface TimeMapper {
    int getOffset();

    long toGlobalTime(long time);

    long toLocalTime(long time);
}
