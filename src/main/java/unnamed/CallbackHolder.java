/*
 * Keeps a view state and two listeners, one for resume and one for pause, built around this
 * object. It hands both listeners to a registrar when asked.
 */
package unnamed;

public final class CallbackHolder
extends Node2
implements ResultObserver,
Callbacks,
Resumable {
    public ViewState2 state;
    public final Listener2 resumeListener;
    public final Listener2 pauseListener;

    public CallbackHolder(ViewState2 state) {
        this.state = state;
        // Listener2 gets the same owner in both calls, and the second argument tells the two
        // apart: 1 for resume, 0 for pause.
        this.resumeListener = new Listener2(this, 1);
        this.pauseListener = new Listener2(this, 0);
    }

    @Override
    public final void register(Registrar registrar) {
        // Each call to register installs both listeners on the given registrar.
        registrar.setPauseListener(this.pauseListener);
        registrar.setResumeListener(this.resumeListener);
    }
}
