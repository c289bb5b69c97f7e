/*
 * Value pairing a playlist request with a playlist title, compared and hashed by both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderAccountSummaryRow {
    public final PlaylistRequest account;

    public final String playlistTitle;

    public ProviderAccountSummaryRow(PlaylistRequest account, String playlistTitle) {
        // Throws NullPointerException on a null title; account gets no such check.
        playlistTitle.getClass();
        this.account = account;
        this.playlistTitle = playlistTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderAccountSummaryRow)) {
            return false;
        }
        ProviderAccountSummaryRow providerAccountSummaryRow = (ProviderAccountSummaryRow) other;
        // account.equals is called directly, so a null account throws here.
        return this.account.equals(providerAccountSummaryRow.account) && Intrinsics.areEqual(this.playlistTitle, providerAccountSummaryRow.playlistTitle);
    }

    @Override
    public final int hashCode() {
        int result = this.account.hashCode();
        // Example: account hash 2 and title hash 5 give 5 + 2 * 31 = 67.
        return this.playlistTitle.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "ProviderAccountSummaryRow(account=" + this.account + ", playlistTitle=" + this.playlistTitle + ")";
    }
}
