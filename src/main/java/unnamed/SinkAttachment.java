package unnamed;

/** What FrameSink.attach takes; the default attach ignores it. */
public interface SinkAttachment {
}
