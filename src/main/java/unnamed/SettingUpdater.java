/*
 * Applies a play-when-ready value to the owner's releaser; when it changes, it stores it and posts
 * event 23 with a BooleanSetterAction.
 */
package unnamed;

public final class SettingUpdater implements Runnable {
    public final boolean enabled;
    public final UpdateOwner owner;

    public SettingUpdater(final UpdateOwner owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final Wrap delivery = this.owner.wrap;
        final String tag = Constants.TAG;
        final PlayerReleaser releaser = delivery.releaser;
        final boolean enabled = this.enabled;
        // Equal values return early, so no repeat event is posted.
        if (releaser.playWhenReady == enabled) {
            return;
        }
        releaser.playWhenReady = enabled;
        releaser.eventDispatcher.post(23, new BooleanSetterAction(enabled, 1));
    }
}
