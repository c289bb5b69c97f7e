/*
 * Immutable pairing of a Position key with a long timestamp.
 */
package unnamed;

public final class TimedKey {
   public final Position key;
   public final long timestamp;

   public TimedKey(Position key, long timestamp) {
      this.key = key;
      this.timestamp = timestamp;
   }
}
