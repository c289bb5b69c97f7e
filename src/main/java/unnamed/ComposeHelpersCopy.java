/*
 * Static helpers for text layout and selection, clipboard styling, interop views and composition.
 * The selection helpers convert a position to pixels through a DensityScope, find its line with
 * findLineForOffset, and then ask the TextLayout for an offset or a packed range. getRangeBetween
 * and getRangeBetweenEnd join two rectangle lookups, while expandToWordBoundary and getWordAt
 * widen ranges across spaces using the code-point classifiers. toClipData serialises span styles
 * into annotations on ClipData. The composable helpers need the Composer of a running composition,
 * and several methods pack two 32-bit values into one long, with the first value in the high half.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorSpace;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.m3u.data.worker.ExtensionPluginBootstrapWorker;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.DescriptorKProperty;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Result.Failure;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Copies of Compose internals (compose-foundation text selection and word boundaries, clipboard annotations, interop view lookup, Canvas, draggable/anchored state remembering, compose-ui-graphics colour-space mapping) that R8 merged into PlayerUtils, and compose-ui's Rect(offset, size), Offset packing, AnnotatedString span list and stringResource that R8 merged into UtilHelpers. No program file calls them (ProgressBarDrawer, itself a material3 copy, calls packFloats).
public abstract class ComposeHelpersCopy {
    /**
     * The wrapper is what extractInteropHolder later finds as the nearest ancestor under
     * NodeWrapper.KEY.
     */
    public static final NodeWrapper wrapInteropHost(InteropHost host) {
        return new NodeWrapper(host);
    }

    /**
     * Returns the line under a packed pixel position (x high, y low), or -1 when y lies outside
     * that line's top and bottom widened by the margin, or x lies outside 0 to width widened by
     * the margin. A null tolerance gives margin 0. Example: margin 2, top 10, bottom 30, width
     * 100: y 31 with x -1 returns the line, and y 33 returns -1.
     */
    public static final int findLineForOffset(TextLayout textLayout, long position, LineTolerance lineTolerance) {
        float margin = lineTolerance != null ? lineTolerance.lineMargin() : 0.0f;
        // The line picked from y alone is accepted only after the checks against the point's y and
        // x below.
        int line = textLayout.getLineForVerticalPosition(Float.intBitsToFloat((int) (position & 4294967295L)));
        if ((Float.intBitsToFloat((int) (4294967295L & position)) < textLayout.getLineTop(line) - margin) || (Float.intBitsToFloat((int) (4294967295L & position)) > textLayout.getLineBottom(line) + margin)) {
            return -1;
        }
        if (Float.intBitsToFloat((int) (position >> 32)) >= (-margin)) {
            if (Float.intBitsToFloat((int) (position >> 32)) <= textLayout.width + margin) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns -1 when density is null or the point hits no line; otherwise the offset is looked up
     * at the point's x and the vertical middle of the found line, e.g. top 10 and bottom 30 give y
     * 20.
     */
    public static final int getOffsetForPosition(TextLayout textLayout, long position, DensityScope density, LineTolerance lineTolerance) {
        if (density != null) {
            long pxOffset = density.toPxOffset(position);
            int line = findLineForOffset(textLayout, pxOffset, lineTolerance);
            if (line != -1) {
                float top = textLayout.getLineTop(line);
                return textLayout.getOffsetForPosition(OffsetUtils.copyWithY((textLayout.getLineBottom(line) + top) / 2.0f, 1, pxOffset));
            }
        }
        return -1;
    }

    public static final InteropHost extractInteropHolder(OwnerHolder ownerHolder) {
        TraversableNode node = NodeLookup.findNearestAncestor(ownerHolder, NodeWrapper.KEY);
        NodeWrapper wrapper = node instanceof NodeWrapper ? (NodeWrapper) node : null;
        if (wrapper != null) {
            return wrapper.host;
        }
        return null;
    }

    /**
     * Translates the rect from local to pixel coordinates by the pixel position of the local
     * origin, then asks the layout for the range it covers at the given granularity; without a
     * layout or coordinates the result is OffsetRange.EMPTY.
     */
    public static final long getStartOffset(TextSelection textSelection, TextRect textRect, int granularity) {
        TextLayout textLayout;
        LayoutResult layoutResult = textSelection.getLayoutResult();
        if (layoutResult != null) {
            textLayout = layoutResult.layoutState.layout;
        } else {
            textLayout = null;
        }
        DensityScope coordinates = textSelection.getCoordinates();
        RangeInclusion inclusion = UpdateHelper.defaultFlags;
        if (textLayout != null && coordinates != null) {
            return textLayout.getRangeForRect(textRect.translate(coordinates.toPxOffset(0L)), granularity, inclusion);
        }
        return OffsetRange.EMPTY;
    }

    /**
     * Works like getStartOffset, but reads from a TextSelectionContext, whose getLayoutResult
     * already returns the TextLayoutState.
     */
    public static final long getEndOffset(TextSelectionContext textSelectionContext, TextRect textRect, int granularity) {
        TextLayout textLayout;
        TextLayoutState layoutState = textSelectionContext.getLayoutResult();
        if (layoutState != null) {
            textLayout = layoutState.layout;
        } else {
            textLayout = null;
        }
        DensityScope coordinates = textSelectionContext.getCoordinates();
        RangeInclusion inclusion = UpdateHelper.defaultFlags;
        if (textLayout != null && coordinates != null) {
            return textLayout.getRangeForRect(textRect.translate(coordinates.toPxOffset(0L)), granularity, inclusion);
        }
        return OffsetRange.EMPTY;
    }

    /**
     * The seven numbers are the Character punctuation categories: dash 20, start 21, end 22,
     * connector 23, other 24, initial quote 29 and final quote 30; symbols, letters and digits
     * return false.
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
            return false;
        }
        return true;
    }

    public static final boolean isWhitespaceCodePoint(int codePoint) {
        // 160 is the no-break space, which Character.isWhitespace does not count as whitespace.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace counts as breakable unless it is a line separator (type 13), a paragraph
     * separator (type 14) or a line feed (10); a no-break space is breakable here, a newline is
     * not.
     */
    public static final boolean isBreakableSpace(int codePoint) {
        if (isWhitespaceCodePoint(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final LabeledNode createLabeledNode(CacheHandle cacheHandle, String name, int index) {
        return new LabeledNode(cacheHandle, name, index);
    }

    public static final LabeledNode createNode(CacheHandle cacheHandle) {
        return new LabeledNode(cacheHandle);
    }

    /**
     * Restartable composable. Dirty bit 4 or 2 records whether the modifier changed, tested only
     * when changedFlags & 6 carries no bits for it, and 32 or 16 records whether the callback
     * instance changed. The body is skipped only when both are unchanged (bits 2 and 16 set, bit 1
     * clear).
     */
    public static final void renderLabel(Modifier modifier, Function1 callback, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-932836462);
        int dirty = ((changedFlags & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changedFlags : changedFlags) | (composerImpl.changedInstance(callback) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeNodeUtil.emit(composerImpl, ModifierFactory.withCallback(modifier, callback));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the incoming changedFlags rather than dirty, so a
            // recomposition works out the change bits again.
            endRestartGroup.updateScope(new RenderLambda(modifier, callback, changedFlags, 1));
        }
    }

    /**
     * Only the BT.2020 HLG and PQ spaces are mapped; any other model returns null.
     */
    public static final ColorSpace toColorSpace(ColorSpaceModel model) {
        if (ColorUtils.isSame(model, ColorSpaces.bt2020Hlg)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (ColorUtils.isSame(model, ColorSpaces.bt2020Pq)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    /**
     * The float bits go in the high 32 bits, first in bit 0 and second in bit 1; for example, 1.0f
     * with both flags true gives 0x3F80000000000003.
     */
    public static final long packFloatAndFlags(float f, boolean first, boolean second) {
        int firstBit;
        int secondBit;
        long floatBits = ((long) Float.floatToRawIntBits(f)) << 32;
        if (first) {
            firstBit = 1;
        } else {
            firstBit = 0;
        }
        if (second) {
            secondBit = 2;
        } else {
            secondBit = 0;
        }
        return floatBits | ((firstBit | secondBit) & 4294967295L);
    }

    /**
     * Reads only the first clip item and returns null when that item or its text is null.
     */
    public static final String getClipText(ClipHolder clipHolder) {
        ClipData.Item itemAt = clipHolder.clipData.getItemAt(0);
        if (itemAt != null) {
            CharSequence text = itemAt.getText();
            if (text != null) {
                return text.toString();
            }
            return null;
        }
        return null;
    }

    public static long packFloat(float f, boolean first) {
        return packFloatAndFlags(f, first, false);
    }

    /**
     * The DraggableState is created on the first composition at this call site and then reused;
     * attach runs on it on every call.
     */
    public static final DraggableState rememberState(int i, Composer composer) {
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DraggableState();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        DraggableState draggableState = (DraggableState) rememberedValue;
        draggableState.attach(0, composerImpl);
        return draggableState;
    }

    /**
     * The effect lambda is rebuilt when pointerInput or the updated-state holder changes. The
     * launched effect is keyed on pointerInput, so a new input restarts it, while a new onChange
     * reaches it through the updated state.
     */
    public static final void bindObserver(PointerInput pointerInput, SuspendFunction3 onChange, Composer composer) {
        MutableValue updatedState = StateFactory.rememberUpdatedState(onChange, composer);
        boolean inputChanged = ((Composer) composer).changed(pointerInput);
        Composer composerImpl = (Composer) composer;
        boolean shouldUpdate = inputChanged | composerImpl.changed(updatedState);
        Object rememberedValue = composerImpl.rememberedValue();
        if (shouldUpdate || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ImportStep(21, null, pointerInput, updatedState);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Builders.launchedEffect(composerImpl, (Function2) rememberedValue, pointerInput);
    }

    public static final long packFloatAndBits(float f, boolean first, boolean second) {
        return packFloatAndFlags(f, first, second);
    }

    /**
     * The range is packed as start in the high half and end in the low half, and a neighbour
     * outside the text counts as 10 (line feed), which is not breakable. If a breakable space sits
     * before start and whitespace or punctuation sits at end, start moves left over all breakable
     * spaces; otherwise the mirrored test may move end right. Example: "a  ." with (3,3) becomes
     * (1,3).
     */
    public static final long expandToWordBoundary(CharSequence charSequence, long range) {
        int unset = OffsetRange.UNSET;
        int start = (int) (range >> 32);
        int end = (int) (range & 4294967295L);
        int after = 10;
        int before;
        if (start > 0) {
            before = Character.codePointBefore(charSequence, start);
        } else {
            before = 10;
        }
        if (end < charSequence.length()) {
            after = Character.codePointAt(charSequence, end);
        }
        if (isBreakableSpace(before) && (isWhitespaceCodePoint(after) || isPunctuationCodePoint(after))) {
            while (true) {
                start -= Character.charCount(before);
                // Stopping at 0 keeps codePointBefore from being called at the start of the text;
                // the end loop below stops at the length for the same reason.
                if (start != 0) {
                    before = Character.codePointBefore(charSequence, start);
                    if (isBreakableSpace(before)) {
                        continue;
                    }
                }
                return RangeBuilder.of(start, end);
            }
        }
        if (isBreakableSpace(after) && (isWhitespaceCodePoint(before) || isPunctuationCodePoint(before))) {
            while (true) {
                end += Character.charCount(after);
                if (end != charSequence.length()) {
                    after = Character.codePointAt(charSequence, end);
                    if (isBreakableSpace(after)) {
                        continue;
                    }
                }
                return RangeBuilder.of(start, end);
            }
        }
        return range;
    }

    // Stores each span style as a Base64 parcel inside an Annotation so the styling survives the clipboard.
    public static final ClipHolder toClipData(AnnotatedText annotatedText) {
        if (annotatedText == null) {
            return null;
        }
        List spans = annotatedText.spans;
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = spans == null ? emptyList : spans;
        CharSequence text = annotatedText.text;
        // With no spans, the plain text goes on the clip unchanged.
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            ParcelWriter parcelWriter = new ParcelWriter(2);
            parcelWriter.parcel = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                SpanEntry entry = (SpanEntry) spans.get(index);
                SpanStyleHolder style = (SpanStyleHolder) entry.item;
                int start = entry.start;
                int end = entry.end;
                // The parcel is recycled and replaced for each span, so each Annotation holds only
                // that span's fields.
                parcelWriter.parcel.recycle();
                parcelWriter.parcel = Parcel.obtain();
                ColorHolder foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.color();
                long unspecified = ColorUtil.unspecified;
                // Each set field is written as a one-byte tag followed by its value: 1 foreground,
                // 2 font size, 3 weight, 4 style, 5 synthesis, 6 feature settings, 7 letter
                // spacing, 8 baseline shift, 9 geometric transform, 10 background, 11 decoration
                // and 12 shadow. Unset fields write nothing.
                if (!ColorUtil.colorEquals(color, unspecified)) {
                    parcelWriter.writeByte((byte) 1);
                    long foregroundColor = style.foreground.color();
                    parcelWriter.parcel.writeLong(foregroundColor);
                }
                long unsetUnit = SpanUnits.UNSET;
                if (!SpanUnits.equalUnits(fontSize, unsetUnit)) {
                    parcelWriter.writeByte((byte) 2);
                    parcelWriter.writeTextUnit(fontSize);
                }
                FontHolder fontWeight = style.fontWeight;
                int synthesisCode = 3;
                if (fontWeight != null) {
                    parcelWriter.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    parcelWriter.parcel.writeInt(weight);
                }
                StyleHolder fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    parcelWriter.writeByte((byte) 4);
                    // Writes 1 only when the style value is 1; any other value writes 0.
                    parcelWriter.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                WeightHolder fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    parcelWriter.writeByte((byte) 5);
                    // Maps 0 to 0, 65535 to 1, 1 to 2 and 2 to the initial 3; any other value also
                    // gives 0.
                    if (value == 0) {
                        synthesisCode = 0;
                    } else if (value == 65535) {
                        synthesisCode = 1;
                    } else if (value == 1) {
                        synthesisCode = 2;
                    } else if (value != 2) {
                        synthesisCode = 0;
                    }
                    parcelWriter.writeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    parcelWriter.writeByte((byte) 6);
                    parcelWriter.parcel.writeString(fontFeatureSettings);
                }
                if (!SpanUnits.equalUnits(letterSpacing, unsetUnit)) {
                    parcelWriter.writeByte((byte) 7);
                    parcelWriter.writeTextUnit(letterSpacing);
                }
                ShadowHolder baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float shift = baselineShift.shift;
                    parcelWriter.writeByte((byte) 8);
                    parcelWriter.writeFloat(shift);
                }
                OffsetHolder geometricTransform = style.textGeometricTransform;
                if (geometricTransform != null) {
                    parcelWriter.writeByte((byte) 9);
                    parcelWriter.writeFloat(geometricTransform.scaleX);
                    parcelWriter.writeFloat(geometricTransform.skewX);
                }
                if (!ColorUtil.colorEquals(background, unspecified)) {
                    parcelWriter.writeByte((byte) 10);
                    parcelWriter.parcel.writeLong(background);
                }
                ShadowSpec textDecoration = style.textDecoration;
                if (textDecoration != null) {
                    parcelWriter.writeByte((byte) 11);
                    int mask = textDecoration.mask;
                    parcelWriter.parcel.writeInt(mask);
                }
                DrawStyle shadow = style.shadow;
                if (shadow != null) {
                    parcelWriter.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    parcelWriter.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    parcelWriter.writeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is Base64.DEFAULT, which inserts line breaks into long output, and
                // span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                String s = Base64.encodeToString(parcelWriter.parcel.marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", s), start, end, 33);
            }
            text = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", text);
        return new ClipHolder(newPlainText);
    }

    /**
     * Returns null and reports an error when the resolved node has no view holder or the holder
     * has no view.
     */
    public static final View getInteropView(InteropNode interopNode) {
        View interopView;
        AndroidViewHolder androidViewHolder = NodeResolver.resolve(interopNode.node).interopViewHolder;
        if (androidViewHolder != null) {
            interopView = androidViewHolder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView == null) {
            Errors.reportError("Could not fetch interop view");
            return null;
        }
        return interopView;
    }

    /**
     * Each point is converted to pixels and located. If only one point hits a line, that line is
     * used; if both do, the smaller line index is used; if neither does, the result is EMPTY. The
     * query rect spans the two x values and a 0.2 px band around the line's vertical middle, e.g.
     * x 40 and 10 on a line from 0 to 20 give (10, 9.9, 40, 10.1).
     */
    public static final long getSelectionRange(TextLayoutState textLayoutState, long from, long to, DensityScope density, LineTolerance lineTolerance) {
        if (textLayoutState != null) {
            TextLayout textLayout = textLayoutState.layout;
            if (density != null) {
                long pxOffset = density.toPxOffset(from);
                long pxOffset2 = density.toPxOffset(to);
                int line = findLineForOffset(textLayout, pxOffset, lineTolerance);
                int line2 = findLineForOffset(textLayout, pxOffset2, lineTolerance);
                if (line == -1) {
                    if (line2 == -1) {
                        return OffsetRange.EMPTY;
                    }
                    line = line2;
                } else if (line2 != -1) {
                    line = Math.min(line, line2);
                }
                float top = textLayout.getLineTop(line);
                float middle = (textLayout.getLineBottom(line) + top) / 2.0f;
                return textLayout.getRangeForRect(new TextRect(Math.min(Float.intBitsToFloat((int) (pxOffset >> 32)), Float.intBitsToFloat((int) (pxOffset2 >> 32))), middle - 0.1f, Math.max(Float.intBitsToFloat((int) (pxOffset >> 32)), Float.intBitsToFloat((int) (pxOffset2 >> 32))), middle + 0.1f), 0, UpdateHelper.lineFlags);
            }
            return OffsetRange.EMPTY;
        }
        return OffsetRange.EMPTY;
    }

    /**
     * Joins the start of the first rectangle's range with the end of the second's, e.g. (3,8) and
     * (12,15) give (3,15); if either lookup is empty, the result is EMPTY.
     */
    public static final long getRangeBetween(TextSelection textSelection, TextRect textRect, TextRect textRect2, int granularity) {
        long startRange = getStartOffset(textSelection, textRect, granularity);
        if (OffsetRange.isEmpty(startRange)) {
            return OffsetRange.EMPTY;
        }
        long endRange = getStartOffset(textSelection, textRect2, granularity);
        if (OffsetRange.isEmpty(endRange)) {
            return OffsetRange.EMPTY;
        }
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return RangeBuilder.of(min, Math.max(end, end));
    }

    /**
     * Combines ranges the same way as getRangeBetween, but with getEndOffset lookups.
     */
    public static final long getRangeBetweenEnd(TextSelectionContext textSelectionContext, TextRect textRect, TextRect textRect2, int granularity) {
        long startRange = getEndOffset(textSelectionContext, textRect, granularity);
        if (OffsetRange.isEmpty(startRange)) {
            return OffsetRange.EMPTY;
        }
        long endRange = getEndOffset(textSelectionContext, textRect2, granularity);
        if (OffsetRange.isEmpty(endRange)) {
            return OffsetRange.EMPTY;
        }
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return RangeBuilder.of(min, Math.max(end, end));
    }

    /**
     * At a line's start or end it compares the paragraph direction with the run direction at
     * offset; elsewhere it compares the run directions at offset and offset - 1. It returns true
     * when the two differ.
     */
    public static final boolean isWordStart(TextLayoutState textLayoutState, int offset) {
        TextLayout textLayout = textLayoutState.layout;
        int line = textLayout.getLineForOffset(offset);
        if (offset != textLayoutState.getLineStart(line) && offset != textLayout.getLineEnd(line, false)
                ? textLayoutState.getBidiRunDirection(offset) != textLayoutState.getBidiRunDirection(offset - 1)
                : textLayoutState.getParagraphDirection(offset) != textLayoutState.getBidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Moves start back over whitespace before offset and offset forward over whitespace after it,
     * returning the packed whitespace run around offset. For example, "ab  cd" at 3 gives (2,4);
     * with no whitespace on either side the result is (offset, offset).
     */
    public static final long getWordAt(CharSequence charSequence, int offset) {
        int start;
        int codePointBefore;
        for (start = offset; start > 0; start -= Character.charCount(codePointBefore)) {
            codePointBefore = Character.codePointBefore(charSequence, start);
            if (!isWhitespaceCodePoint(codePointBefore)) {
                break;
            }
        }
        int codePointAt;
        for (; offset < charSequence.length(); offset += Character.charCount(codePointAt)) {
            codePointAt = Character.codePointAt(charSequence, offset);
            if (!isWhitespaceCodePoint(codePointAt)) {
                break;
            }
        }
        return RangeBuilder.of(start, offset);
    }

    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // x goes in the high 32 bits and y in the low 32, the layout the other helpers unpack with
        // >> 32 and & 0xFFFFFFFF.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (4294967295L & Float.floatToRawIntBits(y));
    }

    /**
     * Adds one rectangle per line, from the line at rect.top through the line at rect.bottom, each
     * clamped to 0 to lineCount - 1, with 0 used when there are no lines; an empty rect adds
     * nothing.
     */
    public static final void addTextRectangles(CursorAnchorInfo.Builder builder, TextLayoutState textLayoutState, TextRect textRect) {
        if (textRect.isEmpty()) {
            return;
        }
        TextLayout textLayout = textLayoutState.layout;
        int lastLine = textLayout.lineCount - 1;
        if (lastLine < 0) {
            lastLine = 0;
        }
        int firstVisible = RangesKt.coerceIn(textLayout.getLineForVerticalPosition(textRect.top), 0, lastLine);
        int lastVisible = RangesKt.coerceIn(textLayout.getLineForVerticalPosition(textRect.bottom), 0, lastLine);
        if (firstVisible <= lastVisible) {
            while (true) {
                TextRectangles.addRectangle(builder, textLayoutState.getLineLeft(firstVisible), textLayout.getLineTop(firstVisible), textLayoutState.getLineRight(firstVisible), textLayout.getLineBottom(firstVisible));
                if (firstVisible != lastVisible) {
                    firstVisible++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The holder is created once per call site and returned on every composition. A sync lambda is
     * recorded as a side effect on each composition, and a dispose lambda is registered as a
     * disposable effect keyed on the holder and rebuilt when dragState changes.
     */
    public static final DraggableHolder rememberDraggable(DraggableState dragState, float f, float f2, DragConfig config, Composer composer) {
        Float from = f;
        Float to = f2;
        DragOrientation orientation = DragDefaults.orientation;
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            DraggableHolder created = new DraggableHolder(dragState, from, to, orientation, config);
            composerImpl.updateRememberedValue(created);
            rememberedValue = created;
        }
        DraggableHolder holder = (DraggableHolder) rememberedValue;
        // With the constant 0x81b8 the first two terms are 0 without calling changedInstance, and
        // the third is 1 exactly when config changed. The DragLambda is therefore rebuilt only for
        // a new config or on first composition.
        int changedFlags = ((0x81b8 & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(from) || (0x81b8 & 0x30) == 32 ? 1 : 0)
                | ((0x81b8 & 0x380 ^ 0x180) > 256 && composerImpl.changedInstance(to) || (0x81b8 & 0x180) == 256 ? 1 : 0)
                | (((0xe000 & 0x81b8 ^ 0x6000) <= 16384 || !composerImpl.changedInstance(config)) && (0x81b8 & 0x6000) != 16384 ? 0 : 1);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changedFlags != 0 || rememberedValue2 == empty) {
            DragLambda dragLambda = new DragLambda(from, holder, to, config, 6);
            composerImpl.updateRememberedValue(dragLambda);
            rememberedValue2 = dragLambda;
        }
        composerImpl.recordSideEffect((Function0) rememberedValue2);
        boolean stateChanged = composerImpl.changedInstance(dragState);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (stateChanged || rememberedValue3 == empty) {
            rememberedValue3 = new DisposeLambda(9, dragState, holder);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        Builders.disposableEffect(holder, (Function1) rememberedValue3, composerImpl);
        return holder;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

  /** Builds a rectangle from a packed offset and a packed size (x/width in the high bits). */
  public static final FloatRect toRect(long offset, long size) {
    // For example, offset (10,20) with size (30,40) gives left 10, top 20, right 40 and bottom 60.
    return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
  }

  /** Packs two floats into one long, the first in the high 32 bits. */
  public static final long packFloats(float f, float f2) {
    long high = Float.floatToRawIntBits(f);
    long packed = Float.floatToRawIntBits(f2) & 4294967295L | high << 32;
    int flags = PackedOffsets.flags;
    return packed;
  }

  /**
   * A non-empty span list is returned as an unmodifiable list. Otherwise, a specified packed size
   * yields one SpanRange built from its two halves with a default style, and everything else
   * yields the empty list.
   */
  public static final List getSpanList(PackedSize defaultSpans, CallbackList spanList) {
    if (spanList != null && spanList.size != 0) {
      return CollectionUtils2.unmodifiableList(spanList.toList());
    }
    if (defaultSpans != null) {
      long packed = defaultSpans.packed;
      if (!PackedSize.isUnspecified(packed)) {
        ShadowSpec shadow = ShadowSpec.DEFAULT;
        TextStyleSpec style = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, shadow, null, 61439);
        int width = PackedSize.widthOf(packed);
        int height = PackedSize.heightOf(packed);
        return CollectionUtils.singletonList(new SpanRange(width, height, style));
      }
    }
    return EmptyValues.LIST;
  }

  public static final String getStringResource(int resId, Composer composer) {
    CompositionLocalKey firstLocal = CompositionLocals.firstLocal;
    Composer composerImpl = (Composer) composer;
    // The value of firstLocal is discarded, but reading it subscribes this composition to changes
    // in it; the string itself comes from the Context held in secondLocal.
    composerImpl.consume(firstLocal);
    return ((Context) composerImpl.consume(CompositionLocals.secondLocal)).getResources().getString(resId);
  }

  public static final int extractBits(int x, int y) {
    // Returns the five bits of x starting at bit y, e.g. x 104 (0b1101000) with y 3 gives 13.
    return x >> y & 31;
  }
}
