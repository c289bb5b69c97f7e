/*
 * Turns on edge-to-edge drawing through AndroidX EdgeToEdge, either with its default bar styles or
 * with the styles held by two BarStyle values.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** AndroidX Activity's EdgeToEdge under the program's name. */
public final class SystemBarStyler {
    private SystemBarStyler() {
    }

    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void apply(ComponentActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        // A null BarStyle throws NullPointerException when its style field is read, before
        // EdgeToEdge is called.
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
