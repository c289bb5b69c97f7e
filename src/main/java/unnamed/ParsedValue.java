package unnamed;

/**
 * One parameter value read by RecordReceiverTools.parseParameters, with the position in the
 * header just after it.
 */
public final class ParsedValue {
    public final String value;
    public final int end;

    public ParsedValue(String value, int end) {
        this.value = value;
        this.end = end;
    }
}
