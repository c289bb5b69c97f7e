package unnamed;

/**
 * The value of PlaylistComponentsKt.localDefaults: a holder that the focus handler of
 * animatedFocusCard (ExtensionSettingsLambda) gives the focus requester of the card that last
 * gained focus. Only the member its callers use.
 */
public final class ReferenceHolder {
    public Object value;
}
