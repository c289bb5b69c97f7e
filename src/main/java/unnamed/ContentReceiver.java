package unnamed;

/** The receiver SourceHolder2 holds; its callers call no member of it. */
public interface ContentReceiver {
}
