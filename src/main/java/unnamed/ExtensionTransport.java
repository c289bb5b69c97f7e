package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The caller side of one extension call: the continuation that the bridge resumes once, with the
 * result (completeRequest) or with a Failure (ExtensionTransportBridge.fail).
 */
public final class ExtensionTransport {
    public final Continuation continuation;

    public ExtensionTransport(Continuation continuation) {
        this.continuation = continuation;
    }
}
