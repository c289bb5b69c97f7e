/*
 * Drawing interface built on Density: implementers supply primitive calls for arcs, rectangles,
 * circles, images, paths and lines, plus a draw context and a layout direction. The static helpers
 * resolve omitted arguments before calling the matching primitive. Sizes and offsets are pairs of
 * 32-bit floats packed into one long, with the first value in the high half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends Density {
    // The static helpers below fill in default arguments selected by the bits of the mask.
    static void X(DrawScope drawScope, long color, float startAngle, float sweepAngle, long offset, long size,
                  float alpha, d68 style, int mask) {
        // Only alpha has a default here, and style is always passed through unchanged.
        float resolvedAlpha = (mask & 64) != 0 ? 1.0f : alpha;
        drawScope.E0(color, startAngle, sweepAngle, offset, size, resolvedAlpha, style);
    }

    static void C0(DrawScope drawScope, long color, long offset, long size, float alpha, int mask) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        long resolvedOffset = offset;
        if ((mask & 4) != 0) {
            // An omitted size becomes the space from the offset to the edge of b(); for example, a
            // b() of 100x50 with offset 10x5 gives 90x45.
            size = n0(drawScope.b(), resolvedOffset);
        }
        long resolvedSize = size;
        float resolvedAlpha = (mask & 8) != 0 ? 1.0f : alpha;
        // Bit 64 picks mode 3, and otherwise mode 0 is passed.
        drawScope.g1(color, resolvedOffset, resolvedSize, resolvedAlpha, (mask & 64) != 0 ? 3 : 0);
    }

    static void a1(DrawScope drawScope, long color, float radius, long center, int mask) {
        if ((mask & 4) != 0) {
            // The default center is recomputed from the draw context on every call through W0.
            center = drawScope.W0();
        }
        drawScope.u0(radius, color, center);
    }

    static void a0(DrawScope drawScope, ImageBitmap imageBitmap, long srcSize, long dstSize, float alpha,
                   a81 colorFilter, int quality, int mask) {
        if ((mask & 16) != 0) {
            dstSize = srcSize;
        }
        long resolvedDstSize = dstSize;
        float resolvedAlpha = (mask & 32) != 0 ? 1.0f : alpha;
        int resolvedQuality = (mask & 512) != 0 ? 1 : quality;
        // The source offset is always zero, and bit 16 makes the destination size equal to the
        // source size.
        drawScope.V0(imageBitmap, 0L, srcSize, resolvedDstSize, resolvedAlpha, colorFilter, resolvedQuality);
    }

    static void w0(DrawScope drawScope, lg path, yd0 brush, float alpha, d68 style, int mask) {
        float resolvedAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        // Bit 8 swaps the style for Fill.INSTANCE, and bit 32 picks mode 3 instead of 0.
        drawScope.x(path, brush, resolvedAlpha, (mask & 8) != 0 ? Fill.INSTANCE : style,
                (mask & 32) != 0 ? 3 : 0);
    }

    static void k1(DrawScope drawScope, yd0 brush, long offset, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        long resolvedOffset = offset;
        if ((mask & 4) != 0) {
            size = n0(drawScope.b(), resolvedOffset);
        }
        // Unlike C0, the mode passed when bit 64 is clear here is 6, not 0.
        drawScope.p0(brush, resolvedOffset, size, (mask & 8) != 0 ? 1.0f : alpha,
                (mask & 16) != 0 ? Fill.INSTANCE : style, (mask & 64) != 0 ? 3 : 6);
    }

    /**
     * Works on an ad4 instead of a DrawScope, so the default size comes from scope.c.b(); alpha is
     * always 1.0, and the corner radius has no default bit.
     */
    static void J0(ad4 scope, yd0 brush, long offset, long size, long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        long resolvedOffset = offset;
        if ((mask & 4) != 0) {
            size = n0(scope.c.b(), resolvedOffset);
        }
        scope.i(brush, resolvedOffset, size, cornerRadius, 1.0f,
                (mask & 32) != 0 ? Fill.INSTANCE : style);
    }

    static void f1(DrawScope drawScope, lg path, long color, float alpha, d68 style, int mask) {
        float resolvedAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        drawScope.y(path, color, resolvedAlpha, (mask & 8) != 0 ? Fill.INSTANCE : style);
    }

    static void R0(DrawScope drawScope, long color, long start, long end, float width, int cap, int mask) {
        // Bit 8 gives width 0.0f, and bit 16 gives cap 0.
        float resolvedWidth = (mask & 8) != 0 ? 0.0f : width;
        drawScope.V(color, start, end, resolvedWidth, (mask & 16) != 0 ? 0 : cap);
    }

    // Subtracts the packed float pair offset from size, component by component.
    static long n0(long size, long offset) {
        // Each half is read back as a float from its raw bits: the high 32 bits hold the first
        // value and the low 32 bits the second.
        float first = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float second = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Masking with 4294967295L stops a negative int's sign bits from filling the upper half
        // when it is widened; for example, (100, 50) minus (10, 5) packs as (90, 45).
        long high = (Float.floatToRawIntBits(first) & 4294967295L) << 32;
        return (Float.floatToRawIntBits(second) & 4294967295L) | high;
    }

    default void I0(kl3 layer, long size, Function1 block) {
        // The layer gets this scope, its layout direction, the size and the block wrapped in a
        // DrawLayerBlock of kind 6.
        layer.e(this, getLayoutDirection(), size, new DrawLayerBlock(6, this, block));
    }

    void E0(long color, float startAngle, float sweepAngle, long offset, long size, float alpha, d68 style);

    void g1(long color, long offset, long size, float alpha, int mode);

    void u0(float radius, long color, long center);

    void V0(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, float alpha, a81 colorFilter,
            int quality);

    void x(lg path, yd0 brush, float alpha, DrawStyle style, int mode);

    void p0(yd0 brush, long offset, long size, float alpha, DrawStyle style, int mode);

    void y(lg path, long color, float alpha, DrawStyle style);

    void V(long color, long start, long end, float width, int cap);

    void z0(long color, long offset, long size, long cornerRadius, DrawStyle style);

    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    default long b() {
        // The size is read from the draw context on every call, so it follows any change to that
        // context.
        return getDrawContext().q();
    }

    default long W0() {
        return fk5.j(getDrawContext().q());
    }
}
