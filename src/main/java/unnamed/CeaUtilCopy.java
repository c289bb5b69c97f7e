/*
 * Walks the SEI messages of one NAL unit held in a ByteCursor and hands each caption payload to
 * consumeCeaPayload, which writes the same caption bytes to every output as one sample at timeUs.
 * parseSeiMessages always jumps to the position computed from each message's size, so however much
 * of a payload it reads, the next message is read from where its size says it starts.
 */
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
 * media3-extractor's CeaUtil.consume and consumeCcData, R8-merged into CompatUtils.
 */
public final class CeaUtilCopy {
   public static void parseSeiMessages(long timeUs, ByteCursor buffer, ByteSource[] outputs) {
      while (true) {
         int remaining = buffer.bytesLeft();
         // Fewer than two bytes left cannot hold both a type byte and a size byte, so a single
         // trailing byte ends the walk.
         if (remaining <= 1) {
            return;
         }
         // The type is a sum of bytes, continued while a byte is 255: the bytes 255, 4 give 259.
         // Running out of bytes sets -1.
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
         // The size is coded the same way: the bytes 255, 10 give 265. Running out of bytes sets
         // -1, which sends the message to the malformed branch.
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
         // Taken before any payload byte is read, so the header reads below do not shift where the
         // next message starts.
         int nextPayloadPosition = buffer.position + payloadSize;
         if (payloadSize != -1 && payloadSize <= buffer.bytesLeft()) {
            // payload type 4 carries user data registered by ITU-T T.35
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = buffer.readUnsignedByte();
               int providerCode = buffer.readUnsignedShort();
               // The four-byte identifier is present only for provider 49, so reading it elsewhere
               // would misalign the next field.
               int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
               int userDataTypeCode = buffer.readUnsignedByte();
               if (providerCode == 47) {
                  buffer.skipBytes(1);
               }
               boolean isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47)
                     && userDataTypeCode == 3;
               // Provider 49 must also carry the identifier 1195456820. Provider 47 has no
               // identifier to check.
               if (providerCode == 49) {
                  isCaption &= userIdentifier == 1195456820;
               }
               if (isCaption) {
                  consumeCeaPayload(timeUs, buffer, outputs);
               }
            }
         } else {
            CommonUtils.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            // A size past the end, or a missing size, drops the rest of the unit rather than
            // reading out of bounds.
            nextPayloadPosition = buffer.limit;
         }
         buffer.setPosition(nextPayloadPosition);
      }
   }

   public static void consumeCeaPayload(long timeUs, ByteCursor buffer, ByteSource[] outputs) {
      int header = buffer.readUnsignedByte();
      // With bit 0x40 clear, the payload is ignored and the caller's jump skips it.
      if ((header & 0x40) != 0) {
         buffer.skipBytes(1);
         // The low five bits count three-byte entries: a header of 0x45 gives 5 × 3 = 15 bytes.
         int sampleLength = (header & 0x1f) * 3;
         int start = buffer.position;
         for (ByteSource output : outputs) {
            // Each output starts reading again at the same position, so every output gets the same
            // bytes.
            buffer.setPosition(start);
            output.sampleData(sampleLength, buffer);
            Checks.checkState(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
         }
      }
   }
}
