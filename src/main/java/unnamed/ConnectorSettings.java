package unnamed;

/**
 * Settings a DeviceConnectorFactory hands to every connector it creates.
 */
public interface ConnectorSettings {
}
