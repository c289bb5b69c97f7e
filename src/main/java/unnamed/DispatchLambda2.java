/*
 * Acts as a single Function1 whose behaviour is fixed by the variant given at construction, with
 * the receiver cast to the type that case expects. Variants 4 and 5 spread an Object array into a
 * three- or two-argument function and return its Flow. Variant 7 mounts route subtrees on a Ktor
 * Routing, and 24 tests whether another NsdServiceInfo has the same service name. Any other value
 * starts a PlayerManager coroutine.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import io.ktor.server.routing.Routing;
import io.ktor.server.routing.RoutingBuilderKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

// Its Ktor cases are in KtorPrivateLambdaCases, its Compose/saved-state/Mutex cases in
// DispatchLambda2LibraryParts (same variant numbers); no program file constructs those variants.
public final class DispatchLambda2 implements Function1 {
    /**
     * Read on every invoke to pick a case; a receiver of the wrong type for that case causes a
     * ClassCastException.
     */
    public final int variant;
    public final Object receiver;

    // The third argument is accepted but not stored.
    public DispatchLambda2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
    }

    public DispatchLambda2(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 4:
                Function3 triFunction = (Function3) this.receiver;
                Object[] args = (Object[]) obj;
                // getClass forces a NullPointerException on a null array before indexing; an array
                // shorter than the arity throws ArrayIndexOutOfBoundsException.
                args.getClass();
                return (Flow) triFunction.invoke(args[0], args[1], args[2]);
            case 5:
                Function2 dispatchLambda = (Function2) this.receiver;
                Object[] args2 = (Object[]) obj;
                args2.getClass();
                return (Flow) dispatchLambda.invoke(args2[0], args2[1]);
            case 7:
                ServerRoutes serverRoutes = (ServerRoutes) this.receiver;
                Routing routing = (Routing) obj;
                HelloRoutes helloRoutes = serverRoutes.helloRoutes;
                helloRoutes.getClass();
                routing.getClass();
                // Mounts /say_hello, /playlists and /remotes, each configured by a
                // FunctionDispatcher over the matching route object taken from serverRoutes.
                RoutingBuilderKt.route(routing, "/say_hello", new FunctionDispatcher(helloRoutes, 10));
                PlaylistRoutes playlistRoutes = serverRoutes.playlistRoutes;
                playlistRoutes.getClass();
                RoutingBuilderKt.route(routing, "/playlists", new FunctionDispatcher(playlistRoutes, 2));
                RemoteRoutes remoteRoutes = serverRoutes.remoteRoutes;
                remoteRoutes.getClass();
                RoutingBuilderKt.route(routing, "/remotes", new FunctionDispatcher(remoteRoutes, 8));
                return Unit.INSTANCE;
            case 24:
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.receiver;
                NsdServiceInfo other = (NsdServiceInfo) obj;
                other.getClass();
                // Intrinsics.areEqual compares the names null-safely, so two services that both
                // lack a name count as equal.
                return Boolean.valueOf(Intrinsics.areEqual(other.getServiceName(), nsdServiceInfo.getServiceName()));
            default:
                PlayerManager playerManager = (PlayerManager) this.receiver;
                // Unboxing throws on a null argument. The coroutine is launched on ioScope and not
                // awaited, so invoke returns Unit without waiting for it.
                int position = (Integer) obj;
                BuildersKt.launch(playerManager.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(playerManager, position, null, 5));
                return Unit.INSTANCE;
        }
    }
}
