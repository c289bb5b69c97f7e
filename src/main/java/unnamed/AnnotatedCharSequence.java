/*
 * Wraps a CharSequence together with a selection range, an optional composition range, an optional
 * paired item and two optional style lists. Every CharSequence method delegates to the wrapped
 * text. The constructor passes each range through cr5.o with the text's length before storing it.
 * Equality and hashing are built from the stored ranges, the paired item, the span styles and the
 * text.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedCharSequence implements CharSequence {
    public final long selectionRange;
    public final en8 composition;
    public final PairedItem compositionPair;
    public final List spanStyles;
    public final List paragraphStyles;
    public final CharSequence text;

    /**
     * The last parameter is a mask that nulls arguments whatever was passed: bit 4 drops the
     * composition range, 8 the paired item, 16 the span styles and 32 the paragraph styles. For
     * example, i = 12 clears both the composition and the paired item.
     */
    public AnnotatedCharSequence(CharSequence charSequence, long selection, en8 compositionRange, PairedItem pairedItem, List list, List list2, int i) {
        compositionRange = (i & 4) != 0 ? null : compositionRange;
        pairedItem = (i & 8) != 0 ? null : pairedItem;
        list = (i & 16) != 0 ? null : list;
        list2 = (i & 32) != 0 ? null : list2;
        this.spanStyles = list;
        this.paragraphStyles = list2;
        en8 coercedComposition = null;
        // Unwrapping means text is never itself an AnnotatedCharSequence, because the inner
        // instance already unwrapped its own text when it was built.
        this.text = charSequence instanceof AnnotatedCharSequence ? ((AnnotatedCharSequence) charSequence).text : charSequence;
        // The length comes from the argument as passed. For a wrapped instance that equals the
        // inner text's length, because length() delegates.
        this.selectionRange = cr5.o(charSequence.length(), selection);
        if (compositionRange != null) {
            long range = compositionRange.a;
            coercedComposition = new en8(cr5.o(charSequence.length(), range));
        }
        this.composition = coercedComposition;
        // The paired item keeps its c value, while its f range is rebuilt through the same
        // length-based cr5.o step as the other ranges.
        this.compositionPair = pairedItem != null ? new PairedItem(pairedItem.c, new en8(cr5.o(charSequence.length(), ((en8) pairedItem.f).a))) : null;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AnnotatedCharSequence.class != obj.getClass()) {
            return false;
        }
        AnnotatedCharSequence annotatedCharSequence = (AnnotatedCharSequence) obj;
        // The selection longs are compared with en8.c and the text with NumberParser.w.
        // paragraphStyles takes no part in equality.
        return en8.c(this.selectionRange, annotatedCharSequence.selectionRange) && Intrinsics.areEqual(this.composition, annotatedCharSequence.composition) && Intrinsics.areEqual(this.compositionPair, annotatedCharSequence.compositionPair) && Intrinsics.areEqual(this.spanStyles, annotatedCharSequence.spanStyles) && NumberParser.w(this.text, annotatedCharSequence.text);
    }

    @Override
    public final int hashCode() {
        int i = en8.c;
        // The hash starts from text.hashCode() * 31, and wc3.c then folds in the selection.
        // Composition, pair and span styles follow, each adding 0 when null.
        int withSelection = wc3.c(this.text.hashCode() * 31, 31, this.selectionRange);
        en8 composition = this.composition;
        int withComposition = (withSelection + (composition != null ? Long.hashCode(composition.a) : 0)) * 31;
        PairedItem pairedItem = this.compositionPair;
        int withPair = (withComposition + (pairedItem != null ? pairedItem.hashCode() : 0)) * 31;
        List list = this.spanStyles;
        return withPair + (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.text.length();
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return this.text.toString();
    }
}
