/*
 * Composable body that draws an HTML string as styled text inside a box with a fixed height, 48
 * normally and 32 when compact. It emits a layout node with a box measure policy and a background
 * from the color pair. It then parses the HTML with Html.fromHtml and turns each Android span into
 * a RichText style or annotation over the same range. The rich text is drawn in the given color,
 * using the type scale's body style with a smaller font size and line height in compact mode.
 * startNode and endNode must stay paired around the text call.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class HtmlTextRenderer implements Function3 {
    public final boolean compact;
    /**
     * Supplies the background: its compact value in compact mode, its regular value otherwise.
     */
    public final Spacing colors;
    public final String html;
    public final long color;

    public HtmlTextRenderer(boolean compact, Spacing colorPair, String html, long color) {
        this.compact = compact;
        this.colors = colorPair;
        this.html = html;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer node = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Composer composer = (Composer) node;

        // When flags & 17 equals 16, as with flags 16, the first argument is false and the
        // composer may skip the whole group; flags 17 or 1 make it true.
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeDefaults defaultSize = AppearanceTokens.defaultAlignment;
        boolean compact = this.compact;
        float containerHeight = !compact ? 48 : 32;

        Modifier sized = ModifierOps.withSize(ColorTokens.empty, containerHeight, 0, 0, 14);
        Spacing colors = this.colors;
        Modifier background = ArrayUtils.background(sized, compact ? colors.compact : colors.regular);

        LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(defaultSize, false);
        // The key hash, current locals and materialized modifier are read before startNode and
        // applied to the node just below.
        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtils.materialize(composer, background);

        SettingsKeys.settings.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Closed by endNode after the text call, so the text is emitted as a child of this box.
        composer.startNode();
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused, and the set calls below then apply the policy, locals, key hash and
        // modifier.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
        NodeUpdater.init(composer, ComposeNodeFactories.initializer);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

        int richTextFlags = RichText.defaultFlags;
        // 63 is Html.FROM_HTML_MODE_COMPACT, which separates block-level elements with single line
        // breaks; the placeholder tag is prefixed to the markup before parsing.
        Spanned parsed = Html.fromHtml(TextConcat.join("<ContentHandlerReplacementTag />", this.html), 63, null, HtmlTagSupport.tagHandler);
        RichTextBuilder builder = new RichTextBuilder(parsed.length());
        // If the parser already returned a RichText, its content is merged directly; otherwise
        // only the characters are copied, and styles come from the span loop below.
        if ((Object) parsed instanceof RichText) {
            builder.append((RichText) (Object) parsed);
        } else {
            builder.text.append(parsed);
        }

        // Fetches every span of any type over the whole text; span types not matched below are
        // ignored.
        Object[] spans = (Object[]) parsed.getSpans(0, builder.text.length(), Object.class);
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            Object span = spans[i];
            // start and end are packed into one long
            long range = RangePacking.pack(parsed.getSpanStart(span), parsed.getSpanEnd(span));
            int rangeFlag = TextRangeSupport.initFlag;
            // start is read from the high 32 bits and end from the low 32 bits, so a span over
            // characters 3 to 9 gives start 3 and end 9.
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            // Absolute-size spans add nothing, so HTML font sizes do not change the drawn text
            // size.
            if (!(span instanceof AbsoluteSizeSpan)) {
                if (span instanceof AlignmentSpan) {
                    Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                    // The switch map turns the alignment's enum position into 1, 2 or 3, which
                    // then becomes code 5, 3 or 6; a null alignment or any other value gives 0.
                    int alignmentCode = alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                    if (alignmentCode == 1) {
                        alignmentCode = 5;
                    } else if (alignmentCode != 2) {
                        alignmentCode = alignmentCode != 3 ? 0 : 6;
                    } else {
                        alignmentCode = 3;
                    }
                    // The alignment is recorded as a paragraph annotation over the span's range.
                    builder.annotations.add(new AnnotationRange(new ParagraphFormat(alignmentCode, null, 510), start, end, 8));
                } else if (span instanceof AnnotationSpan) {
                    AnnotationSpan annotationSpan = (AnnotationSpan) span;
                    String tag = annotationSpan.tag;
                    String value = annotationSpan.value;
                    // Custom annotation spans keep their tag, and their value becomes a
                    // TextAnnotation over the same range.
                    builder.annotations.add(new AnnotationRange(start, end, new TextAnnotation(value), tag));
                } else if (span instanceof BackgroundColorSpan) {
                    // Only the background color is taken from this span; every other style field
                    // stays empty.
                    SpanFormat textStyle = new SpanFormat(0, 0, null, null, null, null, null, 0, null, null, null, ComposeUtils.toColor(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487);
                    builder.addStyle(textStyle, start, end);
                } else if (span instanceof IndentSpan) {
                    long indent = IndentMark.defaultIndent;
                    IndentSpan indentSpan = (IndentSpan) span;
                    int count = indentSpan.indentCount;
                    TextUnits.checkArithmetic(indent);
                    // The width is the default indent's value times the span's count, keeping the
                    // unit bits of the default; with a default of 8 and a count of 2 the width is
                    // 16, used for both indent values.
                    long indentSize = TextUnits.pack(TextUnitValues.value(indent) * count, indent & 0xff00000000L);
                    IndentMark mark = indentSpan.mark;
                    ParagraphFormat paragraphStyle = new ParagraphFormat(0, new Indent(indentSize, indentSize), 503);
                    builder.annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                    // The span's mark is added as a second annotation over the same range, beside
                    // the paragraph style.
                    builder.annotations.add(new AnnotationRange(mark, start, end, 8));
                } else if (span instanceof ForegroundColorSpan) {
                    SpanFormat textStyle2 = new SpanFormat(ComposeUtils.toColor(((ForegroundColorSpan) span).getForegroundColor()), 0, null, null, null, null, null, 0, null, null, null, 0, null, null, 65534);
                    builder.addStyle(textStyle2, start, end);
                } else if (span instanceof RelativeSizeSpan) {
                    // The span's size factor becomes the font size, with no other style fields
                    // set.
                    SpanFormat textStyle3 = new SpanFormat(0, TextUnits.pack(((RelativeSizeSpan) span).getSizeChange(), 8589934592L), null, null, null, null, null, 0, null, null, null, 0, null, null, 65533);
                    builder.addStyle(textStyle3, start, end);
                } else if (span instanceof StrikethroughSpan) {
                    SpanFormat textStyle4 = new SpanFormat(0, 0, null, null, null, null, null, 0, null, null, null, 0, ShadowSpec.lineThrough, null, 61439);
                    builder.addStyle(textStyle4, start, end);
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    // Style 1 gives bold weight, 2 gives italic slant, 3 gives both; any other
                    // value, such as 0, adds no style.
                    SpanFormat spanStyle = style != 1 ? style != 2 ? style != 3 ? null : new SpanFormat(0, 0, FontWeightValue.bold, new FontSlant(1), null, null, null, 0, null, null, null, 0, null, null, 65523) : new SpanFormat(0, 0, null, new FontSlant(1), null, null, null, 0, null, null, null, 0, null, null, 65527) : new SpanFormat(0, 0, FontWeightValue.bold, null, null, null, null, 0, null, null, null, 0, null, null, 65531);
                    if (spanStyle != null) {
                        builder.addStyle(spanStyle, start, end);
                    }
                } else if (span instanceof SubscriptSpan) {
                    // Subscript lowers the baseline by 0.5 and superscript below raises it by 0.5.
                    builder.addStyle(new SpanFormat(0, 0, null, null, null, null, null, 0, new BaselineOffset(-0.5f), null, null, 0, null, null, 65279), start, end);
                } else if (span instanceof SuperscriptSpan) {
                    builder.addStyle(new SpanFormat(0, 0, null, null, null, null, null, 0, new BaselineOffset(0.5f), null, null, 0, null, null, 65279), start, end);
                } else if (span instanceof TypefaceSpan) {
                    TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                    String family = typefaceSpan.getFamily();
                    TypefaceFamily fontFamily;
                    // The four generic family names map to built-in families; any other non-empty
                    // name goes through Typeface.create.
                    if (Intrinsics.areEqual(family, "cursive")) {
                        fontFamily = TypefaceFamily.cursive;
                    } else if (Intrinsics.areEqual(family, "monospace")) {
                        fontFamily = TypefaceFamily.monospace;
                    } else if (Intrinsics.areEqual(family, "sans-serif")) {
                        fontFamily = TypefaceFamily.sansSerif;
                    } else if (Intrinsics.areEqual(family, "serif")) {
                        fontFamily = TypefaceFamily.serif;
                    } else {
                        String requestedFamily = typefaceSpan.getFamily();
                        if (requestedFamily != null && requestedFamily.length() != 0) {
                            Typeface typeface = Typeface.create(requestedFamily, 0);
                            Typeface defaultTypeface = Typeface.DEFAULT;
                            // an unknown family falls back to the default typeface, which is not kept
                            if (Intrinsics.areEqual(typeface, defaultTypeface) || Intrinsics.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                typeface = null;
                            }
                            if (typeface != null) {
                                // A resolved typeface is wrapped into a family that the text style
                                // can use.
                                Builder31 typefaceHolder = new Builder31(typeface, 7);
                                fontFamily = new LoadedTypefaceFamily(typefaceHolder);
                            } else {
                                fontFamily = null;
                            }
                        } else {
                            // A null or empty family name leaves fontFamily null, and the style is
                            // still added with that null family.
                            fontFamily = null;
                        }
                    }
                    builder.addStyle(new SpanFormat(0, 0, null, null, null, fontFamily, null, 0, null, null, null, 0, null, null, 65503), start, end);
                } else if (span instanceof UnderlineSpan) {
                    SpanFormat textStyle5 = new SpanFormat(0, 0, null, null, null, null, null, 0, null, null, null, 0, ShadowSpec.underline, null, 61439);
                    builder.addStyle(textStyle5, start, end);
                } else if (span instanceof URLSpan) {
                    String url = ((URLSpan) span).getURL();
                    // A URL span with no URL adds no link.
                    if (url != null) {
                        UrlLink link = new UrlLink(url, null);
                        builder.annotations.add(new AnnotationRange(link, start, end, 8));
                    }
                }
            }
        }

        // Freezes the collected text, styles and annotations into the value drawn below.
        RichText annotatedString = builder.build();
        // The base style is the body text of the type scale read from its composition local.
        TextFormat baseStyle = ((TypeScale) composer.consume(TypeScaleKey.local)).bodyText;
        // Regular mode uses 14 sp text on 16 sp lines; compact mode uses 12 sp text on 14 sp
        // lines.
        long fontSize = !this.compact ? TextUnits.sp(14) : TextUnits.sp(12);
        long lineHeight = !this.compact ? TextUnits.sp(16) : TextUnits.sp(14);

        TextFormat textStyle6 = TextFormat.copy(baseStyle, 0, fontSize, null, null, 0, null, 0, 0, null, null, 16777213);
        long color = this.color;

        TextComposable.text(annotatedString, null, color, 0, 0, lineHeight, 0, false, 0, 0, null, null, textStyle6, composer, 0, 0, 260090);
        // Closes the box node opened before parsing, keeping the start and end calls balanced.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
