package unnamed;

public final class SniffFailureException extends AuthException {
	public final ay3 sniffFailures;

	public SniffFailureException(String errorMessage, SniffFailure cause) {
		super(errorMessage, null, false, 1);
		this.sniffFailures = ay3.j(cause);
	}

	@Override
	public String getMessage() {
		String msg = super.getMessage();

		// With no failures the base message is returned; otherwise the list follows on its own
		// line.
		if (sniffFailures.isEmpty()) {
			return msg;
		}

		msg += "\nsniff failures: ";
		msg += sniffFailures;
		return msg;
	}
}
