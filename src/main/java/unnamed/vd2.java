/*
 * Applies a pair of styles to an activity window. Each style's detector is evaluated against the
 * decor view's resources, and then an implementation chosen by API level receives both styles,
 * both results, the window and the decor view. a(window) is called on it last. The implementation
 * is created on first use and kept in the static c, which later calls share. b supplies a default
 * pair: a style with all-zero colours and one using the preset colours a and b.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function1;

public abstract class vd2 {
    public static wd2 c;
    /**
     * a is white at alpha 230 and b a dark grey at alpha 128; these are the second style's colours
     * in b.
     */
    public static final int a = Color.argb(230, 255, 255, 255);
    public static final int b = Color.argb(128, 27, 27, 27);

    public static final void a(kb1 activity, we8 firstStyle, we8 secondStyle) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        Function1 firstDetector = firstStyle.d;
        Resources resources = decorView.getResources();
        resources.getClass();
        boolean firstResult = (Boolean) firstDetector.invoke(resources);
        Function1 secondDetector = secondStyle.d;
        Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean secondResult = (Boolean) secondDetector.invoke(resources2);
        wd2 impl = vd2.c;
        if (impl == null) {
            // Picks the implementation for the running API level once and caches it.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new ae2();
            } else if (sdk >= 30) {
                impl = new zd2();
            } else if (sdk >= 29) {
                impl = new yd2();
            } else if (sdk >= 28) {
                impl = new xd2();
            } else {
                impl = new wd2();
            }
            vd2.c = impl;
        }
        Window window = activity.getWindow();
        window.getClass();
        impl.b(firstStyle, secondStyle, window, decorView, firstResult, secondResult);
        Window window2 = activity.getWindow();
        window2.getClass();
        impl.a(window2);
    }

    public static void b(kb1 activity) {
        we8 defaultStyle = new we8(0, 0, 0, new cb7(28));
        a(activity, defaultStyle, new we8(a, b, 0, new cb7(28)));
    }
}
