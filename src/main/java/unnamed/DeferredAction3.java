/*
 * Wraps one of two deferred actions as a no-argument callback, selected by kind. Kind 1 treats
 * target as a ParcelFileDescriptor and returns the result of FileUtils.wrap for it with position
 * and status. Any other kind treats target as a PlayerManager and applies a playback-state change,
 * where position is the new state code and status is a long. That long goes to the recovery task,
 * the timeline lookup and the progress mark. All four fields are set once in the constructor and
 * read on each invoke.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class DeferredAction3 implements Function0 {
   public final int kind;
   public final Object target;
   public final int position;
   public final long status;

   public DeferredAction3(final Object target, final long status, final int position, final int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
      this.status = status;
   }

   @Override
   public final Object invoke() {
      // Only kind 1 takes the descriptor branch; 0 and every other value take the player branch.
      switch (this.kind) {
         case 1: {
            final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
            final int position = this.position;
            final long status = this.status;
            final AtomicInteger openCount = FileUtils.openCount;
            // Dereferences the descriptor, so a null target fails here with NullPointerException
            // before any wrapping.
            parcelFileDescriptor.getClass();
            return FileUtils.wrap(parcelFileDescriptor, position, status).result;
         }
         default: {
            final PlayerManager playerManager = (PlayerManager) this.target;
            final int position = this.position;
            final long status = this.status;
            final MutableStateBox stateBox = playerManager.playbackStateFlow;
            final Integer positionValue = position;
            stateBox.getClass();
            // The state code is published before any of the state-specific work below.
            stateBox.update(null, positionValue);
            // State 3 clears both counters, cancels any pending load job and completes
            // pendingSignal.
            if (position == 3) {
               playerManager.retryCount = 0;
               playerManager.errorCount = 0;
               final Job loadJob = playerManager.loadJob;
               if (loadJob != null) {
                  loadJob.cancel(null);
               }
               playerManager.pendingSignal.complete(null);
            }
            // Any progress job is cancelled and cleared on every call, so a stale one never
            // survives a state change; only state 2 may start a new one.
            final Job progressJob = playerManager.progressJob;
            if (progressJob != null) {
               progressJob.cancel(null);
            }
            playerManager.progressJob = null;
            if (position == 2) {
               final StreamTypes streamTypes = StreamTypes.INSTANCE;
               // The recovery task starts only for a supported stream source; for example, state 2
               // with an unsupported source leaves progressJob null.
               if (StreamTypes.isSupported((String) playerManager.currentMedia.source)) {
                  playerManager.progressJob = BuildersKt.launch(playerManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoveryTask(playerManager, status, null, 0));
               }
            }
            if (position == 4) {
               // State 4 reports ENDED at the timeline position looked up from status.
               playerManager.report(playerManager.timeline.positionAt(status), PlaybackState.ENDED);
            }
            final MutableStateBox progressBox = playerManager.progressFlow;
            // The progress mark pairs status with the state code and is published last, after all
            // side effects.
            final ProgressMark progressMark = new ProgressMark(status, position);
            progressBox.getClass();
            progressBox.update(null, progressMark);
            return Unit.INSTANCE;
         }
      }
   }
}
