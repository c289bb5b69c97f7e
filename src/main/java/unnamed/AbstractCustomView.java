/*
 * Abstract Android View base whose static initializer sets DEFAULT_FLAGS to 0 and constructs a
 * ViewInitializer once, when the class loads.
 */
package unnamed;

import android.view.View;

public abstract class AbstractCustomView extends View implements CustomViewContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ViewInitializer();
    }

    public AbstractCustomView(android.content.Context context) {
        super(context);
    }
}
