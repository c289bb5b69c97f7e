package unnamed;

import android.content.Context;

/**
 * Creates a DeviceConnector for a context.
 */
public interface ConnectorFactory {
    DeviceConnector create(Context context, boolean allowCachedSettings);
}
