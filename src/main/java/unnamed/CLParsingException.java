/*
 * Checked parse error that keeps its message and a location taken from the offending token's type
 * name; toString joins the message, the location and the object's hash code into one line.
 */
package unnamed;

public final class CLParsingException extends Exception {
    public final String detail;
    public final String location;

    public CLParsingException(String detail, ParserElement token) {
        super(detail);
        this.detail = detail;
        if (token != null) {
            this.location = token.typeName();
        } else {
            // A null token gives the location "unknown".
            this.location = "unknown";
        }
    }

    @Override
    public final String toString() {
        int hashCode = hashCode();
        String description = this.detail + " (" + this.location + " at line 0)";
        return "CLParsingException (" + hashCode + ") : " + description;
    }
}
