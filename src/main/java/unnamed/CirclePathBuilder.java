/*
 * Adds a quarter-circle arc of radius scale × size, from 180° to 270°, to a path and moves the
 * path's current point to the arc's end. For example, scale 2 and size 5 give radius 10, a 20×20
 * box and an end point of (10, 0), since sin 270° is −1.
 */
package unnamed;

public final class CirclePathBuilder extends ga0 {
    @Override
    public final void z(vq7 path, float scale, float size) {
        float radius = scale * size;
        path.d(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        rq7 arc = new rq7(0.0f, 0.0f, diameter, diameter);
        arc.f = 180.0f;
        arc.g = 90.0f;
        path.f.add(arc);
        pq7 operation = new pq7(arc);
        path.a(180.0f);
        path.g.add(operation);
        path.d = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        path.b = (((float) Math.cos(Math.toRadians(270.0d))) * halfSize) + center;
        path.c = (halfSize * ((float) Math.sin(Math.toRadians(270.0d)))) + center;
    }
}
