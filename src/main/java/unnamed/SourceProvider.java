/*
 * Lookup interface: channels by logical number, sinks by name, which may throw MediaSinkException.
 */
package unnamed;

public interface SourceProvider {
    SourceChannel getChannel(int logicalNumber);

    MediaSink findByName(String name) throws MediaSinkException;
}
