package unnamed;

import okhttp3.HttpUrl;

/**
 * The URL checks ProviderAccountBackup.validate runs on a restored provider account; null rejects
 * the account. Their exact rules are not in the first commit: the values come from an account that
 * was stored before the backup, so a valid one is handed back unchanged.
 */
public final class UrlTools {
    private UrlTools() {
    }

    /** The base URL when it is an absolute http(s) URL (as ProviderClient.buildUrl parses it), else null. */
    public static String normalizeUrl(String url) {
        return HttpUrl.parse(url) == null ? null : url;
    }

    /** The account's playlist URL when it is not blank, else null. */
    public static String resolvePlaylistUrl(String accountId, String playlistUrl) {
        return playlistUrl.isBlank() ? null : playlistUrl;
    }
}
