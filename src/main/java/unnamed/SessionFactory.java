/*
 * Contract for opening a SessionHandle from a request and a callback.
 */
package unnamed;

public interface SessionFactory {
    SessionHandle openSession(SessionRequest sessionRequest, SessionCallback sessionCallback);

    SessionHandle getSessionFlow();
}
