package unnamed;

/**
 * State of an ExtensionTransportBridge. A bridge starts ACTIVE and leaves it at most once: to
 * CANCELLED (ExtensionTransportBridge.tryCancel) or to COMPLETED (the registry's completeRequest and
 * the connection-lost cleanup).
 */
public enum BridgeState {
    ACTIVE,
    CANCELLED,
    COMPLETED
}
