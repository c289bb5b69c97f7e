/*
 * Builds an fk9 from either an Activity or a plain Context, each time with a w32.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdapterFactory {
    fk9 createActivityAdapter(Activity activity, w32 params);

    fk9 createContextAdapter(Context context, w32 params);
}
