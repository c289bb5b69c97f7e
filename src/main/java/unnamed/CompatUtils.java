package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker;
import com.m3u.data.worker.CheeseEpgWorker;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.watchcheesetv.player.R;

import org.acra.data.StringFormat;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Static helpers. Reflection lookups are cached in static fields. A set LookupDone flag keeps a
 * failed lookup as null, so it is not retried.
 */
public abstract class CompatUtils {
   private static final String REQUEST_UNIQUE_NAME = "cheesetv-epg-now";
   private static final String SCHEDULE_SYNC_WORK_NAME = "cheesetv_schedule_sync";
   private static final String WORK_TAG = "cheesetv-epg";
   public static boolean dialogListenerLookupDone;
   public static Field dialogOnKeyListenerField;
   public static Constructor extensionCacheConstructor;
   public static boolean menuKeyLookupDone;
   public static Method onMenuKeyEventMethod;
   public static SharedSlot primarySlot;
   public static SharedConfig sharedConfig;
   public static CallbackRegistry callbackRegistry;
   public static GraphicsCache graphicsCache;
   public static SharedSlot secondarySlot;

   public static void canApplyTheme(Drawable drawable) {
      drawable.canApplyTheme();
   }

   public static boolean clipOutPath(Canvas canvas, Path path) {
      return canvas.clipOutPath(path);
   }

   public static boolean clipOutRectF(Canvas canvas, float left, float top, float right, float bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectInt(Canvas canvas, int left, int top, int right, int bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectFRect(Canvas canvas, RectF rect) {
      return canvas.clipOutRect(rect);
   }

   public static boolean clipOutRectRect(Canvas canvas, Rect rect) {
      return canvas.clipOutRect(rect);
   }

   public static void applyTheme(Drawable drawable, Resources.Theme theme) {
      drawable.applyTheme(theme);
   }

   public static final String extensionBackgroundKey(String extensionId, String key) {
      return Strings.join3("extension-background:".concat(extensionId), ":", key);
   }

   public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
      int sdk = Build.VERSION.SDK_INT;
      // API 30 and later use the platform method. The code below stores the same data in extras
      // under the androidx keys.
      if (sdk >= 30) {
         EditorInfoApi30.setInitialSurroundingText(info, text);
         return;
      }
      if (sdk >= 30) {
         EditorInfoApi30.setInitialSurroundingText(info, text);
         return;
      }
      // A reversed selection is put in order: selStart becomes the smaller and selEnd the larger
      // of initialSelStart and initialSelEnd, so start 10 and end 4 become 4..10.
      int selEnd = info.initialSelStart;
      int initialSelEnd = info.initialSelEnd;
      int selStart;
      if (selEnd > initialSelEnd) {
         selStart = initialSelEnd;
      } else {
         selStart = selEnd;
      }
      if (selEnd <= initialSelEnd) {
         selEnd = initialSelEnd;
      }
      int length = text.length();
      // If the start is negative or the end is past the text, no surrounding text is sent at all.
      if (selStart >= 0 && selEnd <= length) {
         int variation = info.inputType & 0xfff;
         // password-like inputs never expose their text
         if (variation != 129 && variation != 225 && variation != 18) {
            // Text of up to 2048 chars is sent whole, with the selection unchanged.
            if (length <= 2048) {
               putSurroundingText(info, text, selStart, selEnd);
               return;
            }
            int selectionLength = selEnd - selStart;
            int keptSelection;
            // A selection longer than 1024 chars is left out of the excerpt, and the cursor
            // collapses to where the selection began.
            if (selectionLength > 1024) {
               keptSelection = 0;
            } else {
               keptSelection = selectionLength;
            }
            int textAfter = text.length() - selEnd;
            int budget = 2048 - keptSelection;
            // The budget left after the selection is split so at most 80% goes before it and the
            // rest after. Room unused on one side goes to the other. With 5000 chars and the
            // cursor at 3000, a budget of 2048 gives 1638 before and 410 after, so the excerpt is
            // 1362..3410.
            int afterCount = Math.min(textAfter, budget - Math.min(selStart, (int) (budget * 0.8)));
            int beforeCount = Math.min(selStart, budget - afterCount);
            int from = selStart - beforeCount;
            // The ends are trimmed so a surrogate pair is never cut in half. Each trim costs one
            // char.
            if (Character.isLowSurrogate(text.charAt(from))) {
               from++;
               beforeCount--;
            }
            if (Character.isHighSurrogate(text.charAt(selEnd + afterCount - 1))) {
               afterCount--;
            }
            // The selection offsets are moved onto the excerpt, so the head sits at beforeCount.
            int newSelEnd = beforeCount + keptSelection;
            int total = newSelEnd + afterCount;
            // When the selection was left out, the excerpt is the text before it joined to the
            // text after it, and head and end are equal.
            putSurroundingText(info, keptSelection != selectionLength
                  ? TextUtils.concat(text.subSequence(from, from + beforeCount),
                  text.subSequence(selEnd, afterCount + selEnd))
                  : text.subSequence(from, total + from), beforeCount, newSelEnd);
            return;
         }
         putSurroundingText(info, null, 0, 0);
         return;
      }
      putSurroundingText(info, null, 0, 0);
   }

   /**
    * This is case-sensitive: only exactly "GET" and "HEAD" count as reads, so "get" returns true.
    */
   public static final boolean isNonReadMethod(String method) {
      return !method.equals("GET") && !method.equals("HEAD");
   }

   /**
    * Renders a broker value tree to a string. Nesting may go from depth 0 to 8, with at most 256
    * nodes counted in counter.digits. That count is shared by every recursive call and by any
    * other render using the same counter. Passing a limit or maxLength goes to Logger2.fail with a
    * null result.
    */
   public static final RenderedValue renderBrokerValue(BrokerValue value, int maxLength, HttpRetryPolicy counter, int depth,
         Function1 resolveCallback, Function1 resolveProvider, Function1 onSecret) {
      try {
         if (depth <= 8) {
            // The count goes up before the check, so the node that breaks the limit is counted
            // too.
            if (++counter.digits <= 256) {
               RenderedValue rendered;
               if (value instanceof LiteralValue) {
                  String text = ((LiteralValue) value).text;
                  rendered = new RenderedValue(text, false);
               } else if (value instanceof CallbackValue) {
                  String resolved = (String) resolveCallback.invoke(((CallbackValue) value).key);
                  rendered = new RenderedValue(resolved, true);
               } else if (value instanceof ProviderValue) {
                  String name = ((ProviderValue) value).name;
                  String resolved = (String) resolveProvider.invoke(new ValueSource(name));
                  rendered = new RenderedValue(resolved, true);
               } else if (value instanceof ConcatenatedBrokerValue) {
                  StringBuilder builder = new StringBuilder();
                  Iterator iterator = ((ConcatenatedBrokerValue) value).parts.iterator();
                  boolean secret = false;
                  while (iterator.hasNext()) {
                     RenderedValue part = renderBrokerValue((BrokerValue) iterator.next(), maxLength, counter, depth + 1,
                           resolveCallback, resolveProvider, onSecret);
                     // Once any part is secret, the whole concatenation is secret.
                     if (!secret && !part.secret) {
                        secret = false;
                     } else {
                        secret = true;
                     }
                     builder.append(part.value);
                     // Length is checked while appending, so an oversized concatenation stops
                     // early instead of building the whole string.
                     if (builder.length() > maxLength) {
                        Logger2.fail("Rendered broker value exceeds limit");
                        return null;
                     }
                  }
                  String joined = builder.toString();
                  rendered = new RenderedValue(joined, secret);
               } else {
                  if (!(value instanceof EncodedValue)) {
                     SerializationUtilsKt.noWhenBranchMatched();
                     return null;
                  }
                  EncodedValue encodedValue = (EncodedValue) value;
                  RenderedValue inner = renderBrokerValue(encodedValue.inner, maxLength, counter, depth + 1,
                        resolveCallback, resolveProvider, onSecret);
                  String plain = inner.value;
                  // Encoding ordinals: 0 wraps the inner text as a JSON payload. 1
                  // form-URL-encodes it as UTF-8, so a space becomes '+'. 2 Base64-encodes its
                  // UTF-8 bytes with flag 2, NO_WRAP, so no line breaks. Reordering the enum
                  // changes which branch runs.
                  int ordinal = encodedValue.encoding.ordinal();
                  String encoded;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           SerializationUtilsKt.noWhenBranchMatched();
                           return null;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = plain.getBytes(charset);
                        encoded = Base64.encodeToString(bytes, 2);
                     } else {
                        encoded = URLEncoder.encode(plain, StandardCharsets.UTF_8.name());
                     }
                  } else {
                     encoded = BrokerCodecs.json.encodeToString((ValueSerializer) BrokerPayload.Companion.serializer(),
                           PayloadFactory.of(plain));
                  }
                  // The encoded value keeps the inner secret flag. The encoded form, not the plain
                  // text, is what gets length-checked and reported.
                  boolean secret = inner.secret;
                  rendered = new RenderedValue(encoded, secret);
               }
               String result = rendered.value;
               if (result.length() <= maxLength) {
                  // Empty secrets are not reported. Every secret node is reported, so a
                  // concatenation reports each secret part and then the whole joined string.
                  if (rendered.secret && result.length() > 0) {
                     onSecret.invoke(result);
                  }
                  return rendered;
               }
               Logger2.fail("Rendered broker value exceeds limit");
               return null;
            }
            Logger2.fail("Broker value contains too many nodes");
            return null;
         }
         Logger2.fail("Broker value nesting is too deep");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Without a cacheKey, the resolved URL of the first base URL is the key, so baseUrls must then
    * be non-empty.
    */
   public static PlayerMediaItem buildMediaItem(PlaylistItem item, String url, PlaybackParams params, int flags) {
      Map headers = Collections.EMPTY_MAP;
      Uri uri = DelayUtils.resolve(url, params.reference);
      long start = params.start;
      long length = params.length;
      String cacheKey = item.cacheKey();
      String key = cacheKey == null
            ? DelayUtils.resolve(((ItemData) item.baseUrls.get(0)).url, params.reference).toString()
            : cacheKey;
      Checks.checkNotNull(uri, "The uri must be set.");
      return new PlayerMediaItem(uri, 1, null, MediaItemDefaults.EMPTY_HEADERS, start, length, key, flags);
   }

   public static int getAlpha(Drawable drawable) {
      return drawable.getAlpha();
   }

   public static ColorFilter getColorFilter(Drawable drawable) {
      return drawable.getColorFilter();
   }

   public static final boolean hasFirstFlag(long packed) {
      return (packed & 1L) != 0L;
   }

   public static final boolean hasSecondFlag(long packed) {
      return (packed & 2L) != 0L;
   }

   /**
    * The upper 32 bits hold float bits. Bit 0 and bit 1 are the two flags.
    */
   public static final float toHighFloat(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs,
         Resources.Theme theme) throws IOException, XmlPullParserException {
      drawable.inflate(resources, parser, attrs, theme);
   }

   public static boolean isAutoMirrored(Drawable drawable) {
      return drawable.isAutoMirrored();
   }

   /**
    * Returns true for any name that is not one of the eight listed connection-level names,
    * compared case-insensitively. mergeHeaders treats true as a header that right may supply.
    */
   public static boolean isHopByHopHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
            && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
            && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
            && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   public static void jumpToCurrentState(Drawable drawable) {
      drawable.jumpToCurrentState();
   }

   public static File[] getExternalMediaDirectories(Context context) {
      return context.getExternalMediaDirs();
   }

   /**
    * A left header is kept unless it is a Warning whose value starts with "1". It is also dropped
    * if right has the same end-to-end header, other than Content-Length, Content-Encoding and
    * Content-Type. From right, every end-to-end header is added except those three. So those three
    * always come from left, names listed in isHopByHopHeader come only from left, and other names
    * present in right take right's values.
    */
   public static HeadersCollection mergeHeaders(HeadersCollection left, HeadersCollection right) {
      HeadersBuilder builder = new HeadersBuilder(0, false);
      int size = left.size();
      for (int index = 0; index < size; index++) {
         String name = left.name(index);
         String value = left.value(index);
         if ((!"Warning".equalsIgnoreCase(name) || !StringMatch.startsWith(value, "1", false))
               && ("Content-Length".equalsIgnoreCase(name)
               || "Content-Encoding".equalsIgnoreCase(name)
               || "Content-Type".equalsIgnoreCase(name)
               || !isHopByHopHeader(name)
               || right.get(name) == null)) {
            builder.add(name, value);
         }
      }
      int rightSize = right.size();
      for (int index = 0; index < rightSize; index++) {
         String name = right.name(index);
         if (!"Content-Length".equalsIgnoreCase(name)
               && !"Content-Encoding".equalsIgnoreCase(name)
               && !"Content-Type".equalsIgnoreCase(name)
               && isHopByHopHeader(name)) {
            builder.add(name, right.value(index));
         }
      }
      return builder.build();
   }

   public static int getLayoutDirection(LayoutInfo info) {
      return info.getLayoutDirection();
   }

   /**
    * Walks SEI messages until at most one byte is left. Type and size are each a run of 0xFF bytes
    * worth 255 apiece, ended by a byte below 255, so FF FF 05 gives 515. A field that runs out of
    * data becomes -1.
    */
   public static void parseSeiMessages(long timeUs, ByteCursor buffer, ByteSource[] outputs) {
      while (true) {
         int remaining = buffer.bytesLeft();
         if (remaining <= 1) {
            return;
         }
         int payloadType = 0;
         int typeByte;
         do {
            if (buffer.bytesLeft() == 0) {
               payloadType = -1;
               break;
            }
            typeByte = buffer.readUnsignedByte();
            payloadType += typeByte;
         } while (typeByte == 255);
         int payloadSize = 0;
         int sizeByte;
         do {
            if (buffer.bytesLeft() == 0) {
               payloadSize = -1;
               break;
            }
            sizeByte = buffer.readUnsignedByte();
            payloadSize += sizeByte;
         } while (sizeByte == 255);
         // The next message position is fixed before the payload is read. However much the caption
         // branch consumes, the cursor always lands at the end of this payload.
         int nextPayloadPosition = buffer.position + payloadSize;
         // A cut-off header, or a size larger than what is left, abandons the rest of the unit by
         // jumping to the limit.
         if (payloadSize != -1 && payloadSize <= buffer.bytesLeft()) {
            // payload type 4 carries user data registered by ITU-T T.35
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = buffer.readUnsignedByte();
               int providerCode = buffer.readUnsignedShort();
               // Only provider 49 carries a four-byte user identifier, and only provider 47 has
               // one extra byte before the data. Reads must stay in this order for the type code
               // to come from the right byte.
               int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
               int userDataTypeCode = buffer.readUnsignedByte();
               if (providerCode == 47) {
                  buffer.skipBytes(1);
               }
               // A caption payload needs country 181, one of the two providers, type code 3 and,
               // for provider 49, identifier 1195456820.
               boolean isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47)
                     && userDataTypeCode == 3;
               if (providerCode == 49) {
                  isCaption &= userIdentifier == 1195456820;
               }
               if (isCaption) {
                  consumeCeaPayload(timeUs, buffer, outputs);
               }
            }
         } else {
            CommonUtils.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            nextPayloadPosition = buffer.limit;
         }
         buffer.setPosition(nextPayloadPosition);
      }
   }

   /**
    * Packed values with the first flag set sort first; the rest sort by the high float, ascending.
    * When both floats are non-negative and the second flags differ, the second flag decides
    * instead, and a set one sorts first. A negative float keeps the float order. A NaN difference
    * gives 0.
    */
   public static final int compareFloatPairs(long first, long second) {
      boolean firstFlag = hasFirstFlag(first);
      if (firstFlag != hasFirstFlag(second)) {
         if (firstFlag) {
            return -1;
         }
         return 1;
      }
      int sign = (int) Math.signum(toHighFloat(first) - toHighFloat(second));
      if (Math.min(toHighFloat(first), toHighFloat(second)) < 0.0F || hasSecondFlag(first) == hasSecondFlag(second)) {
         return sign;
      }
      if (hasSecondFlag(first)) {
         return -1;
      }
      return 1;
   }

   public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
      drawable.setAutoMirrored(mirrored);
   }

   public static void setHotspot(Drawable drawable, float x, float y) {
      drawable.setHotspot(x, y);
   }

   public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
      drawable.setHotspotBounds(left, top, right, bottom);
   }

   /**
    * The flag is written to extras on every API level, besides being set directly on 35 and later,
    * so readers of the androidx key see it.
    */
   public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
      if (Build.VERSION.SDK_INT >= 35) {
         EditorInfoApi35.setStylusHandwritingEnabled(info, enabled);
      }

      if (info.extras == null) {
         info.extras = new Bundle();
      }

      info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
   }

   public static void setTint(Drawable drawable, int tint) {
      drawable.setTint(tint);
   }

   public static void setTintList(Drawable drawable, ColorStateList tint) {
      drawable.setTintList(tint);
   }

   public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
      drawable.setTintMode(mode);
   }

   /**
    * Follows wrapped nodes down to a context node; anything else gives null.
    */
   public static final ClassRef unwrapTarget(DescriptorNode target) {
      if (target instanceof ContextDescriptorNode) {
         return ((ContextDescriptorNode) target).capturedClass;
      } else {
         return target instanceof WrappedDescriptorNode ? unwrapTarget(((WrappedDescriptorNode) target).original) : null;
      }
   }

   /**
    * Nothing is written unless bit 0x40 of the header byte is set. The low five bits count
    * three-byte constructs, so 20 gives 60 bytes, and one byte after the header is skipped. Each
    * output is rewound to the same start so all receive identical bytes. timeUs must not be the
    * Long.MIN_VALUE + 1 sentinel.
    */
   public static void consumeCeaPayload(long timeUs, ByteCursor buffer, ByteSource[] outputs) {
      int header = buffer.readUnsignedByte();
      if ((header & 0x40) != 0) {
         buffer.skipBytes(1);
         int sampleLength = (header & 0x1f) * 3;
         int start = buffer.position;
         for (ByteSource output : outputs) {
            buffer.setPosition(start);
            output.sampleData(sampleLength, buffer);
            Checks.checkState(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
         }
      }
   }

   /**
    * The period, once converted to milliseconds, must be positive.
    */
   public static final BufferedFlow sampleFlow(Flow flow, long period) {
      long periodMillis = DelayMath.toDelayMillis(period);
      if (periodMillis > 0L) {
         SampleProducer producer = new SampleProducer(periodMillis, flow, null);
         return new BufferedFlow(producer, 0);
      }
      Logger2.fail("Sample period should be positive");
      return null;
   }

   /**
    * Runs every 15 minutes on a connected network, and UPDATE changes an existing request in
    * place. Any failure is swallowed, so scheduling can silently not happen.
    */
   public static void enqueueScheduleSync(Context context) {
      try {
         WorkScheduler scheduler = WorkScheduler.getInstance(context);
         PeriodicWorkPolicy policy = PeriodicWorkPolicy.UPDATE;
         Class<CheeseScheduleSyncWorker> workerClass = CheeseScheduleSyncWorker.class;
         TimeUnit unit = TimeUnit.MINUTES;
         WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(workerClass, 15L, unit);
         Object defaults = NetworkRequestSpec.DEFAULT;
         LinkedHashSet triggers = new LinkedHashSet<>();
         RequiredNetworkType networkType = RequiredNetworkType.CONNECTED;
         NetworkRequestSpec requestSpec = new NetworkRequestSpec(null);
         Set triggerSet = CollectionsKt.toSet(triggers);
         scheduler.enqueueUniquePeriodicWork(SCHEDULE_SYNC_WORK_NAME, policy,
               (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder) builder.setConstraints(new WorkConstraints(requestSpec,
                     networkType, false, false, false, false, -1L, -1L, triggerSet))).build());
      } catch (Throwable e) {
         // scheduling failures are ignored
      }
   }

   /**
    * The future must already be finished, so get() does not wait. Any interrupt seen while
    * retrying is remembered and set again on the thread before returning or rethrowing.
    */
   public static Object getDoneUninterruptibly(Future future) throws ExecutionException {
      Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
      boolean interrupted = false;
      while (true) {
         Object result;
         try {
            result = future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
         return result;
      }
   }

   /**
    * start and end may come in either order. The composition is shifted for the deletion; if it
    * shrinks to nothing it is committed instead of kept empty.
    */
   public static final void deleteRange(EditBuffer buffer, int start, int end) {
      TextSpan composition = buffer.composition;
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      buffer.replace(min, max, "");
      if (composition != null) {
         long adjusted = RangeMath.adjustForDeletion(min, composition.packed, max, 0);
         if (TextSpan.isCollapsed(adjusted)) {
            buffer.commitComposition(null);
            return;
         }
         buffer.setComposition(TextSpan.start(adjusted), TextSpan.end(adjusted), null);
      }
   }

   /**
    * Only the part that differs is replaced; the prefix and suffix that text shares with min..max
    * are skipped. So "hello" replaced over 0..5 by "help!" becomes replace(3, 5, "p!"). The suffix
    * scan stops at the prefix, so no char is counted twice. If nothing differs, the composition is
    * committed and the highlight cleared instead.
    */
   public static final void replaceRange(EditBuffer buffer, int start, int end, CharSequence text) {
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      // skip the prefix and suffix that already match
      int prefix = 0;
      int from = min;
      for (; from < max && prefix < text.length() && text.charAt(prefix) == buffer.text.charAt(from); prefix++, from++) {}
      int suffixEnd;
      for (suffixEnd = text.length(); max > from && suffixEnd > prefix
            && text.charAt(suffixEnd - 1) == buffer.text.charAt(max - 1); suffixEnd--, max--) {}
      if (from == max && prefix == suffixEnd) {
         buffer.commitComposition(null);
         buffer.highlight = null;
      } else {
         buffer.replace(from, max, text.subSequence(prefix, suffixEnd));
      }
      // The cursor goes after the full inserted text, measured from min, however much was trimmed.
      int cursor = text.length() + min;
      buffer.setSelection(TextSpans.of(cursor, cursor));
   }

   public static Modifier withCallbackModifier(Function1 callback) {
      CallbackElement element = new CallbackElement(1, callback);
      return ComposeSupport.composed(UiModifiers.EMPTY, element);
   }

   /**
    * Calls an interface default method on receiver through a Lookup built with the private (Class,
    * int) constructor. The -1 grants every access mode, which unreflectSpecial needs. The
    * constructor is looked up once and cached.
    */
   public static Object invokeDefaultMethod(Method method, Object receiver, Object[] args) throws Throwable {
      Constructor constructor = CompatUtils.extensionCacheConstructor;
      if (constructor == null) {
         Class[] parameterTypes = {Class.class, int.class};
         constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
         constructor.setAccessible(true);
         CompatUtils.extensionCacheConstructor = constructor;
      }
      return ((MethodHandles.Lookup) constructor.newInstance(DefaultMethodHost.class, -1))
            .unreflectSpecial(method, DefaultMethodHost.class).bindTo(receiver)
            .invokeWithArguments(args);
   }

   public static StateValue createState(String key, StateOwner owner) {
      StateRegistry registry = StateRegistries.DEFAULT;
      return StateFactory.create(new IndexedFactory(10), key, owner).state;
   }

   public static final String renderBrokerString(BrokerValue value, int maxLength, HttpRetryPolicy counter,
         Function1 resolveCallback, Function1 resolveProvider, Function1 onSecret) {
      // Starts at depth 0. The counter passed in is not reset here.
      return renderBrokerValue(value, maxLength, counter, 0, resolveCallback, resolveProvider, onSecret).value;
   }

   /**
    * Scans structure only; brackets inside strings and escaped characters are ignored. More than
    * 64 open containers, or a closer with no opener, is rejected. Containers left open at the end
    * pass. "[[]]" peaks at depth 2.
    */
   public static final void validateJsonDepth(String json) {
      int length = json.length();
      boolean inString = false;
      boolean escaped = false;
      int depth = 0;
      for (int index = 0; index < length; index++) {
         char c = json.charAt(index);
         if (inString) {
            if (escaped) {
               escaped = false;
            } else if (c == '\\') {
               escaped = true;
            } else if (c == '"') {
               inString = false;
            }
         } else if (c != '"') {
            if (c == '[' || c == '{') {
               if (++depth > 64) {
                  Logger2.fail("Extension JSON exceeds the structural depth limit");
                  return;
               }
            } else if (c == ']' || c == '}') {
               if (--depth < 0) {
                  Logger2.fail("Extension JSON has an invalid container structure");
                  return;
               }
            }
         } else {
            inString = true;
         }
      }
   }

   public static final String validatedValue(String value) {
      if (TextLimits.fits(160, 6, value)) {
         return value;
      }
      return null;
   }

   public static final void ActionButton(Callback0 onClick, boolean enabled, String label, Modifier modifier,
         Composer context, int changed, int defaults) {
      Composer composer = (Composer) context;
      composer.startRestartGroup(-684630947);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(label) ? 256 : 128;
      }
      // Bit 8 of defaults means modifier was left out. It then becomes UiModifiers.EMPTY, and its
      // slot is marked 0xc00 so it is never compared.
      int modifierDefault = defaults & 8;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }
      // The body is skipped only when bit 0 is clear and onClick, enabled, label and modifier all
      // read unchanged (0x492).
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = UiModifiers.EMPTY;
         }
         Buttons.textButton(onClick, Sizing.heightIn(actualModifier, 48.0F), enabled, null, null,
               ComposeSupport.rememberLambda(-1610557573, composer, new TextContent(label, 9)), composer,
               dirty & 0xe | 0x180000 | dirty << 3 & 0x380, 56);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ActionButtonRestart(onClick, enabled, label, actualModifier, changed, defaults);
      }
   }

   /**
    * Runs every 12 hours. KEEP leaves an already enqueued periodic request untouched, so changing
    * the interval or constraints here has no effect where one already exists.
    */
   public static void enqueuePeriodicEpgRefresh(WorkScheduler scheduler) {
      WorkRequestBuilder builder = (PeriodicWorkRequestBuilder) new PeriodicWorkRequestBuilder(CheeseEpgWorker.class, 12L,
            TimeUnit.HOURS).setConstraints(CheeseEpgWorker.CONSTRAINTS);
      builder.tags.add(WORK_TAG);
      PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
      scheduler.enqueueUniquePeriodicWork("cheesetv-epg-periodic", PeriodicWorkPolicy.KEEP, request);
   }

   public static final void ActionRow(StatusItem item, Callback0 onClick, String label, boolean enabled,
         Modifier modifier, Composer context, int changed) {
      Composer composer = (Composer) context;
      composer.startRestartGroup(2090985693);
      // Each parameter has a three-bit slot starting at bit 1, where 2 means unchanged and 4
      // changed. The body is skipped only when bit 0 is clear and all five slots read unchanged,
      // which is 9362.
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
            | (composer.changed(label) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
            | (composer.changed(modifier) ? 16384 : 8192);
      RecomposeScope scope;
      ActionRowRestart restart;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         DisplayText display = DisplayTexts.remember(composer);
         String title = display.limit(256, item.title);
         String description = TextValues.describe(item.detail);
         ComposableLambda supporting = null;
         String detail;
         if (description != null) {
            detail = display.format(description);
         } else {
            detail = null;
         }
         // large fonts or narrow screens stack the row vertically
         boolean compact;
         // The compact layout is used when the font scale is at least 1.5 or the screen is under
         // 360dp wide. The width is read only when the scale check fails.
         if (((DensityInfo) composer.consume(Locals.DENSITY)).fontScale() >= 1.5F) {
            // Each branch opens its own replace group with a distinct key, so the slot table stays
            // aligned when a different branch is taken. Keep one group per branch.
            composer.startReplaceGroup(-1650449076);
            composer.endReplaceGroup();
            compact = true;
         } else {
            composer.startReplaceGroup(-607427925);
            compact = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp < 360;
            composer.endReplaceGroup();
         }
         if (compact) {
            composer.startReplaceGroup(-1650295553);
            Modifier columnModifier = Padding.padding(Sizing.fillWidth(modifier, 1.0F), 16.0F, 12.0F, 8.0F, 4.0F);
            ColumnMeasure measure = ColumnPolicies.columnPolicy(ComposeSupport.TOP_ARRANGEMENT, Alignments.START,
                  composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            Updaters.set(composer, NodeFactory.SET_MEASURE_POLICY, measure);
            Updaters.set(composer, NodeFactory.SET_LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            Updaters.set(composer, NodeFactory.SET_KEY_HASH, boxedKeyHash);
            Updaters.apply(composer, NodeFactory.ATTACH);
            Updaters.set(composer, NodeFactory.SET_MODIFIER, materialized);
            ProvidableCompositionLocal typographyKey = TypographyLocals.TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
                  TextStyles.copy(((Typography) composer.consume(typographyKey)).labelText, 0L, 0L, null, null, 0L,
                        null, 4, 0L, null, null, 16711679), composer, 0,
                  24960, 110590);
            if (detail == null) {
               composer.startReplaceGroup(1820945302);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1820945303);
               Texts.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                     TextStyles.copy(((Typography) composer.consume(typographyKey)).captionText, 0L, 0L, null, null,
                           0L, null, 1, 0L, null, null, 16711679), composer, 0,
                     24960, 110590);
               composer.endReplaceGroup();
            }
            HorizontalAlignment end = Alignments.END;
            // Remaps this row's change bits to ActionButton's parameter order. onClick moves from
            // slot 1 to slot 0, enabled from slot 3 to slot 1, and label stays in slot 2. These
            // shifts must follow any change to either parameter list.
            ActionButton(onClick, enabled, label, new AlignElement(end), composer,
                  dirty >> 3 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380, 0);
            // endGroup(true) closes the column node opened by startReusableNode. The next call
            // closes the replace group.
            composer.endNode();
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               // The compact path registers its restart here and returns, skipping the shared
               // ending below.
               restart = new ActionRowRestart(changed, 0, onClick, modifier, item, label, enabled);
               scope.updateBlock = restart;
               return;
            }
            return;
         }
         composer.startReplaceGroup(-1649213467);
         composer.endReplaceGroup();
         if (detail == null) {
            composer.startReplaceGroup(-1648807089);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1648807088);
            supporting = ComposeSupport.rememberLambda(-901824567, composer, new TextContent(detail, 7));
            composer.endReplaceGroup();
         }
         ListItems.listItem(ComposeSupport.rememberLambda(694749627, composer, new TextContent(title, 8)), modifier,
               supporting, null, ComposeSupport.rememberLambda(-90544704, composer,
                     new ActionRowTrailing(onClick, enabled, label)), null,
               0.0F, 0.0F, composer, dirty >> 9 & 0x70 | 0x30006, 468);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new ActionRowRestart(changed, 1, onClick, modifier, item, label, enabled);
      scope.updateBlock = restart;
   }

   /**
    * Flattens the sections of every entry that has a schema, in the map's iteration order.
    */
   public static final ArrayList collectSections(SchemaStore store) {
      Iterable entries = (Iterable) store.entries.values();
      ArrayList schemas = new ArrayList<>();
      for (SchemaEntry entry : (Iterable<SchemaEntry>) entries) {
         SettingsSchema schema = entry.schema;
         if (schema != null) {
            schemas.add(schema);
         }
      }
      ArrayList sections = new ArrayList<>();
      for (SettingsSchema schema : (ArrayList<SettingsSchema>) schemas) {
         CollectionUtils.addAllTo(schema.sections, sections);
      }
      return sections;
   }

   /**
    * True when a section, or a field by qualified key, exists on both sides and differs. Sections
    * or fields present on only one side do not count.
    */
   public static final boolean hasChangedEntries(SettingsSchema previous, SettingsSchema next) {
      List nextSections = next.sections;
      Iterable previousSections = previous.sections;
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousSections, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap sectionsById = new LinkedHashMap<>(initialCapacity);
      for (Object section : previousSections) {
         sectionsById.put(((SectionSchema) section).id, section);
      }
      checkSections: {
         if (nextSections == null || !nextSections.isEmpty()) {
            Iterator iterator = nextSections.iterator();
            SectionSchema section;
            SectionSchema existing;
            do {
               if (!iterator.hasNext()) {
                  break checkSections;
               }
               section = (SectionSchema) iterator.next();
               existing = (SectionSchema) sectionsById.get(section.id);
            } while (existing == null || existing.equals(section));
            return true;
         }
      }
      Iterable sectionsToIndex = previous.sections;
      ArrayList keyedFields = new ArrayList<>();
      for (SectionSchema section : (Iterable<SectionSchema>) sectionsToIndex) {
         Iterable fields = section.fields;
         ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
         for (FieldSchema field : (Iterable<FieldSchema>) fields) {
            String key = SettingKeys.qualify(section.id, field.key);
            pairs.add(new KeyValue(key, field));
         }
         CollectionUtils.addAllTo(pairs, keyedFields);
      }
      Map fieldsByKey = MapUtils.toMap(keyedFields);
      if (nextSections == null || !nextSections.isEmpty()) {
         nextSection: for (SectionSchema section : (List<SectionSchema>) nextSections) {
            List fields = section.fields;
            if (fields != null && fields.isEmpty()) {
               continue;
            }
            Iterator iterator = fields.iterator();
            FieldSchema field;
            FieldSchema existing;
            do {
               if (!iterator.hasNext()) {
                  continue nextSection;
               }
               field = (FieldSchema) iterator.next();
               existing = (FieldSchema) fieldsByKey.get(SettingKeys.qualify(section.id, field.key));
            } while (existing == null || existing.equals(field));
            return true;
         }
      }
      return false;
   }

   /**
    * True only when a section keeps its version number but its content changed.
    */
   public static final boolean hasChangedSameVersionSection(SettingsSchema previous, SettingsSchema next) {
      Iterable previousSections = previous.sections;
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousSections, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap sectionsById = new LinkedHashMap<>(initialCapacity);
      for (Object section : previousSections) {
         sectionsById.put(((SectionSchema) section).id, section);
      }
      List nextSections = next.sections;
      if (nextSections == null || !nextSections.isEmpty()) {
         for (SectionSchema section : (List<SectionSchema>) nextSections) {
            SectionSchema existing = (SectionSchema) sectionsById.get(section.id);
            if (existing != null && existing.version == section.version && !existing.equals(section)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Only included fields are collected. If any included field fails validatedValue or has a key
    * that cannot be qualified, the whole result is null, not just that entry. A repeated qualified
    * key keeps the last value.
    */
   public static final LinkedHashMap collectIncludedValues(List sections) {
      LinkedHashMap values = new LinkedHashMap<>();
      for (SettingsSection section : (List<SettingsSection>) sections) {
         for (SettingsField field : (List<SettingsField>) section.body.fields) {
            if (field.included) {
               String value = validatedValue(field.value);
               if (value != null) {
                  Object key;
                  try {
                     key = SettingKeys.qualify(section.id, field.key);
                  } catch (Throwable e) {
                     key = new ResultFailure(e);
                  }
                  if (key instanceof ResultFailure) {
                     key = null;
                  }
                  String qualifiedKey = (String) key;
                  if (qualifiedKey != null) {
                     values.put(qualifiedKey, value);
                     continue;
                  }
               }
               return null;
            }
         }
      }
      return values;
   }

   /**
    * Section ids must be unique, and none may be "manifest". An empty list builds an empty schema.
    */
   public static final SettingsSchema buildSettingsSchema(List sections) {
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
      Iterator iterator = sections.iterator();
      while (iterator.hasNext()) {
         ids.add(((SettingsSection) iterator.next()).id);
      }
      if (CollectionsKt.toList(CollectionsKt.toMutableSet(ids)).size() == sections.size()) {
         if (!sections.isEmpty()) {
            Iterator sectionIterator = sections.iterator();
            while (sectionIterator.hasNext()) {
               if (Intrinsics.areEqual(((SettingsSection) sectionIterator.next()).id, "manifest")) {
                  Logger2.fail("Dynamic settings cannot use the manifest section");
                  return null;
               }
            }
         }
         ArrayList schemas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
         Iterator sectionIterator = sections.iterator();
         while (sectionIterator.hasNext()) {
            schemas.add(toSectionSchema((SettingsSection) sectionIterator.next()));
         }
         List sorted = CollectionsKt.sortedWith(schemas, new SchemaComparator(21));
         return new SettingsSchema(sorted);
      }
      Logger2.fail("Dynamic settings sections must be unique");
      return null;
   }

   /**
    * Null text stores a null sequence, which replaces any earlier surrounding text under these
    * keys. Non-null text is copied into a SpannableStringBuilder.
    */
   public static void putSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
      if (info.extras == null) {
         info.extras = new Bundle();
      }
      SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   public static final int charCount(int codePoint) {
      return Character.charCount(codePoint);
   }

   /**
    * Exceptions other than JSONException are rethrown as JSONException, carrying only the message.
    */
   public static void writeReport(ReportData report, File file) throws JSONException {
      String json;
      try {
         json = StringFormat.JSON.toFormattedString(report, ReportFields.SELECTED, "", "", false);
      } catch (JSONException e) {
         throw e;
      } catch (Exception e) {
         throw new JSONException(e.getMessage());
      }
      FileWriters.writeText(file, json);
   }

   public static Modifier withLayoutTag(Modifier modifier) {
      LayoutTagFactory factory = new LayoutTagFactory(15);
      return modifier.then(new LayoutElement(factory));
   }

   /**
    * Option values and fields are sorted, so the built schema does not depend on declaration
    * order.
    */
   public static final SectionSchema toSectionSchema(SettingsSection section) {
      String id = section.id;
      SectionBody body = section.body;
      int version = body.version;
      Iterable fields = body.fields;
      ArrayList fieldSchemas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
      for (SettingsField field : (Iterable<SettingsField>) fields) {
         String key = field.key;
         FieldType type = field.type;
         boolean required = field.required;
         Iterable options = field.options;
         ArrayList optionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
         for (FieldOption option : (Iterable<FieldOption>) options) {
            optionValues.add(option.value);
         }
         List sortedOptions = CollectionsKt.sorted(optionValues);
         DefaultValue defaultValue = field.defaultValue;
         boolean included = field.included;
         fieldSchemas.add(new FieldSchema(key, type, required, sortedOptions, defaultValue, included));
      }
      List sortedFields = CollectionsKt.sortedWith(fieldSchemas, new SchemaComparator(20));
      return new SectionSchema(id, version, sortedFields);
   }

   public static final int codePointAt(TextSource text, int index) {
      return Character.codePointAt(text, index);
   }

   public static final Flow mappedFlow(SourceStream source) {
      IndexedMapper mapper = new IndexedMapper(13);
      FlowBlock block = new FlowBlock(mapper, source, null);
      return new BufferedFlow(block, 0);
   }

   /**
    * From API 28 the platform handles this, so the method returns false. Events are tracked by
    * identity so the same event is processed once. A key up (action 1) removes the entry recorded
    * for its key code.
    */
   public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
      WeakHashMap registry = ViewKeyState.registry;
      if (Build.VERSION.SDK_INT >= 28) {
         return false;
      }
      UnhandledKeyTracker tracker = UnhandledKeyTracker.forView(view);
      Reference lastEvent = tracker.lastEvent;
      if (lastEvent == null || lastEvent.get() != event) {
         tracker.lastEvent = new WeakReference<>(event);
         if (tracker.pressedKeys == null) {
            tracker.pressedKeys = new SparseArray<>();
         }
         SparseArray pressedKeys = tracker.pressedKeys;
         int indexOfKey;
         Reference reference;
         if (event.getAction() == 1 && (indexOfKey = pressedKeys.indexOfKey(event.getKeyCode())) >= 0) {
            reference = (WeakReference) pressedKeys.valueAt(indexOfKey);
            pressedKeys.removeAt(indexOfKey);
         } else {
            reference = null;
         }
         if (reference == null) {
            reference = (WeakReference) pressedKeys.get(event.getKeyCode());
         }
         if (reference != null) {
            View target = (View) reference.get();
            if (target != null && target.isAttachedToWindow()) {
               ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
               if (listeners != null) {
                  int last = listeners.size() - 1;
                  if (last >= 0) {
                     listeners.get(last).getClass();
                     Logger2.unsupported();
                     return false;
                  }
               }
            }
            return true;
         }
      }
      return false;
   }

   /**
    * From API 28 this is a plain superDispatchKeyEvent. Below that, for an activity or dialog,
    * steps follow the platform order. First comes user interaction, then the menu key to the
    * action bar, the window, the unhandled-key tracker, and finally KeyEvent.dispatch.
    */
   public static boolean dispatchKeyEvent(KeyDispatchTarget target, View view, Window.Callback callback, KeyEvent event) {
      boolean handledByCompat = false;
      if (target != null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 28) {
            return target.superDispatchKeyEvent(event);
         }
         boolean isActivity = callback instanceof Activity;
         KeyEvent.DispatcherState state = null;
         // Reports true unless every stage declines and KeyEvent.dispatch itself returns false.
         boolean handled = true;
         if (isActivity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
               ActionBar actionBar = activity.getActionBar();
               // Key code 82 is KEYCODE_MENU and feature 8 is FEATURE_ACTION_BAR. onMenuKeyEvent
               // is found by reflection once; if it is missing or fails, the key goes on down the
               // normal path.
               if (event.getKeyCode() == 82 && actionBar != null) {
                  if (!menuKeyLookupDone) {
                     try {
                        CompatUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                     } catch (NoSuchMethodException e) {}
                     menuKeyLookupDone = true;
                  }
                  Method menuMethod = CompatUtils.onMenuKeyEventMethod;
                  boolean consumed;
                  try {
                     if (menuMethod != null) {
                        Object result = menuMethod.invoke(actionBar, event);
                        if (result != null) {
                           consumed = (Boolean) result;
                        } else {
                           consumed = false;
                        }
                     } else {
                        consumed = false;
                     }
                  } catch (IllegalAccessException | InvocationTargetException e) {
                     consumed = false;
                  }
                  if (consumed) {
                     return handled;
                  }
               }
            }
            if (!window.superDispatchKeyEvent(event)) {
               View decorView = window.getDecorView();
               WeakHashMap registry = ViewKeyState.registry;
               if (Build.VERSION.SDK_INT < 28 ? !UnhandledKeyTracker.forView(decorView).dispatch(decorView, event) : !handledByCompat) {
                  handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                        activity);
               }
            }
            return handled;
         }
         if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The dialog's private key listener is read by reflection, looked up only once. If the
            // field is missing, the listener step is skipped.
            if (!CompatUtils.dialogListenerLookupDone) {
               try {
                  (CompatUtils.dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
               } catch (NoSuchFieldException e) {}
               CompatUtils.dialogListenerLookupDone = true;
            }
            Field listenerField = CompatUtils.dialogOnKeyListenerField;
            DialogInterface.OnKeyListener listener;
            if (listenerField != null) {
               try {
                  listener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
               } catch (IllegalAccessException e) {
                  listener = null;
               }
            } else {
               listener = null;
            }
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
               Window window = dialog.getWindow();
               if (!window.superDispatchKeyEvent(event)) {
                  View decorView = window.getDecorView();
                  WeakHashMap registry = ViewKeyState.registry;
                  if (Build.VERSION.SDK_INT < 28 ? !UnhandledKeyTracker.forView(decorView).dispatch(decorView, event) : !handledByCompat) {
                     handled = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                           dialog);
                  }
               }
            }
            return handled;
         }
         if (view != null) {
            WeakHashMap registry = ViewKeyState.registry;
            if (sdk >= 28 ? false : UnhandledKeyTracker.forView(view).dispatch(view, event)) {
               return true;
            }
         }
         if (!target.superDispatchKeyEvent(event)) {
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * ignoreCache true uses REPLACE, so a queued or running refresh under this name is replaced.
    * false uses KEEP, so a request made while one is pending is dropped. Both requests carry
    * WORK_TAG, as the periodic one does.
    */
   public static void enqueueEpgRefreshNow(WorkQueue queue, boolean ignoreCache) {
      WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(CheeseEpgWorker.class);
      KeyValue[] entries = new KeyValue[1];
      Boolean flag = ignoreCache;
      entries[0] = new KeyValue("ignore_cache", flag);
      WorkDataBuilder dataBuilder = new WorkDataBuilder(2);
      KeyValue entry = entries[0];
      String key = (String) entry.first;
      dataBuilder.put(entry.second, key);
      WorkData data = dataBuilder.build();
      builder.workSpec.input = data;
      WorkRequestBuilder configured = (OneTimeWorkRequestBuilder) builder.setConstraints(CheeseEpgWorker.CONSTRAINTS);
      configured.tags.add(WORK_TAG);
      OneTimeWorkRequest request = (OneTimeWorkRequest) configured.build();
      queue.enqueueUniqueWork(REQUEST_UNIQUE_NAME, ignoreCache ? OneTimePolicy.REPLACE : OneTimePolicy.KEEP, request);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
