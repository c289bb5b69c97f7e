/*
 * Wraps a single int as a value type, with equality, hash and a Horizontal(value=...) text form
 * taken only from that int.
 */
package unnamed;

public final class HorizontalPosition {
	public final int value;

	public HorizontalPosition(int value) {
		this.value = value;
	}

	public static final HorizontalPosition of(int value) {
		return new HorizontalPosition(value);
	}

	/**
	 * Static, so the text can be built from a raw int without creating a wrapper; toString
	 * delegates here.
	 */
	public static String describe(int value) {
		return PathBuilder.format("Horizontal(value=", value, ')');
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof HorizontalPosition) {
			int otherValue = ((HorizontalPosition) other).value;
			if (this.value == otherValue) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public String toString() {
		return describe(this.value);
	}
}
