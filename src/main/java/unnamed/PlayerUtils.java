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

public abstract class PlayerUtils {
    public static ImageVector dateRangeIcon = null;
    public static ImageVector deleteIcon = null;
    public static final int DAY_RANGE_ID = 9;
    public static final int MONTH_RANGE_ID = 10;
    public static final int YEAR_RANGE_ID = 12;
    public static ImageVector settingsIcon = null;
    public static ImageVector clearIcon = null;

    // Posts the body and follows up to five 307/308 redirects via the Location header.
    public static PayloadHolder fetchFollowingRedirects(HttpDataSourceFactory dataSource, String url, byte[] body, Map headers) throws ResourceLoadException {
        SourceWrapper sourceWrapper = new SourceWrapper(dataSource);
        Map emptyMap = Collections.EMPTY_MAP;
        Uri parse = Uri.parse(url);
        Checks.checkNotNull(parse, "The uri must be set.");
        DataSpec dataSpec = new DataSpec(parse, 2, body, headers, 0L, -1L, null, 1);
        int redirectCount = 0;
        DataSpec currentSpec = dataSpec;
        try {
            while (true) {
                DataSourceReader dataSourceReader = new DataSourceReader(sourceWrapper, currentSpec);
                try {
                    byte[] readFully = StreamUtils.readFully(dataSourceReader);
                    // The event records the first DataSpec, not the redirected one.
                    // sourceWrapper.uri holds the URI that was actually read.
                    LoadEventInfo loadEventInfo = new LoadEventInfo(dataSpec, sourceWrapper.uri, sourceWrapper.lastResponseHeaders, SystemClock.elapsedRealtime(), 0L, readFully.length);
                    ResponseBytes responseBytes = new ResponseBytes(readFully);
                    responseBytes.loadEventInfo = loadEventInfo;
                    return new PayloadHolder(responseBytes);
                } catch (ResponseCodeException e) {
                    int responseCode = e.responseCode;
                    String location = null;
                    // Only 307 and 308 are followed, and only while fewer than five redirects have
                    // happened. On the sixth redirect, or on any other status, the
                    // ResponseCodeException is rethrown.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map responseHeaders = e.headers;
                        if (responseHeaders != null) {
                            // Only the first Location value is used. If the header is missing or
                            // empty, location stays null and the original error is rethrown.
                            List list = (List) responseHeaders.get("Location");
                            if (list != null && !list.isEmpty()) {
                                location = (String) list.get(0);
                            }
                        }
                    }
                    if (location == null) {
                        throw e;
                    }
                    redirectCount++;
                    // buildUpon carries over the method, body and headers of the current request,
                    // so the POST body is sent again to the redirect target.
                    DataSpecBuilder builder = currentSpec.buildUpon();
                    Uri redirectUri = Uri.parse(location);
                    builder.uri = redirectUri;
                    Checks.checkNotNull(redirectUri, "The uri must be set.");
                    currentSpec = new DataSpec((Uri) builder.uri, builder.httpMethod, (byte[]) builder.httpBody, (Map) builder.httpRequestHeaders, builder.position, builder.length, (String) builder.key, builder.flags);
                } finally {
                    // Each reader is closed at the end of its own iteration, both after a redirect
                    // and after a successful read.
                    IoUtils.closeQuietly(dataSourceReader);
                }
            }
        } catch (Exception e2) {
            // Every failure, including a rethrown ResponseCodeException, reaches the caller
            // wrapped in a ResourceLoadException. It carries the original spec and the last URI,
            // headers and byte count seen by the wrapper.
            throw new ResourceLoadException(dataSpec, sourceWrapper.uri, sourceWrapper.source.getResponseHeaders(), sourceWrapper.bytesRead, e2);
        }
    }

    public static int bytesToInt(byte[] bytes) {
        // Only the first four bytes are read, in big-endian order. Shorter arrays fail the check.
        boolean bigEnough = bytes.length >= 4;
        Checks.checkArgumentFormatted("array too small: %s < %s", bytes.length, 4, bigEnough);
        return packInt(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public static int packInt(byte b, byte b2, byte b3, byte b4) {
        // Only the first byte keeps its sign, and it ends up in the top byte anyway. The others
        // are masked so that sign extension cannot spill into higher bits. {1,2,3,4} gives
        // 0x01020304 (16909060).
        return (b << 24) | ((b2 & 0xff) << 16) | ((b3 & 0xff) << 8) | (b4 & 0xff);
    }

    public static final NodeWrapper wrapInteropHost(InteropHost host) {
        return new NodeWrapper(host);
    }

    public static final ImageVector getRoundedDateRange() {
        // The icon is built on the first call and cached in the static field; later calls return
        // the same instance.
        ImageVector cached = dateRangeIcon;
        if (cached == null) {
            // The icon uses a 24 x 24 canvas and viewport, and all path coordinates below are in
            // that space.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorUtil.defaultColor);
            PathBuilder pathBuilder = new PathBuilder(1, false);
            pathBuilder.moveTo(19.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-1.0f);
            pathBuilder.lineTo(18.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.lineTo(8.0f, 4.0f);
            pathBuilder.lineTo(8.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.lineTo(5.0f, 4.0f);
            pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder.lineTo(3.0f, 20.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.lineTo(21.0f, 6.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(19.0f, 19.0f);
            pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.lineTo(6.0f, 20.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.lineTo(5.0f, 9.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.verticalLineToRelative(10.0f);
            pathBuilder.close();
            pathBuilder.moveTo(7.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.lineTo(7.0f, 13.0f);
            pathBuilder.close();
            pathBuilder.moveTo(11.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(15.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
            ImageVector icon = builder.build();
            dateRangeIcon = icon;
            return icon;
        }
        return cached;
    }

    public static final ImageVector getRoundedDelete() {
        // Same lazy caching as the date-range icon.
        ImageVector cached = deleteIcon;
        if (cached == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorUtil.defaultColor);
            PathBuilder pathBuilder = PathBuilders.startAt(6.0f, 19.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(8.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.verticalLineTo(9.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.horizontalLineTo(8.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(10.0f);
            pathBuilder.close();
            pathBuilder.moveTo(18.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-2.5f);
            pathBuilder.lineToRelative(-0.71f, -0.71f);
            pathBuilder.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
            pathBuilder.horizontalLineTo(9.91f);
            pathBuilder.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
            pathBuilder.lineTo(8.5f, 4.0f);
            pathBuilder.horizontalLineTo(6.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.horizontalLineToRelative(12.0f);
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
            ImageVector icon = builder.build();
            deleteIcon = icon;
            return icon;
        }
        return cached;
    }

    public static Set getEmojiConsistencySet() {
        try {
            // The class is looked up reflectively. If it or the method is missing, or the call
            // fails for any other reason, the catch returns an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // The set is returned only if every element is an int[]; a single element of
                // another type yields an empty set.
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    public static Response executeRequest(Request request) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.responseHolder = new ResponseHolder();
        Response response = new Response(requestBuilder);
        requestBuilder.response = response;
        // The tag starts as the request's class and is replaced by execute's result only when that
        // result is non-null.
        requestBuilder.tag = request.getClass();
        try {
            Object execute = request.execute(requestBuilder);
            if (execute != null) {
                requestBuilder.tag = execute;
            }
        } catch (Exception e) {
            // A failure is recorded on the returned response instead of being thrown, so callers
            // always get a Response back.
            response.delegate.record(e);
        }
        return response;
    }

    /**
     * Returns the line under the point only if the point is within margin of that line vertically
     * and within [-margin, width + margin] horizontally. Otherwise returns -1.
     */
    public static final int findLineForOffset(TextLayout textLayout, long position, LineTolerance lineTolerance) {
        // With no tolerance, the margin is 0 and a point must lie inside the line box and within
        // the layout width.
        float margin = lineTolerance != null ? lineTolerance.lineMargin() : 0.0f;
        // position packs x as float bits in the high 32 bits and y in the low 32 bits.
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

    public static final int getOffsetForPosition(TextLayout textLayout, long position, DensityScope density, LineTolerance lineTolerance) {
        if (density != null) {
            long pxOffset = density.toPxOffset(position);
            int line = findLineForOffset(textLayout, pxOffset, lineTolerance);
            if (line != -1) {
                float top = textLayout.getLineTop(line);
                // The y coordinate is snapped to the middle of the line, so a point accepted
                // within the margin above or below the line still resolves to a character on it.
                return textLayout.getOffsetForPosition(OffsetUtils.copyWithY((textLayout.getLineBottom(line) + top) / 2.0f, 1, pxOffset));
            }
        }
        return -1;
    }

    public static final InteropHost extractInteropHolder(OwnerHolder ownerHolder) {
        // Returns the host of the nearest ancestor registered under NodeWrapper.KEY, or null if
        // there is none.
        TraversableNode node = NodeLookup.findNearestAncestor(ownerHolder, NodeWrapper.KEY);
        NodeWrapper wrapper = node instanceof NodeWrapper ? (NodeWrapper) node : null;
        if (wrapper != null) {
            return wrapper.host;
        }
        return null;
    }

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
            // The rectangle is shifted by the position of the coordinates' origin before the
            // layout is queried. Without a layout or coordinates, the result is EMPTY.
            return textLayout.getRangeForRect(textRect.translate(coordinates.toPxOffset(0L)), granularity, inclusion);
        }
        return OffsetRange.EMPTY;
    }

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
     * Returns the significand of d as a 53-bit integer: the 52 stored fraction bits, plus the
     * implicit leading bit for normal values.
     */
    public static long doubleToMantissaBits(double d) {
        Checks.checkArgument("not a normal value", isNormalDouble(d));
        int exponent = Math.getExponent(d);
        long mantissa = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // getExponent returns -1023 for zero and subnormals. These have no implicit leading 1, so
        // the raw 52-bit fraction is shifted left once instead. For 1.0 the other branch returns
        // 2^52 (4503599627370496).
        if (exponent == -1023) {
            return mantissa << 1;
        }
        return mantissa | 4503599627370496L;
    }

    public static Integer getHttpErrorCode(Throwable th) {
        // Only the first eight elements of the sequence generated from th are examined, and the
        // first that satisfies isResponseCodeError supplies the status.
        ResponseCodeException responseCodeException = (ResponseCodeException) SequenceUtils.firstOrNull(SequenceUtils.filter(SequenceUtils.take(SequenceUtils.generate(new ExceptionUtilsHolder(11), th), 8), Predicates.isResponseCodeError));
        if (responseCodeException != null) {
            return Integer.valueOf(responseCodeException.responseCode);
        }
        return null;
    }

    public static int indexOfInt(int value, int from, int to, int[] values) {
        // The search covers the half-open range [from, to) and returns -1 when the value is not
        // found.
        while (from < to) {
            if (values[from] == value) {
                return from;
            }
            from++;
        }
        return -1;
    }

    public static final boolean isAccessible(DescriptorKProperty property) {
        boolean fieldDenied;
        boolean getterDenied;
        boolean setterDenied;
        // A mutable property needs its field, getter and setter to be accessible. Members that do
        // not exist do not count against it.
        if (property instanceof MutableKProperty) {
            AccessibleObject field = JavaReflection.getJavaField(property);
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = JavaReflection.getJavaMethod(property.getGetter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
            AccessibleObject setter = JavaReflection.getJavaMethod(((MutableKProperty) property).getSetter());
            if (setter != null) {
                setterDenied = !setter.isAccessible();
            } else {
                setterDenied = false;
            }
            if (setterDenied) {
                return false;
            }
            return true;
        }
        // A read-only property is checked on its field and getter only.
        AccessibleObject field = JavaReflection.getJavaField(property);
        if (field != null) {
            fieldDenied = !field.isAccessible();
        } else {
            fieldDenied = false;
        }
        if (fieldDenied) {
            return false;
        }
        AccessibleObject getter = JavaReflection.getJavaMethod(property.getGetter());
        if (getter != null) {
            getterDenied = !getter.isAccessible();
        } else {
            getterDenied = false;
        }
        if (!getterDenied) {
            return true;
        }
        return false;
    }

    public static boolean isNotProvisionedError(Throwable th) {
        // This matches only on SDK 34, and only a NoSuchMethodError whose message names that
        // exception's constructor.
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable th) {
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static boolean isNormalDouble(double d) {
        // Math.getExponent returns 1024 only for NaN and infinities, so this is true for every
        // finite value, including zero and subnormals.
        return Math.getExponent(d) <= 1023;
    }

    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        // These are the Character punctuation categories: dash (20), start (21), end (22),
        // connector (23), other (24), initial quote (29) and final quote (30). Symbols and math
        // signs are not included.
        if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
            return false;
        }
        return true;
    }

    public static final boolean isWhitespaceCodePoint(int codePoint) {
        // Character.isWhitespace excludes U+00A0 (160, no-break space), so it is added here
        // explicitly.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isBreakableSpace(int codePoint) {
        if (isWhitespaceCodePoint(codePoint)) {
            int type = Character.getType(codePoint);
            // Line separators (type 13), paragraph separators (type 14) and '\n' are excluded.
            // U+00A0 passes, because its type is SPACE_SEPARATOR.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final void migrateJobIds(Context context, WorkDatabaseHolder db) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("androidx.work.util.id", 0);
        // Once the preferences have been cleared below, this returns early, so the copy happens at
        // most once.
        if (!sharedPreferences.contains("next_job_scheduler_id") && !sharedPreferences.contains("next_job_scheduler_id")) {
            return;
        }
        int jobSchedulerId = sharedPreferences.getInt("next_job_scheduler_id", 0);
        int alarmManagerId = sharedPreferences.getInt("next_alarm_manager_id", 0);
        db.beginTransaction();
        try {
            // The @key and @long_value parameters are bound in order from the Object array, so the
            // key comes first and the id second.
            db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_job_scheduler_id", Integer.valueOf(jobSchedulerId)});
            db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_alarm_manager_id", Integer.valueOf(alarmManagerId)});
            // The old preferences are cleared inside the same try block, before the transaction is
            // marked successful.
            sharedPreferences.edit().clear().apply();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static final LabeledNode createLabeledNode(CacheHandle cacheHandle, String name, int index) {
        return new LabeledNode(cacheHandle, name, index);
    }

    public static final LabeledNode createNode(CacheHandle cacheHandle) {
        return new LabeledNode(cacheHandle);
    }

    public static final void renderLabel(Modifier modifier, Function1 callback, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-932836462);
        // The modifier's slot is filled from changed() only when the caller left bits 1-2 of
        // changedFlags unset. The callback is always checked by instance.
        int dirty = ((changedFlags & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changedFlags : changedFlags) | (composerImpl.changedInstance(callback) ? 32 : 16);
        // Mask 19 covers bit 0 and the "same" bits of both parameters. The emit is skipped only
        // when both are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeNodeUtil.emit(composerImpl, ModifierFactory.withCallback(modifier, callback));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderLambda(modifier, callback, changedFlags, 1));
        }
    }

    public static final ColorSpace toColorSpace(ColorSpaceModel model) {
        // Only the two BT.2020 HDR transfer variants map to a platform ColorSpace; every other
        // model returns null.
        if (ColorUtils.isSame(model, ColorSpaces.bt2020Hlg)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (ColorUtils.isSame(model, ColorSpaces.bt2020Pq)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    public static final void SortMenu(Channel sort, boolean active, boolean expanded, Object selection, Function0 onDismiss, Function0 onPick, ProgramEntry programEntry, Modifier modifier, boolean showExtra, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1437759267);
        int dirty = changedFlags | (composerImpl.changed(sort) ? 4 : 2) | (composerImpl.changed(active) ? 32 : 16)
                | (composerImpl.changed(expanded) ? 256 : 128) | (composerImpl.changedInstance(selection) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192) | (composerImpl.changedInstance(onPick) ? 131072 : 65536)
                | (composerImpl.changed(programEntry) ? 1048576 : 524288)
                | (composerImpl.changed(showExtra) ? 67108864 : 33554432);
        // Each parameter uses a 3-bit slot in dirty. The body is skipped only when, under mask
        // 0x2492493, dirty equals 0x2492492: every checked parameter reported "same" and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Spacing spacing = (Spacing) composerImpl.consume(SpacingLocal.local);
            boolean sortEnabled = sort.enabled;
            String stringResource = StringResources_androidKt.stringResource(R.string.ui_sort_recently, composerImpl, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.ui_sort_never_played, composerImpl, 0);
            MutableValue menuState = MutableStates.rememberMutable(Positions.initial, null, composerImpl, 0, 2);
            boolean enabledChanged = composerImpl.changed(sortEnabled);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The icon state is rebuilt only when sortEnabled changes. The semantics block below
            // is created once and then reused for the lifetime of the composition.
            if (enabledChanged || rememberedValue == empty) {
                ComposeIconLambda iconLambda = new ComposeIconLambda(sortEnabled, 1);
                rememberedValue = DerivedStates.derivedStateOf(new CachedValue(iconLambda, true, -603184373));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 icon = (Function2) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CallbackHandler(24);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 semanticsBlock = (Function1) rememberedValue2;
            Modifier menuModifier = SemanticsModifiers.semantics(ModifierDefaults.empty, true, semanticsBlock);
            ScaleResult scale = MenuDefaults.rememberScale(expanded, composerImpl, 0);
            ColorStates colors = MenuDefaults.rememberColorStates(((ThemeColors) composerImpl.consume(ThemeLocals.localColors)).containerColor, 0L, composerImpl, 24576, 14);
            MenuComposables.SortMenuContent(menuModifier, Shapes.roundedCorners(spacing.cornerRadius), colors, null, scale,
                    ComposableLambdaFactory.rememberComposableLambda(-1504692689, composerImpl, new ToggleContentLambda(showExtra, onPick, onDismiss, modifier, icon, menuState, selection, sort, sortEnabled, spacing, context, active, programEntry, stringResource2, stringResource)),
                    composerImpl, 196608, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SortMenuUpdater(sort, active, expanded, selection, onDismiss, onPick, programEntry, modifier, showExtra, changedFlags));
        }
    }

    // Parses a cookie-style date; returns 0 when a required part is missing or out of range.
    public static long parseHttpDate(int limit, String str) {
        int pos = indexOfNonDelimiter(str, 0, limit, false);
        Matcher matcher = DatePatterns.timePattern.matcher(str);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; pos < limit; pos = indexOfNonDelimiter(str, end, limit, false)) {
            end = indexOfNonDelimiter(str, pos + 1, limit, true);
            matcher.region(pos, end);
            matched: {
                // A token fills only the first still-empty field whose pattern it matches. The
                // order is time, then day of month, then month, then year, and later matches for
                // an already filled field are ignored.
                if (hour == -1 && matcher.usePattern(DatePatterns.timePattern).matches()) {
                    String group = matcher.group(1);
                    hour = Integer.parseInt(group);
                    String group2 = matcher.group(2);
                    minute = Integer.parseInt(group2);
                    String group3 = matcher.group(3);
                    second = Integer.parseInt(group3);
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonthPattern).matches()) {
                    String group = matcher.group(1);
                    dayOfMonth = Integer.parseInt(group);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = DatePatterns.monthPattern;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String group = matcher.group(1);
                            Locale locale = Locale.US;
                            String lowerCase = group.toLowerCase(locale);
                            String pattern = monthPattern.pattern();
                            // The month number is the match's character offset in the month
                            // pattern's source text divided by 4. This only works if each month
                            // name starts on a 4-character stride and the first sits at offsets 4
                            // to 7, so that it yields 1. Calendar month 0 is then set from month -
                            // 1 below.
                            month = TextSearch.indexOf(pattern, lowerCase, 0, false, 6) / 4;
                            break matched;
                        }
                    }
                    if (year == -1 && matcher.usePattern(DatePatterns.yearPattern).matches()) {
                        String group = matcher.group(1);
                        year = Integer.parseInt(group);
                    }
                }
            }
            // The character at end is a delimiter (or end is limit), so it is skipped before
            // searching for the next token.
            end++;
        }
        // Two-digit years split at 70: 95 becomes 1995 and 21 becomes 2021. Four-digit years pass
        // through unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Every field must be present and in range, and the year must be at least 1601. Any
        // failure reports through Errors.fail and yields 0.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                // The date is interpreted in UTC, with milliseconds forced to 0.
                                Calendar calendar = new GregorianCalendar(TimeZones.utc);
                                // With lenient mode off, a date that passes the range checks but
                                // does not exist, such as day 31 of a 30-day month, is rejected by
                                // getTimeInMillis instead of rolling over into the next month.
                                calendar.setLenient(false);
                                calendar.set(1, year);
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            Errors.fail("Failed requirement.");
                            return 0L;
                        }
                        Errors.fail("Failed requirement.");
                        return 0L;
                    }
                    Errors.fail("Failed requirement.");
                    return 0L;
                }
                Errors.fail("Failed requirement.");
                return 0L;
            }
            Errors.fail("Failed requirement.");
            return 0L;
        }
        Errors.fail("Failed requirement.");
        return 0L;
    }

    public static final void UpdatePrompt(int changedFlags, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(76426199);
        boolean skipPrompt = true;
        if (composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = Builders.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableValue updateInfoState = (MutableValue) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.mutableStateOf(0L);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableValue dismissedCodeState = (MutableValue) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableValue progressState = (MutableValue) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableValue downloadState = (MutableValue) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableValue permissionRequestedState = (MutableValue) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableValue installingState = (MutableValue) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                // The stored value is the negation of canSelfUpdate, so true here means the prompt
                // is never shown. It is computed once and not re-evaluated on recomposition.
                rememberedValue8 = !UpdateHelper.canSelfUpdate(context);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            if ((Boolean) rememberedValue8) {
                // Every early return still ends the restart group and registers a restart block.
                // Without this, the group would be left open and the function could not be
                // recomposed.
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new UpdateDialogLambda(changedFlags, 0));
                    return;
                }
                return;
            }
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = UpdateHelper.isFromPlayStore(context);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            boolean fromPlayStore = (Boolean) rememberedValue9;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (contextChanged || rememberedValue10 == empty) {
                InstallCheckLambda installCheck = new InstallCheckLambda(context, downloadState, fromPlayStore, updateInfoState, null);
                composerImpl.updateRememberedValue(installCheck);
                rememberedValue10 = installCheck;
            }
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue10, Unit.INSTANCE);
            Boolean permissionRequested = (Boolean) permissionRequestedState.getValue();
            boolean pollerChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(scope);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (pollerChanged || rememberedValue11 == empty) {
                rememberedValue11 = new InstallPermissionPoller(permissionRequestedState, context, fromPlayStore, scope, updateInfoState, progressState, dismissedCodeState, downloadState, installingState, null);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // The poller effect is keyed on permissionRequested, so setting it to true from
            // handleUpdateClick restarts the poller.
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue11, permissionRequested);
            AppInfo appInfo = (AppInfo) updateInfoState.getValue();
            if (appInfo == null) {
                ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new UpdateDialogLambda(changedFlags, 1));
                    return;
                }
                return;
            }
            long versionCode = appInfo.versionCode;
            // A version dismissed in this composition is skipped without reading preferences, and
            // skipPrompt keeps its initial true.
            if (versionCode == ((Number) dismissedCodeState.getValue()).longValue()) {
                // Both branches open a replaceable group with its own key, so the slot read in the
                // second branch is never confused with other slots when the branch taken changes.
                composerImpl.startReplaceableGroup(482646791);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(482667758);
                boolean codeChanged = composerImpl.changed(versionCode);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (codeChanged || rememberedValue12 == empty) {
                    SharedPreferences prefs = context.getSharedPreferences("cheese_update", 0);
                    // A stored "later" choice hides the prompt only for the exact same versionCode
                    // and only until later_until, in milliseconds. A newer version ignores it.
                    rememberedValue12 = prefs.getLong("later_code", -1L) == versionCode && System.currentTimeMillis() < prefs.getLong("later_until", 0L);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                skipPrompt = (Boolean) rememberedValue12;
                composerImpl.endReplaceGroup();
            }
            if (skipPrompt) {
                ScopeUpdateScope endRestartGroup3 = composerImpl.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.updateScope(new UpdateDialogLambda(changedFlags, 2));
                    return;
                }
                return;
            }
            boolean infoChanged = composerImpl.changed(appInfo);
            Object rememberedValue13 = composerImpl.rememberedValue();
            SheetStateHolder sheetState = (SheetStateHolder) (infoChanged || rememberedValue13 == empty ? SheetStates.rememberSheetState(composerImpl) : rememberedValue13);
            boolean dismissChanged = composerImpl.changed(appInfo) | composerImpl.changedInstance(context);
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (dismissChanged || rememberedValue14 == empty) {
                rememberedValue14 = new CallbackLambda(5, appInfo, context, dismissedCodeState);
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            Function0 onDismiss = (Function0) rememberedValue14;
            BottomSheets.modalBottomSheet(onDismiss, null,
                    ComposableLambdaFactory.rememberComposableLambda(1182656942, composerImpl,
                            new UpdateDialogContent(fromPlayStore, appInfo, progressState, permissionRequestedState, installingState, downloadState, context, scope, sheetState, onDismiss, updateInfoState, dismissedCodeState)),
                    composerImpl, 384, 2);
            boolean sheetChanged = composerImpl.changed(sheetState);
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (sheetChanged || rememberedValue15 == empty) {
                rememberedValue15 = new DelayedCloser(sheetState, null, 0);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            Builders.launchedEffect(composerImpl, (Function2) rememberedValue15, appInfo);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup4 = composerImpl.endRestartGroup();
        if (endRestartGroup4 != null) {
            endRestartGroup4.updateScope(new UpdateDialogLambda(changedFlags, 3));
        }
    }

    public static final void putSize(Bundle bundle, String str, Size size) {
        bundle.putSize(str, size);
    }

    /**
     * Reads the current update info. Nothing happens while progressState is non-null, that is,
     * while a download is running.
     */
    public static final void handleUpdateClick(boolean fromPlayStore, Context context, CoroutineScopeRef scope, MutableValue updateInfoState, MutableValue progressState, MutableValue dismissedCodeState, MutableValue permissionRequestedState, MutableValue apkFileState, MutableValue installingState) {
        AppInfo appInfo = (AppInfo) updateInfoState.getValue();
        if (appInfo != null) {
            String apkUrl = appInfo.apkUrl;
            if ((Integer) progressState.getValue() == null) {
                if (fromPlayStore) {
                    if (!UpdateHelper.openUrl(context, "market://details?id=" + context.getPackageName())) {
                        UpdateHelper.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    }
                    dismissedCodeState.setValue(appInfo.versionCode);
                    return;
                }
                boolean canInstall = UpdateHelper.canInstallPackages(context);
                boolean settingsOpened = false;
                if (canInstall) {
                    File file = (File) apkFileState.getValue();
                    // An already downloaded file is reused only if it is newer than the installed
                    // app. Otherwise the file reference is cleared and a fresh download starts
                    // from progress 0.
                    if (file != null && UpdateHelper.isNewerApk(context, file)) {
                        if (UpdateHelper.installApk(context, file)) {
                            installingState.setValue(Boolean.TRUE);
                            return;
                        }
                        UpdateHelper.showUpdateFallback(context, apkUrl);
                        return;
                    }
                    apkFileState.setValue(null);
                    progressState.setValue(0);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(context, appInfo, progressState, installingState, null, 4));
                    return;
                }
                Object fallbackResult = Unit.INSTANCE;
                Object firstResult;
                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an
                    // Activity. The per-package settings screen is tried first.
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    firstResult = fallbackResult;
                } catch (Throwable th) {
                    firstResult = new Failure(th);
                }
                // If the per-package screen cannot be opened, the general settings screen is
                // tried. If that also fails, the APK link is opened in the browser instead.
                if (firstResult instanceof Failure) {
                    try {
                        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").addFlags(268435456));
                    } catch (Throwable th2) {
                        fallbackResult = new Failure(th2);
                    }
                    if (!(fallbackResult instanceof Failure)) {
                        settingsOpened = true;
                    }
                } else {
                    settingsOpened = true;
                }
                if (settingsOpened) {
                    UpdateHelper.showToast(context, "Turn on \"Allow from this source\" for Lumora, then come back. The update starts by itself.");
                }
                if (settingsOpened) {
                    // This flag restarts the permission poller in UpdatePrompt, so the install
                    // continues once the permission is granted.
                    permissionRequestedState.setValue(Boolean.TRUE);
                } else {
                    UpdateHelper.showToast(context, "Opening the download in your browser…");
                    UpdateHelper.showUpdateFallback(context, apkUrl);
                }
            }
        }
    }

    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }

    public static final long packFloatAndFlags(float f, boolean first, boolean second) {
        int firstBit;
        int secondBit;
        // The float bits go in the high 32 bits. first sets bit 0 and second sets bit 1, so 1.0f
        // with both flags set gives 0x3F80000000000003.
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

    public static final String getClipText(ClipHolder clipHolder) {
        // Only the first clip item is read, and null is returned when that item has no text.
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

    public static final DraggableState rememberState(int i, Composer composer) {
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DraggableState();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        DraggableState draggableState = (DraggableState) rememberedValue;
        // The state is created once per composition slot, but attach runs on every call.
        draggableState.attach(0, composerImpl);
        return draggableState;
    }

    public static final void bindObserver(PointerInput pointerInput, SuspendFunction3 onChange, Composer composer) {
        // rememberUpdatedState lets the running effect see the latest onChange without restarting;
        // the effect restarts only when pointerInput changes.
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

    public static int toIntClamped(long value) {
        // Out-of-range values saturate: 3000000000L becomes 2147483647.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static final void ThemedText(ThemeText variant, int index, boolean inverted, Function0 content, Modifier modifier, Composer composer, int changedFlags) {
        Modifier modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1865045926);
        int dirty = changedFlags | (composerImpl.changed(variant) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16)
                | (composerImpl.changed(inverted) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024)
                | 0x6000;
        // 0x6000 is ORed in unconditionally, so the slot of that parameter never blocks skipping.
        // The body runs unless all four checked parameters report "same" (9362 is 0x2492).
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.localColors);
            AppTheme.provide(ThemeColors.copy(colors, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    inverted ? colors.onSurface : colors.surface, inverted ? colors.surface : colors.onSurface,
                    inverted ? colors.onSurfaceVariant : colors.surfaceVariant, inverted ? colors.surfaceVariant : colors.onSurfaceVariant,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, -491521, 65535), null, null,
                    ComposableLambdaFactory.rememberComposableLambda(417446446, composerImpl, new RenderLambda(content, variant, index)),
                    composerImpl, 3072, 6);
            modifier2 = ModifierDefaults.empty;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedTextLambda(variant, index, inverted, content, modifier2, changedFlags));
        }
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntList) {
            IntList intList = (IntList) collection;
            // For an IntList, only its [start, end) slice of the backing array is copied.
            return Arrays.copyOfRange(intList.array, intList.start, intList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // Every element must be a non-null Number; anything else throws while unboxing or
            // casting.
            values[i] = ((Number) obj).intValue();
        }
        return values;
    }

    public static final long packFloatAndBits(float f, boolean first, boolean second) {
        return packFloatAndFlags(f, first, second);
    }

    public static byte[] intToBytes(int value) {
        // Big-endian order, the inverse of bytesToInt: 258 becomes {0, 0, 1, 2}.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static final long expandToWordBoundary(CharSequence charSequence, long range) {
        // The range packs start in the high 32 bits and end in the low 32 bits. Beyond either end
        // of the text, the neighbouring code point is taken as 10 (newline), which never counts as
        // a breakable space.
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
        // Only one side is ever extended. If the code point before the range is a breakable space
        // and the one after is whitespace or punctuation, start moves back over breakable spaces.
        // For "hi  !" with range (4,4), this returns (2,4).
        if (isBreakableSpace(before) && (isWhitespaceCodePoint(after) || isPunctuationCodePoint(after))) {
            while (true) {
                start -= Character.charCount(before);
                if (start != 0) {
                    before = Character.codePointBefore(charSequence, start);
                    if (isBreakableSpace(before)) {
                        continue;
                    }
                }
                return RangeBuilder.of(start, end);
            }
        }
        // This is the mirror case: end moves forward over breakable spaces after the range when
        // the code point before it is whitespace or punctuation.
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
        // Without spans, the text is placed on the clipboard as it is, with no annotations.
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
                // The parcel is recycled and replaced for every span, so each Annotation holds
                // only that span's fields. The parcel obtained before the loop is discarded on the
                // first pass.
                parcelWriter.parcel.recycle();
                parcelWriter.parcel = Parcel.obtain();
                ColorHolder foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.color();
                long unspecified = ColorUtil.unspecified;
                // Each field is written only when it differs from its unset value, and is preceded
                // by a tag byte from 1 to 12. The field order and tag values make up the format
                // that the reader parses.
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
                // This preset of 3 is what value 2 is written as further down, because no branch
                // of the synthesis mapping reassigns it for that value.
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
                    // Only a style value of 1 is stored as 1; every other value is stored as 0.
                    parcelWriter.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                // Synthesis values map to one stored byte: 0 becomes 0, 65535 becomes 1, 1 becomes
                // 2, 2 keeps the preset 3, and any other value becomes 0. A reader of this parcel
                // has to use the same mapping.
                WeightHolder fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    parcelWriter.writeByte((byte) 5);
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
                    // The shadow offset packs x in the high 32 bits and y in the low 32 bits, both
                    // as float bits.
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    parcelWriter.writeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, so long parcels are encoded with line breaks.
                String s = Base64.encodeToString(parcelWriter.parcel.marshall(), 0);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The annotation key is the name a reader uses to
                // find these styles.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", s), start, end, 33);
            }
            text = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", text);
        return new ClipHolder(newPlainText);
    }

    public static final View getInteropView(InteropNode interopNode) {
        View interopView;
        AndroidViewHolder androidViewHolder = NodeResolver.resolve(interopNode.node).interopViewHolder;
        if (androidViewHolder != null) {
            interopView = androidViewHolder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView == null) {
            // A missing view is reported through Errors.reportError and turned into a null return.
            Errors.reportError("Could not fetch interop view");
            return null;
        }
        return interopView;
    }

    // Parses a decimal integer with an optional leading '-', accumulating negatively to cover Long.MIN_VALUE.
    public static Integer parseIntOrNull(String str) {
        Long parsed;
        parse: {
            if (!str.isEmpty()) {
                int start = 0;
                if (str.charAt(0) == '-') {
                    start = 1;
                }
                if (start != str.length()) {
                    int pos = start + 1;
                    char first = str.charAt(start);
                    byte digit;
                    if (first < '\u0080') {
                        digit = DigitTable.values[first];
                    } else {
                        byte[] table = DigitTable.values;
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // The first digit is stored negated. For "42" the value goes -4, then -42,
                        // and is negated to 42 at the end because there is no sign.
                        long value = -digit;
                        while (true) {
                            if (pos >= str.length()) {
                                if (start != 0) {
                                    parsed = value;
                                    break parse;
                                }
                                // Without a leading '-', Long.MIN_VALUE cannot be negated, so that
                                // input falls through to null.
                                if (value == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -value;
                                break parse;
                            }
                            int next = pos + 1;
                            char ch = str.charAt(pos);
                            byte nextDigit;
                            if (ch < '\u0080') {
                                nextDigit = DigitTable.values[ch];
                            } else {
                                byte[] table = DigitTable.values;
                                nextDigit = -1;
                            }
                            // Digits are accumulated as a negative number, so Long.MIN_VALUE,
                            // which has no positive counterpart, can still be reached. The guard
                            // on -922337203685477580 (Long.MIN_VALUE / 10) stops value * 10 from
                            // overflowing. The check on scaled then stops the subtraction of the
                            // digit from going past Long.MIN_VALUE.
                            if (nextDigit < 0 || nextDigit >= 10 || value < -922337203685477580L) {
                                break;
                            }
                            long scaled = value * 10L;
                            long digitValue = nextDigit;
                            if (scaled < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            value = scaled - digitValue;
                            pos = next;
                        }
                    }
                }
            }
            parsed = null;
        }
        // The long result is returned only if it fits in an int. "-2147483648" gives
        // Integer.MIN_VALUE, while "2147483648" gives null. Empty input, a lone "-" and any
        // non-digit character also give null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    public static final long getSelectionRange(TextLayoutState textLayoutState, long from, long to, DensityScope density, LineTolerance lineTolerance) {
        if (textLayoutState != null) {
            TextLayout textLayout = textLayoutState.layout;
            if (density != null) {
                long pxOffset = density.toPxOffset(from);
                long pxOffset2 = density.toPxOffset(to);
                int line = findLineForOffset(textLayout, pxOffset, lineTolerance);
                int line2 = findLineForOffset(textLayout, pxOffset2, lineTolerance);
                // If neither point lands on a line, the result is empty. If only one does, its
                // line is used.
                if (line == -1) {
                    if (line2 == -1) {
                        return OffsetRange.EMPTY;
                    }
                    line = line2;
                } else if (line2 != -1) {
                    // When both points hit a line, the upper one (smaller index) is used.
                    line = Math.min(line, line2);
                }
                float top = textLayout.getLineTop(line);
                float middle = (textLayout.getLineBottom(line) + top) / 2.0f;
                // The query rectangle spans the x range between the two points and is 0.2 px tall,
                // centred on the chosen line, so it selects characters on that one line only.
                return textLayout.getRangeForRect(new TextRect(Math.min(Float.intBitsToFloat((int) (pxOffset >> 32)), Float.intBitsToFloat((int) (pxOffset2 >> 32))), middle - 0.1f, Math.max(Float.intBitsToFloat((int) (pxOffset >> 32)), Float.intBitsToFloat((int) (pxOffset2 >> 32))), middle + 0.1f), 0, UpdateHelper.lineFlags);
            }
            return OffsetRange.EMPTY;
        }
        return OffsetRange.EMPTY;
    }

    public static final long getRangeBetween(TextSelection textSelection, TextRect textRect, TextRect textRect2, int granularity) {
        long startRange = getStartOffset(textSelection, textRect, granularity);
        if (OffsetRange.isEmpty(startRange)) {
            return OffsetRange.EMPTY;
        }
        long endRange = getStartOffset(textSelection, textRect2, granularity);
        if (OffsetRange.isEmpty(endRange)) {
            return OffsetRange.EMPTY;
        }
        // The result takes its start from the first rectangle's range and its end from the
        // second's. If either range is empty, the whole result is EMPTY.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return RangeBuilder.of(min, Math.max(end, end));
    }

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

    public static final boolean isWordStart(TextLayoutState textLayoutState, int offset) {
        TextLayout textLayout = textLayoutState.layout;
        int line = textLayout.getLineForOffset(offset);
        // Inside a line, this is true where the bidi run direction changes from the previous
        // character. At a line start or end, it compares the run direction with the paragraph
        // direction instead.
        if (offset != textLayoutState.getLineStart(line) && offset != textLayout.getLineEnd(line, false)
                ? textLayoutState.getBidiRunDirection(offset) != textLayoutState.getBidiRunDirection(offset - 1)
                : textLayoutState.getParagraphDirection(offset) != textLayoutState.getBidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the whitespace run surrounding offset. For "a  b" at offset 2 this is (1,3); when
     * neither neighbour is whitespace, it is the empty range (offset, offset).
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
        // Same packing as findLineForOffset expects: x in the high 32 bits, y in the low 32 bits.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (4294967295L & Float.floatToRawIntBits(y));
    }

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
        // One rectangle is added per line, from the line at the rectangle's top to the line at its
        // bottom, inclusive.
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
        // These three terms test fixed bits of 0x81b8 in place of caller change flags, so the
        // first two always give 0 (0x81b8 & 0x70 is 0x30, and 0x30 ^ 0x30 is 0). The third gives 1
        // only when changedInstance(config) is true. The drag lambda is therefore rebuilt only on
        // first composition or when config is a new instance.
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
            // The dispose callback is rebuilt when a different dragState instance arrives, and is
            // tied to the remembered holder.
            rememberedValue3 = new DisposeLambda(9, dragState, holder);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        Builders.disposableEffect(holder, (Function1) rememberedValue3, composerImpl);
        return holder;
    }

    public static List listOf(int... values) {
        // An empty input returns the shared empty list, not an IntList.
        if (values.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntList(0, values.length, values);
    }

    public static int toIntExact(long value) {
        int result = (int) value;
        // The value must survive the int cast unchanged: 2147483648L fails the check, while -5L
        // passes.
        Checks.checkArgumentValue("Out of range: %s", result == value, value);
        return result;
    }

    public static int clampToMax(int value, int min) {
        Checks.checkArgumentFormatted("min (%s) must be less than or equal to max (%s)", min, 1073741823, min <= 1073741823);
        // The upper bound is fixed at 1073741823 (2^30 - 1), and min must not exceed it.
        // clampToMax(2000000000, 0) returns 1073741823.
        return Math.min(Math.max(value, min), 1073741823);
    }

    // Returns the first index whose date-character status differs from invert, or limit if none.
    public static int indexOfNonDelimiter(String str, int pos, int limit, boolean invert) {
        for (; pos < limit; pos++) {
            char charAt = str.charAt(pos);
            // Date characters are: control characters other than tab, DEL and everything above it,
            // digits, ASCII letters and ':'. All other characters act as delimiters. With invert
            // false this finds the next date character; with invert true it finds the next
            // delimiter.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static String describeError(PlaybackException playbackException) {
        boolean refused;
        int errorCode = playbackException.errorCode;
        Integer num = getHttpErrorCode(playbackException);
        StringBuilder sb = new StringBuilder();
        // Status 999 is shown as "network error" instead of as an HTTP code.
        if (num != null && num.intValue() != 999) {
            sb.append("HTTP " + num + ", ");
        }
        if (num != null && num.intValue() == 999) {
            sb.append("network error, ");
        }
        sb.append("code " + errorCode);
        String details = sb.toString();
        String str = null;
        // Player error codes take priority. HTTP statuses are only examined when errorCode is none
        // of 2001, 2002, 4004 or 4005.
        if (errorCode != 2001) {
            if (errorCode != 2002) {
                if (errorCode != 4004) {
                    if (errorCode != 4005) {
                        // Statuses 429, 456, 458 and 509 are treated as the provider refusing the
                        // stream; 401 and 403 get a separate message.
                        if ((num == null || num.intValue() != 458) && ((num == null || num.intValue() != 429) && ((num == null || num.intValue() != 456) && (num == null || num.intValue() != 509)))) {
                            refused = false;
                        } else {
                            refused = true;
                        }
                        if (refused) {
                            str = "The provider refused this stream (" + num + "). Usually too many devices are watching on this account, or it's blocking your network or VPN. Close other devices or turn off the VPN and try again";
                        } else if (num != null && (num.intValue() == 401 || num.intValue() == 403)) {
                            str = "The provider refused this channel (login or connection limit)";
                        }
                        if (str == null) {
                            str = "Can't play this channel";
                            if (num != null && num.intValue() == 404) {
                                str = "The provider doesn't have this channel right now";
                            }
                        }
                    } else {
                        str = "This device can't decode this channel's video/audio format";
                    }
                } else {
                    str = "This device can't decode this channel's video/audio format";
                }
            } else {
                str = "Can't reach the channel's server";
            }
        } else {
            str = "Can't reach the channel's server";
        }
        // For code 2001 with no HTTP status, the result is "Can't reach the channel's server (code
        // 2001)."
        return str + " (" + details + ").";
    }

    public static void enqueueBootstrapWorker(WorkManagerHelper workManager) {
        WorkRequest request = (WorkRequest) new WorkRequestBuilder(ExtensionPluginBootstrapWorker.class).build();
        // The work is enqueued under a fixed unique name with the KEEP policy, so repeated calls
        // do not add a second run while one with that name is still present.
        workManager.enqueueUniqueWork("extension-plugin-bootstrap", WorkPolicy.KEEP, request);
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }
}
