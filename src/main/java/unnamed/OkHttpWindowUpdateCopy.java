package unnamed;

import java.io.IOException;
import kotlin.Unit;

// Copy of okhttp's Http2Connection.writeWindowUpdateLater task, which R8 merged into
// DeferredAction3 as its kind 0; its failure path is the private failConnection, inlined as the
// internal (mangled) Http2Connection.close$okhttp(ErrorCode, ErrorCode, IOException). No program
// file constructs DeferredAction3.
public final class OkHttpWindowUpdateCopy {
   public final Object target;
   public final int position;
   public final long status;

   public OkHttpWindowUpdateCopy(final Object target, final long status, final int position) {
      this.target = target;
      this.position = position;
      this.status = status;
   }

   public final Object invoke() {
      final ChannelWriter channelWriter = (ChannelWriter) this.target;
      final int position = this.position;
      final long status = this.status;
      try {
         channelWriter.frameWriter.sendUpdate(position, status);
      } catch (IOException ex) {
         final ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
         // A failed write fails the channel, with PROTOCOL_ERROR passed for both error
         // codes.
         channelWriter.fail(protocolError, protocolError, ex);
      }
      return Unit.INSTANCE;
   }
}
