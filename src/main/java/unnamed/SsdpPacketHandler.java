/*
 * Packs three three-argument bodies into one Function3, chosen by kind. Kind 0 sets a modifier and
 * a composite key hash on the parent composer's node inside a replace group. Kinds 1 and 2 take a
 * sender address, a packet buffer and a byte count, and parse the packet into a message. The
 * message goes to the captured object's listener only if it passes the filters; an IOException
 * while parsing just returns Unit.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class SsdpPacketHandler extends Lambda implements Function3 {
   public final int kind;
   public final Object state;

   public SsdpPacketHandler(Object state, int kind) {
      super(3);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      // Starts true and is cleared only when the custom address header is absent; a message is
      // forwarded only when this ends up false.
      boolean hasTelepathyHeader = true;
      Unit unit = Unit.INSTANCE;
      Object captured = this.state;
      switch(kind) {
      case 0: {
         Composer parentComposer = ((ew7)first).a;
         Composer composer = (Composer)second;
         // Folds the 64-bit compound key hash to an int with Long.hashCode.
         int compositeKey = Long.hashCode(((Composer)composer).getCompoundKeyHash());
         Modifier modifier = h68.n0(composer, (Modifier)captured);
         Composer target = (Composer)parentComposer;
         target.E0(509942095);
         NodeUpdater.set(target, ComposeUiNode.Companion.getSetModifier(), modifier);
         Integer boxedKey = compositeKey;
         NodeUpdater.set(target, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKey);
         target.endReplaceGroup();
         return unit;
      }
      case 1: {
         InetAddress sender = (InetAddress)first;
         byte[] data = (byte[])second;
         int length = ((Number)third).intValue();
         x18 receiver = (x18)captured;
         // Only senders of the configured family pass: in IP_V4 mode IPv6 senders are dropped, and
         // in any other mode IPv4 senders are dropped.
         boolean isIpV4 = receiver.c.z == t8.IP_V4;
         if(isIpV4) {
            if(sender instanceof Inet6Address) {
               return unit;
            }
         } else if(sender instanceof Inet4Address) {
            return unit;
         }

         try {
            // lets javac accept the IOException handler below
            if(false) {
               throw (IOException)null;
            }

            z18 message = receiver.a(length, data);
            // M-SEARCH requests are never forwarded; any other start-line value goes on to the
            // checks below.
            if(!l44.w(((pu3)message.a.x).a, "M-SEARCH")) {
               if(message.b.e.g("X-TelepathyAddress.sony.com") != null) {
                  Arrays.copyOf(new Object[0], 0);
               } else {
                  hasTelepathyHeader = false;
               }

               // Without the header, an ssdp:byebye message is forwarded whatever wz7.j returns;
               // any other message is forwarded only when wz7.j returns false.
               if(!hasTelepathyHeader && (l44.w(message.b.c, "ssdp:byebye") || !wz7.j(message, sender))) {
                  lm1 listener = receiver.a;
                  if(listener != null) {
                     listener.invoke(message);
                  }
               }
            }

            return unit;
         } catch (IOException e) {
            return unit;
         }
      }
      default: {
         InetAddress sender = (InetAddress)first;
         byte[] data = (byte[])second;
         int length = ((Number)third).intValue();
         b28 server = (b28)captured;

         try {
            // lets javac accept the IOException handler below
            if(false) {
               throw (IOException)null;
            }

            InetAddress localAddress = server.c.c.getAddress();
            dt3 invalidStatus = dt3.HTTP_INVALID;
            // The start line begins as HTTP_INVALID, 0, empty text and HTTP/1.1 before parser.e
            // reads the packet.
            qu3 startLine = new qu3();
            startLine.a = invalidStatus;
            startLine.b = 0;
            startLine.c = "";
            startLine.d = "HTTP/1.1";
            nu3 parser = new nu3(startLine, null);
            dy1 httpMessage = new dy1(24, startLine, parser);
            // Only data[0, length) is read, so a 1500-byte buffer with length 300 parses 300
            // bytes.
            parser.e(new ByteArrayInputStream(data, 0, length));
            w18 ssdpMessage = new w18(httpMessage, localAddress);
            a28 response = new a28(httpMessage, ssdpMessage);
            if(response.a.e.g("X-TelepathyAddress.sony.com") != null) {
               Arrays.copyOf(new Object[0], 0);
            } else {
               hasTelepathyHeader = false;
            }

            // Unlike kind 1, there is no M-SEARCH or ssdp:byebye case here: any message without
            // the header is forwarded when wz7.j returns false.
            if(!hasTelepathyHeader && !wz7.j(response, sender)) {
               lm1 listener = server.b;
               if(listener != null) {
                  listener.invoke(response);
               }
            }

            return unit;
         } catch (IOException e) {
            return unit;
         }
      }
      }
   }
}
