package unnamed;

import androidx.glance.GlanceModifier;

/** R8's name of glance's GlanceModifier.Companion, the empty GlanceModifier (EmittableImage's default modifier). */
public final class ik3 {
    public static final GlanceModifier a = GlanceModifier.Companion;

    private ik3() {
    }
}
