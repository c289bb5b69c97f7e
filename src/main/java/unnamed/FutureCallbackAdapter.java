/*
 * Adapts a ResponseCallback to a CallFuture, which is used as a CompletableFuture. With kind 0 the
 * future completes with the response body on a successful response, and with an
 * HttpStatusException otherwise. Any other kind completes the future with the whole response
 * whatever its status. A transport failure completes the future exceptionally with the given
 * throwable in both modes.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureCallbackAdapter implements ResponseCallback {
    public final int kind;
    public final CallFuture future;

    public FutureCallbackAdapter(CallFuture callFuture, int i) {
        this.kind = i;
        this.future = callFuture;
    }

    @Override // unnamed.ResponseCallback
    public final void onResponse(ApiCall call, ApiResponse response) {
        int i = this.kind;
        CompletableFuture future = this.future;
        switch (i) {
            case 0:
                // The raw response's successful flag decides between a value and an exception
                // carrying the full response.
                if (response.raw.successful) {
                    future.complete(response.body);
                    return;
                } else {
                    future.completeExceptionally(new HttpStatusException(response));
                    return;
                }
            default:
                // The status is not inspected here, so the caller receives error responses as
                // normal values.
                future.complete(response);
                return;
        }
    }

    @Override // unnamed.ResponseCallback
    public final void onFailure(ApiCall call, Throwable th) {
        int i = this.kind;
        CompletableFuture future = this.future;
        switch (i) {
            case 0:
                future.completeExceptionally(th);
                return;
            default:
                future.completeExceptionally(th);
                return;
        }
    }
}
