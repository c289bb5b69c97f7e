package unnamed;

import androidx.constraintlayout.core.parser.CLElement;

/** constraintlayout-core's CLElement; typeName() is its getStrClass() (protected in the library). */
public class ParserElement extends CLElement {
    public ParserElement(char[] content) {
        super(content);
    }

    public String typeName() {
        return getStrClass();
    }
}
