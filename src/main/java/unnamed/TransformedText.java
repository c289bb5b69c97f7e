/*
 * A pair of annotated text and its offset mapping, with equality, hash and string form built from
 * both.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TransformedText)) return false;
        TransformedText transformedText = (TransformedText)object;
        // Text is compared null-tolerantly, but the offset mapping is dereferenced, so it must not
        // be null.
        if (!Intrinsics.areEqual(this.text, transformedText.text)) return false;
        if (!this.offsetMapping.equals(transformedText.offsetMapping)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a text hash of 2 and a mapping hash of 3 give 2 * 31 + 3 = 65; text must be
        // non-null here.
        return this.offsetMapping.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransformedText(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", offsetMapping=");
        stringBuilder.append(this.offsetMapping);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
