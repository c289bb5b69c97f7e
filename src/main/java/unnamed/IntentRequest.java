/*
 * A Request that pairs an Android Intent with a RequestCallback, both fixed at construction.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements Request {
  public final Intent intent;
  public final RequestCallback callback;

  public IntentRequest(Intent intent, RequestCallback callback) {
    this.intent = intent;
    this.callback = callback;
  }
}
