package unnamed;

/**
 * What ConnectorFactory.create returns.
 */
public interface DeviceConnector {
}
