/*
 * Forwards each float it is given to a session: the SessionRecord converts the value, and
 * SessionWriter writes the result to the record's playback controller.
 */
package unnamed;

public final class FloatSetterAdapter implements FloatSetter {
    public final SessionRecord record;

    public FloatSetterAdapter(SessionRecord record) {
        this.record = record;
    }

    @Override
    public final void setFloat(float value) {
        SessionRecord sessionRecord = this.record;
        PlaybackController playbackController = sessionRecord.handle;
        Object convert = sessionRecord.convert(value);
        SessionWriter.write(playbackController, convert);
    }
}
