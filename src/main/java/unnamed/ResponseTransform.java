package unnamed;

/**
 * A converter of a response body (Retrofit's built-in body converters, merged into
 * RecordReceiverTools: buffer it, pass it on, or drop it).
 */
public interface ResponseTransform {
    Object apply(Object value) throws java.io.IOException;
}
