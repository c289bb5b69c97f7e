/*
 * Checks the binder Stub and Proxy classes of IExtensionService and IExtensionResultCallback, plus
 * OneShotResultCallback, all in one process. A Proxy over a local Stub's binder sends each call
 * through transact, so the Stub decodes it from a Parcel before dispatching. The tests check
 * argument order, null handling and asInterface. RecordingCallback turns every callback into a
 * string. EchoService answers invoke with success and health with failure.
 */
package com.m3u.extension.transport.android.ipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import unnamed.OneShotResultCallback;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionIpcTest {
    /** Records what arrives at the callback's Stub. */
    static final class RecordingCallback extends IExtensionResultCallback.Stub {
        /**
         * Entries are "success:id:pfd" or "failure:id:code:message", and a null descriptor prints
         * as "null".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onSuccess(String requestId, ParcelFileDescriptor responsePfd) {
            calls.add("success:" + requestId + ":" + responsePfd);
        }

        @Override public void onFailure(String requestId, String code, String message) {
            calls.add("failure:" + requestId + ":" + code + ":" + message);
        }
    }

    /** An extension service that answers invoke through the callback it is handed. */
    static final class EchoService extends IExtensionService.Stub {
        final List<Object> invoked = new ArrayList<>();

        @Override public void handshake(String requestId, ParcelFileDescriptor requestPfd, IExtensionResultCallback callback) {}
        @Override public void openManifest(String requestId, IExtensionResultCallback callback) {}
        @Override public void cancel(String requestId) {}

        @Override public void invoke(String requestId, String method, String payloadJson, int timeoutMs,
                ParcelFileDescriptor requestPfd, IExtensionHostBridge hostBridge, IExtensionResultCallback callback) {
            try {
                // Records the six non-callback arguments as one array for the test to compare.
                invoked.add(new Object[] {requestId, method, payloadJson, timeoutMs, requestPfd, hostBridge});
                callback.onSuccess(requestId, null);
            } catch (android.os.RemoteException e) {
                // This override declares no checked exception, so a RemoteException from the
                // callback is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        }

        @Override public void health(String requestId, IExtensionResultCallback callback) {
            callback.onFailure(requestId, "UNHEALTHY", "no catalog");
        }
    }

    @Test
    public void invokeGoesThroughProxyAndStubAndAnswersOnTheCallback() throws Exception {
        EchoService service = new EchoService();
        RecordingCallback callback = new RecordingCallback();
        // Wrapping the service's binder in a Proxy forces each call through marshalling instead of
        // a direct method call.
        IExtensionService proxy = new IExtensionService.Stub.Proxy(service.asBinder());

        proxy.invoke("r1", "catalog.list", "{\"page\":2}", 1500, null, null, callback);
        proxy.health("r2", callback);

        assertEquals(1, service.invoked.size());
        // 1500 arrives boxed as an Integer, and the null descriptor and bridge stay null after the
        // round trip.
        assertArrayEquals(new Object[] {"r1", "catalog.list", "{\"page\":2}", 1500, null, null},
                (Object[]) service.invoked.get(0));
        // invoke's success comes first and health's failure second, matching the order of the
        // calls.
        assertEquals(List.of("success:r1:null", "failure:r2:UNHEALTHY:no catalog"), callback.calls);
    }

    @Test
    public void callbackProxyKeepsTheFieldOrder() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        IExtensionResultCallback proxy = new IExtensionResultCallback.Stub.Proxy(callback.asBinder());

        // Three distinct strings show that requestId, code and message are not swapped in transit.
        proxy.onFailure("r3", "TIMEOUT", "took too long");

        assertEquals(List.of("failure:r3:TIMEOUT:took too long"), callback.calls);
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrNull() {
        EchoService service = new EchoService();
        // For a local Stub, asInterface returns the Stub itself rather than a new Proxy.
        assertSame(service, IExtensionService.Stub.asInterface(service.asBinder()));
        assertNull(IExtensionResultCallback.Stub.asInterface(null));
    }

    @Test
    public void oneShotCallbackForwardsOnlyTheFirstResultForItsOwnRequest() throws Exception {
        RecordingCallback delegate = new RecordingCallback();
        // A one-element array lets the lambda change the counter; it returns Unit because Kotlin
        // expects a function returning Unit.
        int[] finished = {0};
        IExtensionResultCallback proxy = new IExtensionResultCallback.Stub.Proxy(
                new OneShotResultCallback("r5", delegate, () -> { finished[0]++; return kotlin.Unit.INSTANCE; }));

        // The null code and message reach the delegate as "request.failed" and "Host broker
        // request failed".
        proxy.onFailure("r5", null, null);
        // A second answer for the same request is dropped, so the delegate holds one entry.
        proxy.onFailure("r5", "LATE", "dropped");

        assertEquals(List.of("failure:r5:request.failed:Host broker request failed"), delegate.calls);
        // The completion action ran exactly once.
        assertEquals(1, finished[0]);
    }

    @Test
    public void oneShotCallbackReportsAnAnswerToAnotherRequestAsInvalid() throws Exception {
        RecordingCallback delegate = new RecordingCallback();
        OneShotResultCallback callback = new OneShotResultCallback("r6", delegate, () -> kotlin.Unit.INSTANCE);

        // An answer carrying another request id is reported to the delegate as an invalid response
        // for "r6". The later success for "r6" is not forwarded, leaving one entry.
        callback.onFailure("r7", "E", "for someone else");
        callback.onSuccess("r6", null);

        assertEquals(List.of("failure:r6:request.invalid_response:Host broker returned a mismatched request id"),
                delegate.calls);
    }
}
