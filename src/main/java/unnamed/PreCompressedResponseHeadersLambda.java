package unnamed;

import io.ktor.server.http.content.PreCompressedResponse;
import kotlin.jvm.functions.Function2;

/**
 * Moved out of MappingFunction (its case 6): copy of Ktor's PreCompressedResponse headers delegate
 * lambda (headers_delegate$lambda$2, ktor-server-core); compiles only against its private members.
 */
public final class PreCompressedResponseHeadersLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
                String obj5 = (String) obj2;
                String obj6 = (String) obj;
                return PreCompressedResponse.b(obj6, obj5);
    }
}
