/*
 * Builds device connectors: it holds a provider and connector settings, and each create call
 * returns a new DeviceConnectorImpl from the given Android context and those two stored objects.
 */
package unnamed;

import android.content.Context;

public final class DeviceConnectorFactory implements ConnectorFactory {
    public final SerializationUtilsKt provider;
    public final ConnectorSettings settings;

    public DeviceConnectorFactory(
        final SerializationUtilsKt provider,
        final ConnectorSettings settings
    ) {
        this.provider = provider;
        this.settings = settings;
    }

    @Override
    public final DeviceConnector create(final Context context, final boolean allowCachedSettings) {
        return new DeviceConnectorImpl(context, this.provider, this.settings);
    }
}
