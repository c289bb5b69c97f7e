/*
 * Token for a line break: matches accepts any other NewlineToken whatever its position, whereas
 * equals also requires the same offset. text is a single newline, and toString shows the escaped
 * newline followed by @offset.
 */
package unnamed;

public final class NewlineToken extends Token {
  @Override
  public final boolean matches(Token other) {
    return other instanceof NewlineToken;
  }

  @Override
  public final String text() {
    return "\n";
  }

  @Override
  public final boolean equals(Object o) {
    return super.equals(o) && ((NewlineToken) o).offset() == this.offset();
  }

  @Override
  public final int hashCode() {
    return ((PathBuilder.hashOf(this.kind) + 41) * 41) + this.offset();
  }

  @Override
  public final String toString() {
    return "'\\n'@" + this.offset();
  }

  public NewlineToken(int i, TextLayoutKind kind, String s, String s1) {
    super(i, kind, s, s1);
  }
}
