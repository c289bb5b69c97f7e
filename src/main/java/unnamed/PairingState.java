package unnamed;

/**
 * Base of the remote-control pairing states (PrepareState is one of them).
 */
public abstract class PairingState {
}
