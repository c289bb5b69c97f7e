/*
 * Token that stores its own text. isSameKind accepts any other WhitespaceToken, and equality and
 * hashing add the text to the base token's comparison.
 */
package unnamed;

/** Token carrying a run of whitespace text. */
public final class WhitespaceToken extends Token {

    public final String text;

    public WhitespaceToken(TokenType tokenType, String text) {
        super(13, tokenType, null, null);
        this.text = text;
    }

    @Override
    public boolean isSameKind(Token otherToken) {
        return otherToken instanceof WhitespaceToken;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        // The base equals decides first; only after it passes is obj cast and its text compared.
        if (!super.equals(obj)) {
            return false;
        }
        String otherValue = ((WhitespaceToken) obj).text;
        return otherValue.equals(text);
    }

    @Override
    public int hashCode() {
        // Hashes the type through PathBuilder.hash and then the text, with multiplier 41 and a
        // starting value of 1.
        int result = 1;
        result = 41 * result + PathBuilder.hash(type);
        return 41 * result + text.hashCode();
    }

    @Override
    public String toString() {
        return PathBuilder.appendAll(new StringBuilder("'"), text, "' (WHITESPACE)");
    }
}
