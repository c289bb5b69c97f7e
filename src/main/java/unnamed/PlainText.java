/*
 * UiText holding a name and a text. toString returns only the text, so the name never appears in
 * string output.
 */
package unnamed;

public final class PlainText extends UiText {
    public final String name;
    public final String text;

    public PlainText(String str, String str2) {
        this.name = str;
        this.text = str2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.text;
    }
}
