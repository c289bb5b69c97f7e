package unnamed;

import android.content.Context;

/**
 * The connector DeviceConnectorFactory creates: it keeps the context, the provider and the
 * settings it was given.
 */
public final class DeviceConnectorImpl implements DeviceConnector {
    public final Context context;
    public final SerializationUtilsKt provider;
    public final ConnectorSettings settings;

    public DeviceConnectorImpl(Context context, SerializationUtilsKt provider, ConnectorSettings settings) {
        this.context = context;
        this.provider = provider;
        this.settings = settings;
    }
}
