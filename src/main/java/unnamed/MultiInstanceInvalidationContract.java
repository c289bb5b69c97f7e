/*
 * Binder interface whose descriptor string is built at class load by replacing each $ with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationContract extends IInterface {

    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
