/*
 * Builds the outline for a rectangle in which each corner has its own radius and smoothness
 * percentage. When all radii sum to zero the result is a plain rectangle, and when all smoothness
 * values are zero it is a standard rounded rectangle. Otherwise createOutline traces one closed
 * Path through the corners in the order top-left, top-right, bottom-right, bottom-left. Each
 * corner is a cubic curve, a circular arc and a second cubic that mirrors the first, with straight
 * lines between neighbouring corners. Corner geometry comes from a SmoothCorner built from the
 * pixel radius, half the shorter side and the smoothness. createOutline takes the four radii as
 * arguments but reads smoothness from the fields.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.LinkedHashMap;
import androidx.compose.foundation.shape.DpCornerSize;

public final class AbsoluteSmoothCornerShape
extends CornerShapeBase {
    /**
     * Radius of the top-left corner in dp; it also reaches the base class as a DpCornerSize and is
     * compared with DpValues.dpEquals.
     */
    public final float cornerRadiusTL;
    /**
     * Smoothness of the top-left corner in percent; createOutline reads it directly, and when all
     * four smoothness values are zero the outline becomes a standard rounded rectangle.
     */
    public final int smoothnessAsPercentTL;
    public final float cornerRadiusTR;
    public final int smoothnessAsPercentTR;
    public final float cornerRadiusBR;
    public final int smoothnessAsPercentBR;
    public final float cornerRadiusBL;
    public final int smoothnessAsPercentBL;

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public AbsoluteSmoothCornerShape(float radiusTL, float radiusTR, float radiusBR, float radiusBL, int smoothnessBL, int defaultsMask) {
        // Only the bottom-left smoothness has an argument, so a clear bit for any of the other
        // three smoothness slots gives 100. With mask 0xAA the radii stay as passed and every
        // corner gets smoothness 60; with mask 0 the first three corners get 100 and the
        // bottom-left gets smoothnessBL.
        this((defaultsMask & 1) != 0 ? 0.0f : radiusTL, (defaultsMask & 2) != 0 ? 60 : 100,
                (defaultsMask & 4) != 0 ? 0.0f : radiusTR, (defaultsMask & 8) != 0 ? 60 : 100,
                (defaultsMask & 0x10) != 0 ? 0.0f : radiusBR, (defaultsMask & 0x20) != 0 ? 60 : 100,
                (defaultsMask & 0x40) != 0 ? 0.0f : radiusBL, (defaultsMask & 0x80) != 0 ? 60 : smoothnessBL);
    }

    public AbsoluteSmoothCornerShape(float cornerRadiusTL, int smoothnessAsPercentTL, float cornerRadiusTR, int smoothnessAsPercentTR, float cornerRadiusBR, int smoothnessAsPercentBR, float cornerRadiusBL, int smoothnessAsPercentBL) {
        // Each dp radius is also wrapped in a DpCornerSize for the base class, in top-left,
        // top-right, bottom-right, bottom-left order.
        super(new DpCornerSize(cornerRadiusTL), new DpCornerSize(cornerRadiusTR), new DpCornerSize(cornerRadiusBR), new DpCornerSize(cornerRadiusBL));
        this.cornerRadiusTL = cornerRadiusTL;
        this.smoothnessAsPercentTL = smoothnessAsPercentTL;
        this.cornerRadiusTR = cornerRadiusTR;
        this.smoothnessAsPercentTR = smoothnessAsPercentTR;
        this.cornerRadiusBR = cornerRadiusBR;
        this.smoothnessAsPercentBR = smoothnessAsPercentBR;
        this.cornerRadiusBL = cornerRadiusBL;
        this.smoothnessAsPercentBL = smoothnessAsPercentBL;
    }

    /**
     * Returns a new shape carrying this instance's eight radius and smoothness values.
     */
    @Override
    public final CornerShapeBase copyWith(CornerSizeSpec topStart, CornerSizeSpec topEnd, CornerSizeSpec bottomEnd, CornerSizeSpec bottomStart) {
        return new AbsoluteSmoothCornerShape(this.cornerRadiusTL, this.smoothnessAsPercentTL, this.cornerRadiusTR, this.smoothnessAsPercentTR, this.cornerRadiusBR, this.smoothnessAsPercentBR, this.cornerRadiusBL, this.smoothnessAsPercentBL);
    }

    /**
     * Radii arrive here in pixels and size as a packed width and height pair. The three outline
     * kinds are checked in order: rectangle, then rounded rectangle, then path.
     */
    @Override
    public final ShapeOutline createOutline(long size, float topLeft, float topRight, float bottomRight, float bottomLeft, LayoutDirectionKind layoutDirection) {
        // A zero sum of the four radii, for example all four at 0, skips all corner work and
        // returns the full size as a rectangle outline.
        if (topLeft + topRight + bottomRight + bottomLeft == 0.0f) {
            return new RectOutline(ShapeOutline.rectOf(0L, size));
        }
        int smoothnessTL = this.smoothnessAsPercentTL;
        int smoothnessTR = this.smoothnessAsPercentTR;
        int smoothnessBR = this.smoothnessAsPercentBR;
        int smoothnessBL = this.smoothnessAsPercentBL;
        // With every smoothness at zero the corners are ordinary circular arcs, so a RoundRect
        // with per-corner radii replaces the path.
        if (smoothnessTL + smoothnessTR + smoothnessBR + smoothnessBL == 0) {
            // Corner radii are packed with the same value for x and y
            return new RoundedOutline(RoundRects.create(ShapeOutline.rectOf(0L, size),
                    (long) Float.floatToRawIntBits(topLeft) << 32 | Float.floatToRawIntBits(topLeft) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(topRight) << 32 | Float.floatToRawIntBits(topRight) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bottomRight) << 32 | Float.floatToRawIntBits(bottomRight) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bottomLeft) << 32 | Float.floatToRawIntBits(bottomLeft) & 0xffffffffL));
        }
        // A fresh wrapper is built on each call, and its path is handed to the PathOutline at the
        // end.
        PathWrapper pathWrapper = PathFactory.create();
        Path path = pathWrapper.path;
        // The size holds the width in its high and the height in its low 32 bits
        float height = Float.intBitsToFloat((int) (0xffffffffL & size));
        float width = Float.intBitsToFloat((int) (size >> 32));
        // Half the shorter side, e.g. 50 for a 300 by 100 size, is passed into every SmoothCorner
        // along with the radius.
        float maxRadius = Math.min(height, width) / 2.0f;
        LinkedHashMap cornerCache = new LinkedHashMap<>();

        // Top left; 57.29578f converts radians to degrees
        SmoothCorner cornerTL = (SmoothCorner) cornerCache.get(topLeft + " - " + smoothnessTL);
        // The key joins radius and smoothness with " - ", e.g. "12.0 - 60"; when no entry is found
        // the corner is computed anew.
        if (cornerTL == null) {
            cornerTL = new SmoothCorner(topLeft, maxRadius, smoothnessTL);
        }
        Arc arcTL = cornerTL.arc;
        CornerPoint secondTL = cornerTL.secondControl;
        CornerPoint firstTL = cornerTL.firstControl;
        CornerPoint startTL = cornerTL.startPoint;
        // The outline starts at this corner's start point, using sideOffset as x and edgeOffset as
        // y.
        path.moveTo(startTL.sideOffset, startTL.edgeOffset);
        CornerPoint endTL = cornerTL.endPoint;
        pathWrapper.cubicTo(firstTL.sideOffset, firstTL.edgeOffset, secondTL.sideOffset, secondTL.edgeOffset, endTL.sideOffset, endTL.edgeOffset);
        // The arc's circle sits in a square whose side is twice the arc radius, anchored at the
        // top-left of the size.
        float diameterTL = arcTL.radius * 2.0f;
        // Adds 180 degrees to the arc's own start angle to place it in the top-left quadrant.
        // Path.arcTo measures degrees clockwise from the positive x axis, so an arc start of 0
        // gives 180.
        float startAngleTL = (float) (Math.toRadians(180.0) + arcTL.startAngle) * 57.29578f;
        float sweepAngleTL = arcTL.sweepAngle * 57.29578f;
        // arcBounds is created once per wrapper and reused by all four arcs, so each use resets
        // all four sides with set.
        if (pathWrapper.arcBounds == null) {
            pathWrapper.arcBounds = new RectF();
        }
        pathWrapper.arcBounds.set(0.0f, 0.0f, diameterTL, diameterTL);
        // With forceMoveTo false the arc stays joined to the current point, and a line is added if
        // the curve's end and the arc's start differ.
        path.arcTo(pathWrapper.arcBounds, startAngleTL, sweepAngleTL, false);
        // Swapping sideOffset and edgeOffset reflects the first curve across the corner's diagonal
        // and runs it backward, so the corner ends at the mirror image of its start point.
        pathWrapper.cubicTo(secondTL.edgeOffset, secondTL.sideOffset, firstTL.edgeOffset, firstTL.sideOffset, startTL.edgeOffset, startTL.sideOffset);

        // Top right
        SmoothCorner cornerTR = (SmoothCorner) cornerCache.get(topRight + " - " + smoothnessTR);
        if (cornerTR == null) {
            cornerTR = new SmoothCorner(topRight, maxRadius, smoothnessTR);
        }
        CornerPoint secondTR = cornerTR.secondControl;
        CornerPoint firstTR = cornerTR.firstControl;
        CornerPoint startTR = cornerTR.startPoint;
        Arc arcTR = cornerTR.arc;
        // x is mirrored by subtracting it from width, e.g. width 300 and edgeOffset 12 give x 288.
        // The line from the previous corner's end forms the top edge.
        pathWrapper.lineTo(width - startTR.edgeOffset, startTR.sideOffset);
        CornerPoint endTR = cornerTR.endPoint;
        pathWrapper.cubicTo(width - firstTR.edgeOffset, firstTR.sideOffset, width - secondTR.edgeOffset, secondTR.sideOffset, width - endTR.edgeOffset, endTR.sideOffset);
        // The arc square is anchored at the top-right, so for radius 10 and width 300 its bounds
        // are 280, 0, 300, 20.
        float leftTR = width - arcTR.radius * 2.0f;
        float bottomTR = arcTR.radius * 2.0f;
        // A base angle of 270 degrees turns the arc into the top-right quadrant.
        float startAngleTR = (float) (arcTR.startAngle + Math.toRadians(270.0)) * 57.29578f;
        float sweepAngleTR = arcTR.sweepAngle * 57.29578f;
        if (pathWrapper.arcBounds == null) {
            pathWrapper.arcBounds = new RectF();
        }
        pathWrapper.arcBounds.set(leftTR, 0.0f, width, bottomTR);
        path.arcTo(pathWrapper.arcBounds, startAngleTR, sweepAngleTR, false);
        // Mirrors the entry curve with offsets swapped, ending on the right side where the
        // bottom-right segment continues.
        pathWrapper.cubicTo(width - secondTR.sideOffset, secondTR.edgeOffset, width - firstTR.sideOffset, firstTR.edgeOffset, width - startTR.sideOffset, startTR.edgeOffset);

        // Bottom right
        SmoothCorner cornerBR = (SmoothCorner) cornerCache.get(bottomRight + " - " + smoothnessBR);
        if (cornerBR == null) {
            cornerBR = new SmoothCorner(bottomRight, maxRadius, smoothnessBR);
        }
        CornerPoint endBR = cornerBR.endPoint;
        Arc arcBR = cornerBR.arc;
        CornerPoint secondBR = cornerBR.secondControl;
        CornerPoint firstBR = cornerBR.firstControl;
        CornerPoint startBR = cornerBR.startPoint;
        // Both coordinates are mirrored here, x by width and y by height. The line from the
        // top-right corner forms the right edge.
        pathWrapper.lineTo(width - startBR.sideOffset, height - startBR.edgeOffset);
        pathWrapper.cubicTo(width - firstBR.sideOffset, height - firstBR.edgeOffset, width - secondBR.sideOffset, height - secondBR.edgeOffset,
                width - endBR.sideOffset, height - endBR.edgeOffset);
        // For radius 10 on a 300 by 100 size the arc bounds are 280, 80, 300, 100.
        float topBR = height - arcBR.radius * 2.0f;
        float leftBR = width - arcBR.radius * 2.0f;
        // A base angle of 0 keeps the arc in the bottom-right quadrant.
        float startAngleBR = (float) (Math.toRadians(0.0) + arcBR.startAngle) * 57.29578f;
        float sweepAngleBR = arcBR.sweepAngle * 57.29578f;
        if (pathWrapper.arcBounds == null) {
            pathWrapper.arcBounds = new RectF();
        }
        pathWrapper.arcBounds.set(leftBR, topBR, width, height);
        path.arcTo(pathWrapper.arcBounds, startAngleBR, sweepAngleBR, false);
        pathWrapper.cubicTo(width - secondBR.edgeOffset, height - secondBR.sideOffset, width - firstBR.edgeOffset, height - firstBR.sideOffset,
                width - startBR.edgeOffset, height - startBR.sideOffset);

        // Bottom left
        SmoothCorner cornerBL = (SmoothCorner) cornerCache.get(bottomLeft + " - " + smoothnessBL);
        if (cornerBL == null) {
            cornerBL = new SmoothCorner(bottomLeft, maxRadius, smoothnessBL);
        }
        Arc arcBL = cornerBL.arc;
        CornerPoint endBL = cornerBL.endPoint;
        CornerPoint secondBL = cornerBL.secondControl;
        CornerPoint firstBL = cornerBL.firstControl;
        CornerPoint startBL = cornerBL.startPoint;
        // Only y is mirrored for the bottom-left corner. The line from the bottom-right corner
        // forms the bottom edge.
        pathWrapper.lineTo(startBL.edgeOffset, height - startBL.sideOffset);
        pathWrapper.cubicTo(firstBL.edgeOffset, height - firstBL.sideOffset, secondBL.edgeOffset, height - secondBL.sideOffset, endBL.edgeOffset,
                height - endBL.sideOffset);
        float diameterBL = arcBL.radius * 2.0f;
        float topBL = height - diameterBL;
        // A base angle of 90 degrees places the arc in the bottom-left quadrant, inside the square
        // from (0, height minus diameter) to (diameter, height).
        float startAngleBL = (float) (Math.toRadians(90.0) + arcBL.startAngle) * 57.29578f;
        float sweepAngleBL = arcBL.sweepAngle * 57.29578f;
        if (pathWrapper.arcBounds == null) {
            pathWrapper.arcBounds = new RectF();
        }
        pathWrapper.arcBounds.set(0.0f, topBL, diameterBL, height);
        path.arcTo(pathWrapper.arcBounds, startAngleBL, sweepAngleBL, false);
        pathWrapper.cubicTo(secondBL.sideOffset, height - secondBL.edgeOffset, firstBL.sideOffset, height - firstBL.edgeOffset, startBL.sideOffset,
                height - startBL.edgeOffset);
        // close adds the left edge back to the top-left start point.
        path.close();
        return new PathOutline(pathWrapper);
    }

    /**
     * Radii are compared with DpValues.dpEquals and smoothness values with plain int equality.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbsoluteSmoothCornerShape)) {
            return false;
        }
        AbsoluteSmoothCornerShape absoluteSmoothCornerShape = (AbsoluteSmoothCornerShape)object;
        return DpValues.dpEquals(this.cornerRadiusTL, absoluteSmoothCornerShape.cornerRadiusTL)
                && this.smoothnessAsPercentTL == absoluteSmoothCornerShape.smoothnessAsPercentTL
                && DpValues.dpEquals(this.cornerRadiusTR, absoluteSmoothCornerShape.cornerRadiusTR)
                && this.smoothnessAsPercentTR == absoluteSmoothCornerShape.smoothnessAsPercentTR
                && DpValues.dpEquals(this.cornerRadiusBR, absoluteSmoothCornerShape.cornerRadiusBR)
                && this.smoothnessAsPercentBR == absoluteSmoothCornerShape.smoothnessAsPercentBR
                && DpValues.dpEquals(this.cornerRadiusBL, absoluteSmoothCornerShape.cornerRadiusBL)
                && this.smoothnessAsPercentBL == absoluteSmoothCornerShape.smoothnessAsPercentBL;
    }

    /**
     * Folds all eight fields in field order with multiplier 31, covering the same fields equals
     * checks.
     */
    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.cornerRadiusTL) * 31;
        int n2 = StringBuilderUtils.hashWithFloat(PathBuilder.hashWithInt(this.smoothnessAsPercentTL, n, 31), this.cornerRadiusTR, 31);
        int n3 = StringBuilderUtils.hashWithFloat(PathBuilder.hashWithInt(this.smoothnessAsPercentTR, n2, 31), this.cornerRadiusBR, 31);
        int n4 = StringBuilderUtils.hashWithFloat(PathBuilder.hashWithInt(this.smoothnessAsPercentBR, n3, 31), this.cornerRadiusBL, 31);
        return Integer.hashCode(this.smoothnessAsPercentBL) + n4;
    }

    /**
     * Radii are printed with DpValues.dpToString and smoothness values as plain integers.
     */
    @Override
    public final String toString() {
        String string2 = DpValues.dpToString(this.cornerRadiusTL);
        String string3 = DpValues.dpToString(this.cornerRadiusTR);
        String string4 = DpValues.dpToString(this.cornerRadiusBR);
        String string5 = DpValues.dpToString(this.cornerRadiusBL);
        return "AbsoluteSmoothCornerShape(cornerRadiusTL=" + string2 + ", smoothnessAsPercentTL=" + this.smoothnessAsPercentTL + ", cornerRadiusTR="
                + string3 + ", smoothnessAsPercentTR=" + this.smoothnessAsPercentTR + ", cornerRadiusBR=" + string4 + ", smoothnessAsPercentBR=" + this.smoothnessAsPercentBR
                + ", cornerRadiusBL=" + string5 + ", smoothnessAsPercentBL=" + this.smoothnessAsPercentBL + ")";
    }
}
