package unnamed;

/**
 * A request the program hands on (IntentRequest, SubscriptionContentRefreshRequest implement it).
 * Its users call nothing on it.
 */
public interface Request {
}
