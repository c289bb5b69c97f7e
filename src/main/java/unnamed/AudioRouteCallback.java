/*
 * Listens for audio device changes and, on each add or remove, asks the owning RouteController to
 * update with a route that RouteResolver computes from the controller's context, router and
 * current device.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRouteCallback extends AudioDeviceCallback {
    public final RouteController owner;

    public AudioRouteCallback(RouteController controller) {
        super();
        owner = controller;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] infos) {
        RouteController owner = this.owner;
        owner.update(RouteResolver.resolve(owner.context, (AudioRouter) owner.router, (AudioDeviceInfo) owner.device));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] infos) {
        RouteController owner = this.owner;
        // When the removed devices include the controller's current device, that device is cleared
        // first, so the route is resolved with a null device.
        if (MathUtil.contains((AudioDeviceInfo) owner.device, infos)) {
            owner.device = null;
        }
        owner.update(RouteResolver.resolve(owner.context, (AudioRouter) owner.router, (AudioDeviceInfo) owner.device));
    }
}
