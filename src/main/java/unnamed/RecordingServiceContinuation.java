/*
 * Suspension state for the service's waitForNetwork coroutine: its fields keep that function's
 * locals across suspensions, and invokeSuspend resumes it by calling waitForNetwork again with
 * this continuation.
 */
package unnamed;

import android.net.ConnectivityManager;

import com.m3u.data.cheese.dvr.CheeseRecordingService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingServiceContinuation extends ContinuationImpl {
    public final CheeseRecordingService service;
    public ConnectivityManager connectivityManager;
    public long delayMs;
    public int label;
    public Object result;
    public long startTimeMs;

    public RecordingServiceContinuation(CheeseRecordingService cheeseRecordingService, Continuation continuation) {
        super(continuation);
        this.service = cheeseRecordingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so waitForNetwork
        // continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return CheeseRecordingService.waitForNetwork(this.service, 0L, this);
    }
}
