/*
 * Listens for NSD discovery events and keeps a shared list of found servers in step with them,
 * pushing updates into the channel. Found services of the expected type are resolved through
 * owner.a, with callbacks built around the same list and channel. Lost services are removed from
 * the list, and a copy is sent. A failed start closes the channel with an exception.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final ServerDiscovery owner;
    public final hl6 channel;
    public final ArrayList services;

    public ServiceDiscoveryListener(ServerDiscovery owner, hl6 channel, ArrayList services) {
        this.owner = owner;
        this.channel = channel;
        this.services = services;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String str) {
        // Sending yg2.c as soon as discovery starts gives collectors a first value before any
        // service has been found.
        this.owner.c.s(new Object[0]);
        ((gm0) this.channel).trySend_JP2dKIU(yg2.c);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
        this.owner.c.s(new Object[0]);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getServiceName();
        nsdServiceInfo.getServiceType();
        this.owner.c.s(new Object[0]);
        // The type must match exactly, trailing dot included. Any other type is ignored after the
        // owner.c.s call.
        if (Intrinsics.areEqual(nsdServiceInfo.getServiceType(), "_m3u-server._tcp.")) {
            ServerDiscovery owner = this.owner;
            // All resolve callbacks share this listener's services list and channel, so whatever
            // they add is what onServiceLost later removes from.
            this.owner.a.resolveService(nsdServiceInfo, new ServiceResolveListener(new ResolveCallback(owner, this.services, this.channel, 0), new SwitchLambda(24, owner, nsdServiceInfo, this.channel), new ResolveCallback(owner, this.services, this.channel, 1), new ResolveCallback(owner, this.services, this.channel, 2)));
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getServiceName();
        nsdServiceInfo.getServiceType();
        this.owner.c.s(new Object[0]);
        if (Intrinsics.areEqual(nsdServiceInfo.getServiceType(), "_m3u-server._tcp.")) {
            // Entries are removed in place with a DispatchLambda2 predicate built from the lost
            // service. The channel then receives l1's result over the updated list rather than the
            // mutable list itself.
            CollectionUtils2.T0(this.services, new DispatchLambda2(nsdServiceInfo, 24));
            ((gm0) this.channel).trySend_JP2dKIU(CollectionUtils2.l1(this.services));
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
        this.owner.c.t(new Object[0]);
        // The NSD error code becomes part of the message, so code 3 gives "NSD discovery failed:
        // 3".
        CancellationException exception = of0.a("NSD discovery failed: " + i, null);
        EmptyArrays.s(this.channel, exception);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
    }
}
