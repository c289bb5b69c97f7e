/*
 * Parses cookie-style date text into epoch milliseconds. The text is split into tokens wherever
 * indexOfNonDelimiter finds a break. Each token is matched against the time, day-of-month, month
 * and year patterns, and each field is filled only once. Two-digit years are then widened and
 * every field is range-checked before a non-lenient GregorianCalendar builds the result.
 * indexOfNonDelimiter does both jobs: it skips delimiters to find where a token starts, and with
 * invert set it finds where the token ends.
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

// Copy of okhttp's private cookie-date parser (Cookie.Companion.parseExpires and dateCharacterOffset) that R8 merged into PlayerUtils. No program file calls it.
public abstract class OkHttpDatesCopy {
    // Parses a cookie-style date; returns 0 when a required part is missing or out of range.
    public static long parseHttpDate(int limit, String str) {
        // Skips any leading delimiters, so pos is the start of the first token, or limit if the
        // range holds no date characters.
        int pos = indexOfNonDelimiter(str, 0, limit, false);
        // A single matcher serves every token: region narrows it to the current token and
        // usePattern swaps the pattern, so no new matcher is built.
        Matcher matcher = DatePatterns.timePattern.matcher(str);
        // -1 marks a field as not yet found, and the later range checks reject it.
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; pos < limit; pos = indexOfNonDelimiter(str, end, limit, false)) {
            // With invert true this finds the first delimiter after pos, so the token is [pos,
            // end). The search starts at pos + 1 because pos is already a date character.
            end = indexOfNonDelimiter(str, pos + 1, limit, true);
            matcher.region(pos, end);
            matched: {
                // The patterns are tried in the order time, day of month, month, year. A field
                // that is already set lets the token fall through to the next pattern, so the
                // first matching token wins each field.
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
                            // The month number comes from where the lowercased name sits in the
                            // month pattern's own source text, divided by 4. Changing that pattern
                            // text changes every month number.
                            month = TextSearch.indexOf(pattern, lowerCase, 0, false, 6) / 4;
                            // Leaving the block here keeps a month token from also being tried as
                            // a year.
                            break matched;
                        }
                    }
                    if (year == -1 && matcher.usePattern(DatePatterns.yearPattern).matches()) {
                        String group = matcher.group(1);
                        year = Integer.parseInt(group);
                    }
                }
            }
            // Steps past the delimiter at end. If end was limit, the next skip starts past limit,
            // returns limit and the loop ends.
            end++;
        }
        // Two-digit years are widened: 94 becomes 1994 and 05 becomes 2005. After the first step
        // the year is at least 1970, so the second step cannot apply to it again.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A missing year (-1) and any year below 1601 both fail here.
        if (year >= 1601) {
            if (month != -1) {
                // A day up to 31 passes even for a shorter month. The non-lenient calendar then
                // rejects a date such as 31 February when getTimeInMillis computes it.
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                Calendar calendar = new GregorianCalendar(TimeZones.utc);
                                calendar.setLenient(false);
                                // These are the Calendar constants YEAR, MONTH, DAY_OF_MONTH,
                                // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is 0-based,
                                // hence month - 1.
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

    // Returns the first index whose date-character status differs from invert, or limit if none.
    public static int indexOfNonDelimiter(String str, int pos, int limit, boolean invert) {
        for (; pos < limit; pos++) {
            char charAt = str.charAt(pos);
            // Digits, ASCII letters, the colon, control characters other than tab, and characters
            // from 0x7f up all count as date characters; spaces, tabs, commas and other
            // punctuation are delimiters. Comparing with !invert turns one test into two searches:
            // for example, "21 Oct" from 0 gives 0 with invert false and 2 with invert true.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }
}
