package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

/**
 * Thin class under R8's name of0 (a merged class) for its kotlinx.coroutines member; it hands on
 * to the real library function. Its other members (Compose) are not here.
 */
public final class of0 {
  private of0() {
  }

  // CancellationException(message, cause)
  public static CancellationException a(String message, Throwable cause) {
    return ExceptionsKt.CancellationException(message, cause);
  }
}
