/*
 * Extends AuthException with a one-element list built from the constructor's sniff failure.
 * getMessage appends that list after a newline and a label.
 */
package unnamed;
import androidx.media3.extractor.SniffFailure;
import com.google.common.collect.ImmutableList;

public final class SniffFailureException extends AuthException {
	public final ImmutableList sniffFailures;

	public SniffFailureException(String errorMessage, SniffFailure cause) {
		super(errorMessage, null, false, 1);
		this.sniffFailures = ImmutableList.of(cause);
	}

	@Override
	public String getMessage() {
		String msg = super.getMessage();

		if (sniffFailures.isEmpty()) {
			return msg;
		}

		msg += "\nsniff failures: ";
		msg += sniffFailures;
		return msg;
	}
}
