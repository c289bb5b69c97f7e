/*
 * Contract with a stop action, an Accompanist PermissionStatus and a name.
 */
package unnamed;

import com.google.accompanist.permissions.PermissionStatus;

public interface Releasable {

    void stop();

    PermissionStatus getStatus();

    String getName();
}
