/*
 * Collects crash diagnostics, validates setting keys, reads from byte streams and schedules
 * background catalog sync work. installCrashHandler wraps the default uncaught-exception handler
 * and uses exceptionHandlerInstalled to skip repeat calls. reportCrash and checkLastExitReason
 * both build a report and pass it to writeCrashFile, which writes cheese-crash.txt in the files
 * directory; readCrashLog reads that same file back. checkLastExitReason keeps the timestamp of
 * the last exit it reported in the "cheese_crash" preferences, so an exit is reported only once.
 * scheduleCatalogSync builds two WorkManager requests through buildCatalogRequest and chains them
 * under one unique name.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;

import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.smartphone.M3UApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.watchcheesetv.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import kotlin.Result.Failure;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 * R8 had merged library code and the program's composables into it: those parts are in
 * FocusTraversalCopy, FloatingActionButtonCopy, MaterialIconsCopy, LibraryHelpersCopy (library
 * copies) and CheeseComposables (left out, build/names/blocked_files.md).
 */
public abstract class CheeseUtils {

  /**
   * Once true, later calls to installCrashHandler return without wrapping the default handler
   * again.
   */
  public static volatile boolean exceptionHandlerInstalled;

  // Keeps the aspect ratio between 100:239 and 239:100.
  public static final Rational clampAspectRatio(Rect rect) {
    // Example: a 1920x1080 rect gives 16:9, about 1.78, which lies inside the range and is kept; a
    // 3000x1000 rect gives 3, which is above 2.39 and becomes 239:100.
    return (Rational) RangeSupport.coerceIn(new Rational(rect.width(), rect.height()), new Rational(100, 239),
        new Rational(239, 100));
  }

  /**
   * Unboxes the state value, so a null value throws NullPointerException instead of returning
   * false.
   */
  public static final boolean readBooleanState(MutableState state) {
    return (Boolean) state.getValue();
  }

  public static void installCrashHandler(M3UApplication application) {
    Context context = application;
    if (exceptionHandlerInstalled) {
      return;
    }
    // The flag is set before the handler is replaced, so a second call returns early even if the
    // steps below fail.
    exceptionHandlerInstalled = true;
    Context applicationContext = application.getApplicationContext();
    // Prefers the application context and falls back to the application itself when
    // getApplicationContext returns null.
    Context handlerContext = applicationContext != null ? applicationContext : context;
    // The previous handler is captured so the wrapper receives it along with the context.
    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new bu0(defaultUncaughtExceptionHandler, handlerContext));
  }

  // Builds "section/field" after validating both identifiers.
  public static String buildSettingKey(String sectionId, String fieldKey) {
    // Each identifier must start with a lowercase letter, followed by lowercase letters, digits,
    // '.', '_' or '-': "player" and "buffer_ms" give "player/buffer_ms", while "Player" or "1x"
    // fail.
    Pattern pattern = Pattern.compile("[a-z][a-z0-9._-]*");
    if (pattern.matcher(sectionId).matches()) {
      Pattern fieldPattern = Pattern.compile("[a-z][a-z0-9._-]*");
      if (fieldPattern.matcher(fieldKey).matches()) {
        return zo5.g(sectionId, "/", fieldKey);
      }
      // null is returned only if Checks.failArgument returns instead of throwing.
      Checks.failArgument("Invalid setting field key: ".concat(fieldKey));
      return null;
    }
    Checks.failArgument("Invalid settings section id: ".concat(sectionId));
    return null;
  }

  /** buildSettingKey under the name PluginInfoLoader calls it by ("manifest" and a capability name). */
  public static String qualify(String sectionId, String fieldKey) {
    return buildSettingKey(sectionId, fieldKey);
  }

  /**
   * Returns the saved crash report, or null when the file is missing, empty or cannot be read.
   */
  public static String readCrashLog(Context context) {
    Object empty = null;
    Object result;
    try {
      File file = new File(context.getFilesDir(), "cheese-crash.txt");
      // A zero-length file is treated like a missing one, so the caller gets null rather than an
      // empty string.
      if (!file.exists() || file.length() <= 0L) {
        file = null;
      }
      if (file != null) {
        result = FileText.read(file);
      } else {
        result = null;
      }
    } catch (Throwable error) {
      // Any read error becomes a Failure, which the return statement maps to null.
      result = new Failure(error);
    }
    return (String) (!(result instanceof Failure) ? result : empty);
  }

  // Reads one line (LF-terminated, CR ignored) as UTF-8.
  public static String readLine(InputStream stream) throws IOException {
    // The initial capacity is at least 1500 bytes, or more when the stream reports more bytes
    // available.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(stream.available(), 1500));
    while (true) {
      int read = stream.read();
      // End of stream with nothing buffered is an error; end of stream after some bytes returns
      // them as the last line.
      if (read < 0) {
        if (buffer.size() == 0) {
          ReadErrors.fail("can't read from InputStream");
          return null;
        }
        break;
      }
      if (read == 10) {
        break;
      }
      // CR bytes are dropped wherever they occur, not only before LF: "ab\r\n" and "a\rb\n" both
      // give "ab".
      if (read == 13) {
        continue;
      }
      buffer.write(read);
    }
    String line = buffer.toString(Charsets.UTF_8.name());
    return line;
  }

  /**
   * Formats the throwable's stack trace, hides the given secrets in it and saves a report; every
   * Throwable is caught, so reporting never propagates an error to the caller.
   */
  public static void reportCrash(Context context, String reason, Throwable error, List secrets) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      // From API 28 the long version code is used; older devices use the int versionCode field.
      long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
      StringWriter writer = new StringWriter();
      error.printStackTrace(new PrintWriter(writer));
      String trace = writer.toString();
      // Mask every secret of at least three characters in the stack trace.
      ArrayList secretsToMask = new ArrayList<>();
      Iterator iterator = secrets.iterator();
      while (iterator.hasNext()) {
        Object secret = iterator.next();
        if (((String) secret).length() >= 3) {
          secretsToMask.add(secret);
        }
      }
      for (String secret : (ArrayList<String>) secretsToMask) {
        // Replacement is case-sensitive and covers every occurrence, so "abc123" in the trace
        // becomes "***" only where it matches exactly.
        trace = StringsKt.replace(trace, secret, "***", false);
      }
      String versionName = packageInfo.versionName;
      // A null versionName is written as an empty string.
      writeCrashFile(context, versionName == null ? "" : versionName, versionCode, reason, trace);
    } catch (Throwable ignored) {
    }
  }

  /**
   * Builds a text report from the app version, the current time, device and memory figures, the
   * reason and the details, then writes it to the file that readCrashLog reads.
   */
  public static void writeCrashFile(Context context, String versionName, long versionCode, String reason, String details) {
    Runtime runtime = Runtime.getRuntime();
    Object service;
    try {
      service = context.getSystemService(ActivityManager.class);
    } catch (Throwable error) {
      // A failing service lookup becomes a Failure and is then treated as having no
      // ActivityManager.
      service = new Failure(error);
    }
    ActivityManager manager = (ActivityManager) (service instanceof Failure ? null : service);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    if (manager != null) {
      try {
        // If this call fails, memoryInfo keeps its defaults, so the report shows device RAM 0 MB.
        manager.getMemoryInfo(memoryInfo);
      } catch (Throwable ignored) {
      }
    }
    StringBuilder builder = new StringBuilder("CheeseTV ").append(versionName).append(" (").append(versionCode).append(")\nWhen: ");
    long now = System.currentTimeMillis();
    String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(now));
    // Byte counts are divided by 1048576 (2^20) to give MB, e.g. 268435456 bytes prints as 256;
    // without an ActivityManager the memory classes print -1 and low RAM prints false, and the
    // details are cut by StringUtils.truncate with limit 60000.
    String report = builder.append(when).append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        .append(" (").append(Build.DEVICE).append("), Android ").append(Build.VERSION.RELEASE).append(" / API ")
        .append(Build.VERSION.SDK_INT).append("\nHeap: used ")
        .append((runtime.totalMemory() - runtime.freeMemory()) / 1048576L).append(" MB of max ")
        .append(runtime.maxMemory() / 1048576L).append(" MB, memoryClass ")
        .append(manager != null ? manager.getMemoryClass() : -1).append(", largeMemoryClass ")
        .append(manager != null ? manager.getLargeMemoryClass() : -1).append(", device RAM ")
        .append(memoryInfo.totalMem / 1048576L).append(" MB, low RAM ")
        .append(manager != null ? manager.isLowRamDevice() : false).append('\n').append(reason).append("\n\n")
        .append(StringUtils.truncate(60000, details)).toString();
    FileText.write(new File(context.getFilesDir(), "cheese-crash.txt"), report);
  }

  /**
   * On API 30 and above, picks the newest recorded process exit with one of the listed reasons
   * that is later than the last one reported, stores its timestamp and writes a report for it; all
   * errors are swallowed.
   */
  public static void checkLastExitReason(Context context) {
    if (Build.VERSION.SDK_INT >= 30) {
      try {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager == null) {
          return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("cheese_crash", 0);
        // The default of 0 means that on the first run every recorded exit with a matching reason
        // is a candidate.
        long lastTimestamp = sharedPreferences.getLong("last_exit_ts", 0L);
        // Low memory, native crash, ANR, initialization failure, excessive resource use.
        Set reasons = Builders.setOf(new Integer[]{6, 5, 3, 9, 7});
        Iterable exits = m4.p(manager, context.getPackageName());
        ArrayList recentExits = new ArrayList<>();
        for (Object exit : exits) {
          ApplicationExitInfo exitInfo = (ApplicationExitInfo) exit;
          // The comparison is strict, so the exit whose timestamp was stored last time is not
          // reported again.
          if (exitInfo.getTimestamp() > lastTimestamp && reasons.contains(exitInfo.getReason())) {
            recentExits.add(exit);
          }
        }
        Iterator iterator = recentExits.iterator();
        Object latest;
        if (!iterator.hasNext()) {
          latest = null;
        } else {
          // Linear search for the largest timestamp; on a tie the exit seen first in iteration
          // order is kept.
          latest = iterator.next();
          if (iterator.hasNext()) {
            long latestTimestamp = ((ApplicationExitInfo) latest).getTimestamp();
            do {
              Object candidate = iterator.next();
              long candidateTimestamp = ((ApplicationExitInfo) candidate).getTimestamp();
              if (latestTimestamp < candidateTimestamp) {
                latest = candidate;
                latestTimestamp = candidateTimestamp;
              }
            } while (iterator.hasNext());
          }
        }
        ApplicationExitInfo info = (ApplicationExitInfo) latest;
        if (info == null) {
          return;
        }
        // The timestamp is stored before the trace is read, so a failing trace read still marks
        // this exit as handled.
        sharedPreferences.edit().putLong("last_exit_ts", info.getTimestamp()).apply();
        Object trace;
        try {
          InputStream traceInputStream = info.getTraceInputStream();
          if (traceInputStream == null) {
            trace = null;
          } else {
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, charset), 8192);
            try {
              // The trace text is cut by StringUtils.truncate with limit 40000.
              trace = StringUtils.truncate(40000, ReaderSupport.readAll(reader));
            } catch (Throwable readError) {
              // On a read error the reader is closed with that error, which is rethrown and then
              // caught below, leaving an empty trace.
              ListUtils.closeFinally(reader, readError);
              throw readError;
            }
            reader.close();
          }
        } catch (Throwable traceError) {
          trace = new Failure(traceError);
        }
        String traceText = (String) (!(trace instanceof Failure) ? trace : null);
        String safeTrace = traceText == null ? "" : traceText;
        int reason = info.getReason();
        // Traced: reason 3 gives the low-memory text, 9 the excessive-resource text, 5 native
        // crash and 6 ANR; of the filtered reasons only 7 reaches "Initialization failure".
        String reasonText = reason != 3
            ? reason != 9
            ? reason != 5 ? reason != 6 ? "Initialization failure" : "App Not Responding (ANR)"
            : "Native crash" : "Killed: excessive resource use" : "Killed by the system: low memory";
        StringBuilder builder = new StringBuilder().append("Exit at ");
        long timestamp = info.getTimestamp();
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date(timestamp));
        StringBuilder detailsBuilder = builder.append(when).append('\n').append("Description: ");
        String description = info.getDescription();
        // The version name and code are fixed literals here, whereas reportCrash reads them from
        // PackageInfo.
        writeCrashFile(context, "1.1.47", 54L, reasonText,
            detailsBuilder.append(description != null ? description : "").append('\n').append("PSS: ")
            .append(info.getPss()).append(" kB, RSS: ").append(info.getRss()).append(" kB\n\n")
            .append(safeTrace).toString());
      } catch (Throwable ignored) {
      }
    }
  }

  /**
   * Reads exactly length bytes into output in chunks of at most 1500; a length of zero or less
   * reads nothing.
   */
  public static void readFully(InputStream stream, ByteArrayOutputStream output, int length) throws IOException {
    byte[] buffer = new byte[1500];
    int read;
    for (int remaining = length; remaining > 0; remaining -= read) {
      read = stream.read(buffer, 0, remaining > 1500 ? 1500 : remaining);
      if (read < 0) {
        // The message shows how many bytes arrived: asking for 3000 from a stream that ends after
        // 1500 gives "1500 / 3000".
        throw new IOException("can't read from InputStream: " + (length - remaining) + " / " + length);
      }
      output.write(buffer, 0, read);
    }
  }

  // Queues the VOD catalog sync, then the series sync, as unique work per server and user.
  public static void scheduleCatalogSync(WorkManager scheduler, String title, String basic, String user, String pass) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // The NUL separator keeps pairs such as ("ab", "c") and ("a", "bc") from hashing the same.
      byte[] bytes = zo5.g(basic, "\0", user).getBytes(Charsets.UTF_8);
      byte[] hash = digest.digest(bytes);
      // The hash is joined to text by Builders.joinBytes and cut to 24 characters, so the same
      // server and user always map to the same unique work name.
      String workName = "cheesetv-xtream-catalog-".concat(StringUtils.truncate(24, Builders.joinBytes(hash, "", new zz0(2), 30)));
      List vodRequests = Lists.listOf(buildCatalogRequest(title, basic, user, pass, "vod"));
      WorkManagerImpl schedulerImpl = (WorkManagerImpl) scheduler;
      if (!vodRequests.isEmpty()) {
        // REPLACE makes the VOD request supersede work already queued under this name; the series
        // chain then uses KEEP and takes the VOD chain as its parent.
        WorkChain vodChain = new WorkChain(schedulerImpl, workName, ExistingWorkPolicy.REPLACE, vodRequests, null);
        List seriesRequests = Collections.singletonList(buildCatalogRequest(title, basic, user, pass, "series"));
        (!seriesRequests.isEmpty() ? new WorkChain(schedulerImpl, workName, ExistingWorkPolicy.KEEP, seriesRequests, Collections.singletonList(vodChain)) : vodChain).enqueue();
        return;
      }
      Logger2.illegalArgument("beginUniqueWork needs at least one OneTimeWorkRequest.");
    } catch (Throwable thrown) {
      // Checked exceptions such as the digest's NoSuchAlgorithmException are rethrown unchanged,
      // without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Puts the five strings into the request's input data under their key names; only type differs
   * between the VOD and series requests.
   */
  public static final OneTimeWorkRequest buildCatalogRequest(String title, String basic, String user, String pass, String type) {
    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheeseXtreamCatalogWorker.class);
    Pair[] entries = {new Pair("title", title), new Pair("basic", basic), new Pair("user", user), new Pair("pass", pass),
        new Pair("type", type)};
    Data.Builder data = new Data.Builder();
    for (int index = 0; index < 5; index++) {
      Pair entry = entries[index];
      String value = (String) entry.getSecond();
      data.put((String) entry.getFirst(), value);
    }
    Data input = data.build();
    builder.setInputData(input);
    Object defaultNetworkRequest = NetworkRequestCompat.Companion;
    LinkedHashSet triggers = new LinkedHashSet<>();
    NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
    Set contentTriggers = CollectionsKt.toSet(triggers);
    Object noConstraints = Constraints.NONE;
    NetworkType networkKind = NetworkType.CONNECTED;
    // The only constraint is a connected network: the remaining flags are false, both delays are
    // -1 and the content-trigger set is empty.
    WorkRequest.Builder constrained = (OneTimeWorkRequest.Builder) builder.setConstraints(new Constraints(networkRequest, networkKind, false, false, false, false, -1L, -1L, contentTriggers));
    // Every catalog request gets this tag, so they can be looked up or cancelled together by tag.
    constrained.addTag("cheesetv-xtream-catalog");
    return (OneTimeWorkRequest) constrained.build();
  }

  /**
   * Because the cast to T is erased, the original throwable is thrown as is; the RuntimeException
   * return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
