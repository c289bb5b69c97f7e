package unnamed;

/**
 * Adds a long-valued onValue callback on top of kv1.
 */
public interface TimestampSink extends kv1 {
   void onValue(long value);
}
