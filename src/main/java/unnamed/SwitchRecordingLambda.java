/*
 * One-argument callback over a text node whose kind selects one of three actions: case 0 appends a
 * layout snapshot built from the node's layout cache to a list, case 1 updates or creates a text
 * substitution with new text, and any other kind toggles whether the substitution is shown. After
 * changing something, cases 1 and 2 invalidate the node's semantics, measurement and draw so the
 * new text or visibility takes effect. The result is a Boolean reporting whether the action took
 * effect.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchRecordingLambda implements Function1 {
    public final int kind;
    public final TextNode owner;

    public SwitchRecordingLambda(TextNode owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean result = true;
        TextNode owner = this.owner;
        switch (kind) {
            case 0:
                {
                    List entries = (List) obj;
                    LayoutCache cache = owner.obtainLayoutCache();
                    TextStyleSpec style = owner.style;
                    ColorSource colorSource = owner.colorSource;
                    // The style is copied with the colour source's current colour, or UNSPECIFIED
                    // when there is no colour source.
                    TextStyleSpec resolvedStyle = TextStyleSpec.copyWith(style, colorSource != null ? colorSource.currentColor() : ColorValue.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214);
                    Direction direction = cache.direction;
                    TextLayoutEntry added = null;
                    TextLayoutEntry paragraphIntrinsics;
                    // A snapshot is made only when direction, density, cached intrinsics and
                    // cached paragraph are all set; if any is missing the result is null and false
                    // is returned.
                    if (direction != null) {
                        DensitySpec density = cache.density;
                        if (density != null) {
                            AnnotatedText text = new AnnotatedText(cache.text);
                            if (cache.cachedIntrinsics != null && cache.cachedParagraph != null) {
                                // The mask clears bits 2 through 32 of the packed constraints and
                                // keeps all the other bits.
                                long constraints = cache.constraints & ~0x1fffffffcL;
                                int maxLines = cache.maxLines;
                                boolean softWrap = cache.softWrap;
                                int overflow = cache.overflow;
                                FontResolver fontResolver = cache.fontResolver;
                                NoPlaceholders placeholders = NoPlaceholders.INSTANCE;
                                LayoutInput input = new LayoutInput(text, resolvedStyle, placeholders, maxLines, softWrap, overflow, density, direction, fontResolver, constraints);
                                // Intrinsics and measurement are rebuilt from the resolved style
                                // rather than taken from the cache.
                                TextIntrinsics intrinsics = new TextIntrinsics(text, resolvedStyle, placeholders, density, fontResolver);
                                int measuredMaxLines = cache.maxLines;
                                int measuredOverflow = cache.overflow;
                                MeasuredText measured = new MeasuredText(intrinsics, constraints, measuredMaxLines, measuredOverflow);
                                long layoutSize = cache.layoutSize;
                                paragraphIntrinsics = new TextLayoutEntry(input, measured, layoutSize);
                            } else {
                                paragraphIntrinsics = null;
                            }
                        } else {
                            paragraphIntrinsics = null;
                        }
                    } else {
                        paragraphIntrinsics = null;
                    }
                    if (paragraphIntrinsics != null) {
                        entries.add(paragraphIntrinsics);
                        added = paragraphIntrinsics;
                    }
                    // Returns true only when an entry was appended.
                    return added == null ? false : result;
                }
            case 1:
                {
                    String newText = ((AnnotatedText) obj).text;
                    TextSubstitution substitution = owner.substitution;
                    // An existing substitution is changed only when the text differs, but equal
                    // text still falls through to the invalidations.
                    if (substitution != null) {
                        if (!Intrinsics.areEqual(newText, substitution.getText())) {
                            substitution.setText(newText);
                            LayoutCache layoutCache = substitution.getLayoutCache();
                            // A substitution without a layout cache only gets its text changed.
                            if (layoutCache != null) {
                                TextStyleSpec style = owner.style;
                                FontResolver color = owner.fontResolver;
                                int overflow = owner.overflow;
                                boolean softWrap = owner.softWrap;
                                int maxLines = owner.maxLines;
                                int minLines = owner.minLines;
                                // Every layout input is refreshed from the owner, not just the
                                // text, before the cache is marked dirty.
                                layoutCache.text = newText;
                                layoutCache.style = style;
                                layoutCache.fontResolver = color;
                                layoutCache.overflow = overflow;
                                layoutCache.softWrap = softWrap;
                                layoutCache.maxLines = maxLines;
                                layoutCache.minLines = minLines;
                                // Shifts the change history left two bits and records 2 in the low
                                // bits, e.g. 1 becomes 6.
                                layoutCache.changeFlags = layoutCache.changeFlags << 2 | 2L;
                                layoutCache.markDirty();
                            }
                        }
                    } else {
                        String originalText = owner.originalText;
                        // The first substitution keeps originalText alongside the new text.
                        TextSubstitution created = new TextSubstitution(originalText, newText);
                        TextStyleSpec style = owner.style;
                        FontResolver color = owner.fontResolver;
                        int overflow = owner.overflow;
                        boolean softWrap = owner.softWrap;
                        int maxLines = owner.maxLines;
                        int minLines = owner.minLines;
                        LayoutCache layoutCache = new LayoutCache(newText, style, color, overflow, softWrap, maxLines, minLines);
                        // Density is copied from the owner's main layout cache so the substitute
                        // measures at the same scale.
                        layoutCache.setDensity(owner.obtainLayoutCache().density);
                        created.setLayoutCache(layoutCache);
                        owner.substitution = created;
                    }
                    ComposeUtils.invalidateSemantics(owner);
                    MeasureUtils.invalidateMeasurement(owner);
                    ModifierUtils.invalidateDraw(owner);
                    // Case 1 always returns TRUE.
                    return Boolean.TRUE;
                }
            default:
                {
                    boolean showSubstitution = ((Boolean) obj).booleanValue();
                    TextSubstitution substitution = owner.substitution;
                    // Without a substitution nothing is invalidated and FALSE is returned.
                    if (substitution == null) {
                        result = false;
                    } else {
                        substitution.setShowing(showSubstitution);
                        ComposeUtils.invalidateSemantics(owner);
                        MeasureUtils.invalidateMeasurement(owner);
                        ModifierUtils.invalidateDraw(owner);
                    }
                    return Boolean.valueOf(result);
                }
        }
    }
}
