/*
 * Brush that builds its Shader from the draw size through createShader and caches it, rebuilding
 * only when the size changes. onProgress applies the cached shader, resets the paint color to
 * unspecified and sets the alpha on the DrawContext. It skips each setter when the value already
 * matches.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush extends ProgressCallback {
    public Dispatcher2 cachedShader;
    // Packed sentinel for a size that has not been set
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long j);

    @Override
    public final void onProgress(float alpha, long size, DrawContext drawContext) {
        Paint paint = (Paint) drawContext.paint;
        Dispatcher2 holder = this.cachedShader;
        Shader shader = null;
        // A rebuild happens when nothing is cached yet or when the size differs from cachedSize.
        if (holder == null || !SizeUtils.isEqual(this.cachedSize, size)) {
            // An unspecified size drops the cache, so the shader applied below becomes null.
            if (SizeUtils.isUnspecified(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.cachedShader;
                if (holder == null) {
                    // The holder object is reused across sizes; only its shader field is replaced.
                    holder = new Dispatcher2(16);
                    this.cachedShader = holder;
                }
                holder.shader = createShader(size);
                this.cachedShader = holder;
                this.cachedSize = size;
            }
        }
        long colorLong = ComposeUtils.toColorLong(paint.getColor());
        long j = ColorUtil.UNSPECIFIED;
        if (!ColorUtil.isEqual(colorLong, j)) {
            drawContext.setColor(j);
        }
        if (!Intrinsics.areEqual((Shader) drawContext.currentShader, holder != null ? (Shader) holder.shader : null)) {
            drawContext.setShader(holder != null ? (Shader) holder.shader : shader);
        }
        // Alpha is compared as a fraction. Paint alpha 128 gives about 0.502, which differs from a
        // requested 0.5, so setAlpha still runs.
        if (paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        drawContext.setAlpha(alpha);
    }
}
