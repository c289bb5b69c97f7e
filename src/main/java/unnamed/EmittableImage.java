/*
 * Mutable Glance image node holding an image provider, an optional color filter, a modifier and a
 * content scale. copy produces a new node with the same four field values.
 */
package unnamed;

import androidx.glance.ColorFilterParams;
import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;

public final class EmittableImage implements Emittable {
    public ImageProvider provider;
    public ColorFilterParams colorFilterParams;
    /**
     * Starts as the empty GlanceModifier.Companion, so a new node carries no modifiers.
     */
    public GlanceModifier modifier = GlanceModifier.Companion;
    /**
     * Content scale starts at 1, and toString renders it through ql1.a.
     */
    public int contentScale = 1;

    @Override // unnamed.Emittable
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override // unnamed.Emittable
    public final void setModifier(GlanceModifier value) {
        this.modifier = value;
    }

    @Override // unnamed.Emittable
    public final Emittable copy() {
        // The copy is shallow: the new node shares the same modifier, provider and filter objects
        // with this one.
        EmittableImage node = new EmittableImage();
        node.modifier = this.modifier;
        EmittableImage emittableImage = node;
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.contentScale = this.contentScale;
        return node;
    }

    @Override
    public final String toString() {
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", contentScale=" + ql1.a(this.contentScale) + ")";
    }
}
