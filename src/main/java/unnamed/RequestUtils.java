package unnamed;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The request rewrite for an external provider's playback that RedirectInterceptor applies on
 * every hop (the request, the provider's URL, its headers and a flag). Its body is not in the first
 * commit.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    public static Request rewrite(Request request, HttpUrl url, Map headers, boolean flag) {
        throw new NotInFirstCommit("RequestUtils.rewrite");
    }
}
