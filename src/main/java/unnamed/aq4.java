/*
 * Wraps a Locale and uses its language tag for equality, hashing and printing. Two instances are
 * equal when l44.w accepts their tags.
 */
package unnamed;

import java.util.Locale;

public final class aq4 {
	public final Locale a;

	public aq4(Locale a) {
		this.a = a;
	}

	@Override
	public final boolean equals(Object obj) {
		// null and other types return false before the identity check.
		if (obj == null) return false;
		if (!(obj instanceof aq4)) return false;
		if (this == obj) return true;

		return l44.w(
				a.toLanguageTag(),
				((aq4) obj).a.toLanguageTag()
		);
	}

	@Override
	public final int hashCode() {
		return a.toLanguageTag().hashCode();
	}

	@Override
	public final String toString() {
		return a.toLanguageTag();
	}
}
