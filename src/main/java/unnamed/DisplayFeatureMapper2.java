package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Adapts DisplayFeatureMapper.toDisplayFeature to a Callback. Any other input type throws
 * ClassCastException.
 */
public final class DisplayFeatureMapper2 implements Callback
{
    @Override
    public final Object invoke(final Object o) {
        return DisplayFeatureMapper.toDisplayFeature((SidecarDisplayFeature)o);
    }
}
