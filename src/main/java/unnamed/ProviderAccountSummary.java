/*
 * Immutable value record of nine fields describing a provider account and its playlist. The
 * constructor rejects null strings. equals compares every field in declaration order. hashCode
 * folds the same fields with a factor of 31, and toString prints them all as name=value pairs.
 */
package unnamed;

public final class ProviderAccountSummary {
	public final String playlistTitle;
	public final String playlistUrl;
	public final String providerId;
	public final String providerKind;
	public final String baseUrl;
	public final String username;
	public final String serverName;
	public final boolean requiresReauthentication;
	public final boolean requiresExtensionOwnerConfirmation;

	public ProviderAccountSummary(String playlistTitle, String playlistUrl, String providerId, String providerKind, String baseUrl, String username, String serverName, boolean requiresReauthentication, boolean requiresExtensionOwnerConfirmation) {
        // Each getClass call throws NullPointerException for a null argument, so the seven string
        // fields are never null after construction. The two booleans need no check.
        playlistTitle.getClass();
        playlistUrl.getClass();
        providerId.getClass();
        providerKind.getClass();
        baseUrl.getClass();
        username.getClass();
        serverName.getClass();
		this.playlistTitle = playlistTitle;
		this.playlistUrl = playlistUrl;
		this.providerId = providerId;
		this.providerKind = providerKind;
		this.baseUrl = baseUrl;
		this.username = username;
		this.serverName = serverName;
		this.requiresReauthentication = requiresReauthentication;
		this.requiresExtensionOwnerConfirmation = requiresExtensionOwnerConfirmation;
	}

	@Override
	public final boolean equals(Object obh) {
		// A reference to itself is equal at once, and null or any other type fails the instanceof
		// test.
		if (this == obh) {
			return true;
		} else if (!(obh instanceof ProviderAccountSummary)) {
			return false;
		} else {
			ProviderAccountSummary other = (ProviderAccountSummary) obh;
			// Strings are compared pairwise through l44.w, and the first mismatch returns false.
			// The two booleans are compared with == last.
			if (!l44.w(this.playlistTitle, other.playlistTitle)) {
				return false;
			} else if (!l44.w(this.playlistUrl, other.playlistUrl)) {
				return false;
			} else if (!l44.w(this.providerId, other.providerId)) {
				return false;
			} else if (!l44.w(this.providerKind, other.providerKind)) {
				return false;
			} else if (!l44.w(this.baseUrl, other.baseUrl)) {
				return false;
			} else if (!l44.w(this.username, other.username)) {
				return false;
			} else if (!l44.w(this.serverName, other.serverName)) {
				return false;
			} else if (this.requiresReauthentication != other.requiresReauthentication) {
				return false;
			} else {
				return this.requiresExtensionOwnerConfirmation == other.requiresExtensionOwnerConfirmation;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The hash starts from playlistTitle and passes each later field through HashCodes.mix
		// with multiplier 31, in declaration order. The hash of requiresExtensionOwnerConfirmation
		// is added at the end.
		var hash = this.playlistTitle.hashCode();
		hash = Boolean.hashCode(this.requiresExtensionOwnerConfirmation)
				+ HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
				HashCodes.mix(HashCodes.mix(HashCodes.mix(hash * 31, 31, this.playlistUrl),
						31, this.providerId), 31, this.providerKind),
				31, this.baseUrl), 31, this.username), 31, this.serverName)
				, 31, this.requiresReauthentication);
		return hash;
	}

	@Override
	public final String toString() {
		// The text is built in field order by StringConcat.start, HashUtil.appendPairs and
		// CommonUtil.appendAndBuild, giving ProviderAccountSummary(playlistTitle=...,
		// requiresExtensionOwnerConfirmation=...) closed by a parenthesis.
		StringBuilder builder = StringConcat.start("ProviderAccountSummary(playlistTitle=", this.playlistTitle, ", playlistUrl=", this.playlistUrl, ", providerId=");
		HashUtil.appendPairs(builder, this.providerId, ", providerKind=", this.providerKind, ", baseUrl=");
		HashUtil.appendPairs(builder, this.baseUrl, ", username=", this.username, ", serverName=");
		return CommonUtil.appendAndBuild(builder.append(this.serverName).append(", requiresReauthentication=").append(this.requiresReauthentication)
				.append(", requiresExtensionOwnerConfirmation="), this.requiresExtensionOwnerConfirmation, ")");
	}
}
