/*
 * Draws a group by drawing each child in list order. Every child gets this group's own matrix
 * instead of the matrix argument, plus the same renderer, level and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class GroupDrawable extends uq7 {
    public final ArrayList children;
    public final Matrix matrix;

    public GroupDrawable(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, fq7 renderer, int level, Canvas canvas) {
        for (uq7 child : (ArrayList<uq7>) this.children) {
            child.draw(this.matrix, renderer, level, canvas);
        }
    }
}
