/*
 * Provides standalone helpers for packing and unpacking big-endian ints, searching and converting
 * int arrays and collections, parsing a decimal int without throwing, clamping longs and ints, and
 * extracting a double's significand. The methods share no state, and only bytesToInt calls another
 * of them. Argument checks go through Checks, which is handed each condition together with its
 * message arguments.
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

// Copies of Guava primitives helpers (Ints.fromByteArray/fromBytes/indexOf/saturatedCast/toArray/toByteArray/tryParse/asList/checkedCast/constrainToRange, DoubleUtils.getSignificand/isFinite) that R8 merged into PlayerUtils. No program file calls them.
public abstract class GuavaPrimitivesCopy {
    /**
     * Reads the first four bytes as a big-endian int; any bytes after the fourth are ignored.
     */
    public static int bytesToInt(byte[] bytes) {
        boolean bigEnough = bytes.length >= 4;
        Checks.checkArgumentFormatted("array too small: %s < %s", bytes.length, 4, bigEnough);
        return packInt(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public static int packInt(byte b, byte b2, byte b3, byte b4) {
        // The top byte needs no mask because its sign-extended bits are shifted out; bytes 01 02
        // 03 04 give 0x01020304, which is 16909060.
        return (b << 24) | ((b2 & 0xff) << 16) | ((b3 & 0xff) << 8) | (b4 & 0xff);
    }

    /**
     * For a normal double the implicit leading bit 2^52 is added to the low 52 stored bits, so 1.0
     * gives 4503599627370496. For exponent -1023 (zero or subnormal) the stored bits are shifted
     * left once instead.
     */
    public static long doubleToMantissaBits(double d) {
        Checks.checkArgument("not a normal value", isNormalDouble(d));
        int exponent = Math.getExponent(d);
        long mantissa = Double.doubleToRawLongBits(d) & 4503599627370495L;
        if (exponent == -1023) {
            return mantissa << 1;
        }
        return mantissa | 4503599627370496L;
    }

    /**
     * Scans the half-open range [from, to) and returns the first matching index, or -1; an empty
     * range returns -1.
     */
    public static int indexOfInt(int value, int from, int to, int[] values) {
        while (from < to) {
            if (values[from] == value) {
                return from;
            }
            from++;
        }
        return -1;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so this is true for every finite
     * value, including zero and subnormals.
     */
    public static boolean isNormalDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * An IntList copies just its own start-to-end range; any other collection is unboxed element
     * by element, and a null element throws NullPointerException.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntList) {
            IntList intList = (IntList) collection;
            return Arrays.copyOfRange(intList.array, intList.start, intList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            values[i] = ((Number) obj).intValue();
        }
        return values;
    }

    /**
     * Gives the big-endian bytes that packInt reverses; 16909060 yields 01 02 03 04.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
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
                // A lone "-" or an empty string reaches parsed = null and returns null.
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
                        // Tracing "-12": '1' gives -1 and '2' gives -12, and the leading sign
                        // keeps -12; "12" accumulates the same way and is negated to 12 at the
                        // end.
                        long value = -digit;
                        while (true) {
                            if (pos >= str.length()) {
                                if (start != 0) {
                                    parsed = value;
                                    break parse;
                                }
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
                            // The first bound stops the multiply by ten from overflowing, and the
                            // second stops the subtraction of the next digit from passing
                            // Long.MIN_VALUE; either case, like a non-digit, yields null.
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
        // A value that fits a long but not an int, such as "2147483648", is rejected here.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * An empty argument returns the shared empty list; otherwise the array is wrapped in an
     * IntList covering all of it.
     */
    public static List listOf(int... values) {
        if (values.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntList(0, values.length, values);
    }

    /**
     * Fails when casting to int changes the value, so 2147483648 is rejected while 5 passes.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        Checks.checkArgumentValue("Out of range: %s", result == value, value);
        return result;
    }

    /**
     * Clamps value into [min, 1073741823] after checking min does not exceed that upper bound;
     * value 5 with min 10 gives 10.
     */
    public static int clampToMax(int value, int min) {
        Checks.checkArgumentFormatted("min (%s) must be less than or equal to max (%s)", min, 1073741823, min <= 1073741823);
        return Math.min(Math.max(value, min), 1073741823);
    }
}
