/*
 * Turns a line count into layout constraints whose minimum height fits that many lines of text in
 * a resolved style. The first call measures a one-line and a two-line sample with TextMeasure and
 * caches the one-line height in offset and the added height per line in scale. Later calls reuse
 * both values.
 */
package unnamed;

public final class PositionConverter {
    public static PositionConverter cachedInstance;
    public final TextLayoutDirection layoutDirection;
    public final TextStyleSpec textStyle;
    public final FontMeasurer fontMeasurer;
    public final FontResolver fontResolver;
    public final TextStyleSpec resolvedStyle;
    public float scale;
    public float offset;

    public PositionConverter(TextLayoutDirection layoutDirection, TextStyleSpec textStyle, FontMeasurer fontMeasurer, FontResolver resolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.fontMeasurer = fontMeasurer;
        this.fontResolver = resolver;
        this.resolvedStyle = StateFactory.resolveDefaults(textStyle, layoutDirection);
        // NaN marks the measurements as not taken yet.
        this.scale = Float.NaN;
        this.offset = Float.NaN;
    }

    public final long convertToRenderTime(int position, long durationUs) {
        int height;
        float offset = this.offset;
        float scale = this.scale;
        // Measures only when either cached value is NaN, and both are stored together.
        if (Float.isNaN(offset) || Float.isNaN(scale)) {
            String labelText = LabelText.ONE_LINE;
            long startConstraint = ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15);
            TextStyleSpec style = this.resolvedStyle;
            FontMeasurer fontMeasurer = this.fontMeasurer;
            offset = TextMeasure.measure(labelText, style, startConstraint, fontMeasurer, this.fontResolver, 1, 96).getHeight();
            String endText = LabelText.TWO_LINES;
            long endConstraint = ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15);
            // The two-line height minus the one-line height gives the extra height per added line.
            scale = TextMeasure.measure(endText, this.resolvedStyle, endConstraint, fontMeasurer, this.fontResolver, 2, 96).getHeight() - offset;
            this.offset = offset;
            this.scale = scale;
        }
        // A line count of 1 keeps the incoming minimum height. Other counts get offset plus scale
        // per extra line, clamped to 0 and the max height, e.g. offset 20, scale 18 and 3 lines
        // give 56.
        if (position != 1) {
            height = Math.round(scale * (position - 1) + offset);
            if (height < 0) {
                height = 0;
            }
            int maxValue = ConstraintValues.getMaxHeight(durationUs);
            if (height > maxValue) {
                height = maxValue;
            }
        } else {
            height = ConstraintValues.getMinHeight(durationUs);
        }
        int maxValue = ConstraintValues.getMaxHeight(durationUs);
        // Width bounds and max height come from the incoming constraints; only the minimum height
        // changes.
        return ConstraintsFactory.create(ConstraintValues.getMinWidth(durationUs), ConstraintValues.getMaxWidth(durationUs), height, maxValue);
    }
}
