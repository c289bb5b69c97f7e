package unnamed;

import io.ktor.http.HttpHeaders;
import kotlin.jvm.functions.Function2;

/**
 * Moved out of MappingFunction (its case 6): copy of Ktor's PreCompressedResponse headers delegate
 * lambda (headers_delegate$lambda$2, ktor-server-core): keeps every header but Content-Length.
 */
public final class PreCompressedResponseHeadersLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
                String obj5 = (String) obj2;
                String obj6 = (String) obj;
                return !obj6.equalsIgnoreCase(HttpHeaders.INSTANCE.getContentLength());
    }
}
