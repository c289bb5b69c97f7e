package unnamed;

/**
 * Reads timestamps from a buffer starting from the indicated position.
 */
public interface TimestampReader {

  /**
   * Reads the timestamp from the given position.
   *
   * @param buffer The buffer to read the timestamp from.
   * @param position The position (offset) in the buffer.
   * @return The timestamp.
   */
  long readTimestamp(DataBuffer buffer, int position);
}
