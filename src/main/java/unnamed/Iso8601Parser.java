package unnamed;
import java.io.InputStream;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses and returns a Long timestamp in ISO-8601 format from the given inputStream.
 *
 * <p>Expected format:
 *
 * <p><date and time>[Z|(+|-|−)hh[:mm]]
 */
public final class Iso8601Parser implements ParsingLoadable.Parser {

  /**
   * Group 1 is lazy, so the zone suffix is split off the end. Group 4 holds the sign, group 5 the
   * hours and group 7 the optional minutes. A Unicode minus also counts as a sign.
   */
  public static final Pattern TIMESTAMP_PATTERN =
          Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))");

  @Override
  public final Object parse(Uri uri, InputStream inputStream) throws AuthException {
    try {
      String firstLine =
              new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();

      try {
        Matcher matcher = TIMESTAMP_PATTERN.matcher(firstLine);
        // A stream with no lines gives a null first line, and the matcher then throws. That error
        // reaches the outer catch and is rethrown.
        if (!matcher.matches()) {
          throw AuthException.b("Couldn't parse timestamp: " + firstLine, null);
        }
        // Parsing the date.
        String timestampWithoutTimezone = matcher.group(1);
        // No fractional seconds are in the pattern. DateFormat.parse ignores text after the
        // seconds, so ".123" is dropped.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Parsed as UTC, so the device's time zone never shifts the result.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long time = dateFormat.parse(timestampWithoutTimezone).getTime();

        // If it has a UTC offset it also adds that timezone offset.
        if (!"Z".equals(matcher.group(2))) {
          // Anything other than "+" counts as negative, whether it is a hyphen or a Unicode minus.
          long sign = "+".equals(matcher.group(4)) ? 1 : -1;
          long hours = Long.parseLong(matcher.group(5));
          String minutesString = matcher.group(7);
          // The minutes are optional, so "+05" means 5 hours and 0 minutes.
          long minutes = TextUtils.isEmpty(minutesString) ? 0 : Long.parseLong(minutesString);
          // The offset is subtracted to reach UTC. "+05:30" gives 330 minutes times 60000, so
          // 19,800,000 ms are removed.
          time -= sign * (hours * 60 + minutes) * 60000;
        }
        return time;
      } catch (ParseException e) {
        throw AuthException.b(null, e);
      }
    } catch (Throwable thrown) {
      // Rethrows unchanged, including the AuthException thrown above.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including undeclared checked ones such as I/O errors.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
