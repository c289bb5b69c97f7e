package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

/**
 * Adapts DisplayFeatureMapper.toDisplayFeature to a Function1. Any other input type throws
 * ClassCastException.
 */
public final class DisplayFeatureMapper2 implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        return DisplayFeatureMapper.toDisplayFeature((SidecarDisplayFeature)o);
    }
}
