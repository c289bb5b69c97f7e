/*
 * Caches one text paragraph and the layout measured from it, keyed by constraints, density and
 * layout direction. Density must be supplied through updateDensity before any layout, since the
 * paragraph and layout builders reject a null density. layout reuses cachedLayout when possible
 * and otherwise rebuilds it through buildLayoutInput and createTextLayoutResult; computeHeight
 * keeps a one-entry width-to-height cache. update and density changes throw away the paragraph and
 * all cached results, and history gains a two-bit code per event.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;

public final class MultiParagraphLayoutCache {
	public AnnotatedText text;
	public TextStyleSpec textStyle;
	public FontResolver fontFamilyResolver;
	public int overflow;
	public boolean softWrap;
	public int maxLines;
	public int minLines;
	public List placeholders;
	public DensityConverter density;
	/**
	 * Packed density and font scale of the last density seen; comparing this value detects a real
	 * density change.
	 */
	public long lastDensity;
	public PositionConverter intrinsics;
	public LayoutDir layoutDirection;
	public TextParagraph paragraph;
	public CachedTextLayout cachedLayout;
	/**
	 * cachedHeight and cachedWidth hold computeHeight's one-entry cache, with -1 meaning empty.
	 */
	public int cachedHeight;
	public int cachedWidth;
	/**
	 * Shifted left by two on each event and ORed with a code: 3 for layout, 2 for update, 1 for a
	 * density change, 0 for a layout-affecting style change.
	 */
	public long history;

	public MultiParagraphLayoutCache(AnnotatedText text, TextStyleSpec textStyle, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
		this.text = text;
		this.fontFamilyResolver = fontFamilyResolver;
		this.overflow = overflow;
		this.softWrap = softWrap;
		this.maxLines = maxLines;
		this.minLines = minLines;
		this.placeholders = placeholders;
		this.lastDensity = PackedSize.Unspecified;
		this.textStyle = textStyle;
		this.cachedWidth = -1;
		this.cachedHeight = -1;
	}

	/**
	 * The paragraph is rebuilt when none exists, when the direction differs from the stored one,
	 * or when the existing paragraph reports itself stale. A null placeholder list becomes an
	 * empty list.
	 */
	public final TextParagraph resolveParagraph(LayoutDir layoutDirection) {
		TextParagraph paragraph2 = this.paragraph;
		if (paragraph2 == null || layoutDirection != this.layoutDirection || paragraph2.isStale()) {
			this.layoutDirection = layoutDirection;
			AnnotatedText text2 = this.text;
			TextStyleSpec mergedStyle = BaseLoader.resolveDefaults(this.textStyle, layoutDirection);
			DensityConverter requireDensity = this.density;
			Objects.requireNonNull(requireDensity);
			List list = this.placeholders;
			if (list == null) {
				list = EmptyList.INSTANCE;
			}
			paragraph2 = new TextParagraph(text2, mergedStyle, list, requireDensity, this.fontFamilyResolver);
		}
		this.paragraph = paragraph2;
		return paragraph2;
	}

	/**
	 * Effective maxLines is forced to 1 when wrapping is off with overflow 2, 4 or 5, or when
	 * maxLines is below 1; maxLines 0 therefore lays out one line.
	 */
	public final ParagraphLayout buildLayoutInput(long layoutConstraints, LayoutDir layoutDirection) {
		TextParagraph resolved = resolveParagraph(layoutDirection);
		long wrapConstraints = FlowRunner.computeWrap(layoutConstraints, this.softWrap, this.overflow, resolved.getWidth());
		return new ParagraphLayout(resolved, wrapConstraints, !this.softWrap && (this.overflow == 2 || this.overflow == 4 || this.overflow == 5) || this.maxLines < 1 ? 1 : this.maxLines, this.overflow);
	}

	/**
	 * Returns true when cachedLayout was replaced and false when the cached result already matches
	 * these constraints.
	 */
	public final boolean layout(long constraints, LayoutDir layoutDirection) {
		history = (history << 2) | 3;
		long constraints2 = constraints;
		// With minLines above 1, the constraints are first adjusted through the intrinsics helper
		// so the result can reserve room for those lines.
		if (minLines > 1) {
			DensityConverter requireDensity = density;
			Objects.requireNonNull(requireDensity);
			intrinsics = SurfaceHelper.createIntrinsics(intrinsics, layoutDirection, textStyle, requireDensity, fontFamilyResolver);
			constraints2 = intrinsics.convertToRenderTime(minLines, constraints2);
		}
		CachedTextLayout cachedTextLayout = cachedLayout;
		if (cachedTextLayout != null) {
			ParagraphLayout layout = cachedTextLayout.layout;
			LayoutInput input = cachedTextLayout.input;
			// Reuse needs a fresh paragraph and the same direction. Beyond that, either the
			// constraints are equal, or the widths match, the new max height still fits the
			// measured height, and the old layout did not overflow. For example, a max height
			// raised from 100 to 200 with equal widths and a layout height of 80 is reused.
			if (!layout.paragraph.isStale() && layoutDirection == input.layoutDirection && (PackedConstraints.areEqual(constraints2, input.constraints) || PackedConstraints.maxWidth(constraints2) == PackedConstraints.maxWidth(input.constraints) && PackedConstraints.minWidth(constraints2) == PackedConstraints.minWidth(input.constraints) && !(PackedConstraints.maxHeight(constraints2) < layout.height) && !layout.didOverflow)) {
				long previousConstraints = cachedLayout.input.constraints;
				if (PackedConstraints.areEqual(constraints2, previousConstraints)) {
					return false;
				}
				CachedTextLayout textLayoutResult = cachedLayout;
				// Only the result is rebuilt around the existing ParagraphLayout, so the text is
				// not measured again.
				cachedLayout = createTextLayoutResult(layoutDirection, constraints2, textLayoutResult.layout);
				return true;
			}
		}
		// Any failed reuse check leads to a full rebuild from a freshly resolved paragraph.
		cachedLayout = createTextLayoutResult(layoutDirection, constraints2, buildLayoutInput(constraints2, layoutDirection));
		return true;
	}

	public final CachedTextLayout createTextLayoutResult(LayoutDir layoutDirection, long constraints, ParagraphLayout layoutImpl) {
		// The reported width is the smaller of the paragraph width and the layout's maxWidth.
		float status = Math.min(layoutImpl.paragraph.getWidth(), layoutImpl.maxWidth);
		LayoutInput input = new LayoutInput(text, textStyle, (placeholders == null ? EmptyList.INSTANCE : placeholders), maxLines, softWrap, overflow, Objects.requireNonNull(density), layoutDirection, fontFamilyResolver, constraints);
		// Both dimensions are rounded and packed: width in the high 32 bits, height in the low 32.
		// A width of 120.4 and a height of 40.6 become (120 << 32) | 41, which is then constrained
		// to the given constraints.
		long packedWithInt = ((long) MathKt.roundToInt(status) << 32) | (MathKt.roundToInt(layoutImpl.height) & 4294967295L);
		long constraints2 = ConstraintsFactory.constrain(constraints, packedWithInt);
		return new CachedTextLayout(input, layoutImpl, constraints2);
	}

	/**
	 * Measures the height needed at width x with unbounded height, without touching cachedLayout.
	 * Asking again for the same width returns the cached value.
	 */
	public final int computeHeight(int x, LayoutDir layoutDirection) {
		int girth;
		if (x == this.cachedWidth && this.cachedWidth != -1) {
			girth = this.cachedHeight;
		} else {
			long constraints = ConstraintsFactory.pack(0, x, 0, Integer.MAX_VALUE);
			int height = this.minLines;
			if (height > 1) {
				DensityConverter requireDensity = this.density;
				Objects.requireNonNull(requireDensity);
				this.intrinsics = SurfaceHelper.createIntrinsics(this.intrinsics, layoutDirection, this.textStyle, requireDensity, this.fontFamilyResolver);
				constraints = this.intrinsics.convertToRenderTime(height, constraints);
			}
			girth = MathKt.roundToInt(buildLayoutInput(constraints, layoutDirection).height);
			height = PackedConstraints.minHeight(constraints);
			// Height never drops below the minimum height of the constraints, which the minLines
			// adjustment may have raised.
			if (girth < height) {
				girth = height;
			}
			this.cachedWidth = x;
			this.cachedHeight = girth;
		}
		return girth;
	}

	/**
	 * Every call ends by clearing the paragraph, the layout and the height cache, whether or not
	 * the style changed. The earlier block only adds an extra 0 code to history when the
	 * layout-relevant style differs.
	 */
	public final void update(AnnotatedText text2, TextStyleSpec textStyle2, FontResolver fontFamilyResolver2, int overflow2, boolean softWrap2, int maxLines2, int minLines2, List placeholders2) {
		this.text = text2;
		boolean layoutEqual = textStyle2.isLayoutEqual(this.textStyle);
		this.textStyle = textStyle2;
		if (!layoutEqual) {
			history <<= 2;
			this.paragraph = null;
			this.cachedLayout = null;
			this.cachedHeight = -1;
			this.cachedWidth = -1;
		}
		this.fontFamilyResolver = fontFamilyResolver2;
		this.overflow = overflow2;
		this.softWrap = softWrap2;
		this.maxLines = maxLines2;
		this.minLines = minLines2;
		this.placeholders = placeholders2;
		this.history = (this.history << 2) | 2;
		this.paragraph = null;
		this.cachedLayout = null;
		this.cachedHeight = -1;
		this.cachedWidth = -1;
	}

	/**
	 * The first density is stored without invalidating anything. After that, a null density or a
	 * changed packed density/font-scale value clears every cache. The same values again change
	 * nothing.
	 */
	public final void updateDensity(DensityConverter density2) {
		long newDensity = density2 != null ? PackedSize.DensitySize(density2.getDensity(), density2.getFontScale()) : PackedSize.Unspecified;
		if (density == null) {
			density = density2;
			lastDensity = newDensity;
		} else if (density2 == null || lastDensity != newDensity) {
			density = density2;
			lastDensity = newDensity;
			history = (history << 2) | 1;
			paragraph = null;
			cachedLayout = null;
			cachedHeight = -1;
			cachedWidth = -1;
		}
	}

	@Override
	public final String toString() {
		// Summarizes the cached layout, density, history and current constraints for debugging.
		StringBuilder lastDensity2 = new StringBuilder().append("MultiParagraphLayoutCache(textLayoutResult=").append(cachedLayout != null ? "<TextLayoutResult>" : "null").append(", lastDensity=").append(PackedSize.toDensityString(lastDensity)).append(", history=").append(history).append(", constraints=");
		CachedTextLayout textLayoutResult = cachedLayout;
		Object constraints = textLayoutResult != null ? new PackedConstraints(textLayoutResult.input.constraints) : "null";
		return StringHelpers.appendWithSuffix(lastDensity2, constraints, ')');
	}
}
