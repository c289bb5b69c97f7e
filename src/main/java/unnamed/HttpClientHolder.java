package unnamed;

import okhttp3.OkHttpClient;

/**
 * The program's HTTP client: okhttp's OkHttpClient, built from the given builder (AppModule,
 * ServiceFactory and ProviderClient build one; XtreamEpgProvider and the Xtream sign-in call it).
 */
public class HttpClientHolder extends OkHttpClient {
    public HttpClientHolder(OkHttpClient.Builder builder) {
        super(builder);
    }

    public HttpClientHolder() {
        super();
    }
}
