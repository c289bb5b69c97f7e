/*
 * Wraps SidecarAdapter.translate as a Function1 over SidecarDisplayFeature values; any other
 * argument type fails the cast.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SidecarDisplayFeature displayFeature = (SidecarDisplayFeature) obj;
        return SidecarAdapter.translate(displayFeature);
    }
}
