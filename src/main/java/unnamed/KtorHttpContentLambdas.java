package unnamed;

import io.ktor.http.CodecsKt;
import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.application.hooks.MonitoringEvent;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.http.content.SinglePageApplicationKt;
import io.ktor.server.http.content.StaticContentResolutionKt;

import java.io.File;
import java.net.URL;
import kotlin.jvm.functions.Function1;

/**
 * Copy of Ktor's private lambdas (ktor-http CodecsKt; ktor-server-core EmbeddedServerKt,
 * MonitoringEvent, SinglePageApplicationKt, StaticContentResolutionKt) that R8 merged into
 * DispatchFunction2 as its kinds 1, 2, 5, 10, 11 and 12. It compiles only against those private
 * members and stays out of the build.
 */
public final class KtorHttpContentLambdas implements Function1 {
    public final int kind;
    public final Function1 block;

    public KtorHttpContentLambdas(int i, Function1 block) {
        kind = i;
        this.block = block;
    }

    @Override // Function1
    public Object invoke(Object p) {
        Function1 block = this.block;
        switch (kind) {
            case 1:
                return CodecsKt.a(block, (Encoded) p);
            case 2:
                return EmbeddedServerKt.k(block, (ServerConfigBuilder) p);
            case 5:
                return MonitoringEvent.a(block, p);
            case 10:
                return SinglePageApplicationKt.e(block, (URL) p);
            case 11:
                return SinglePageApplicationKt.d(block, (File) p);
            default:
                return StaticContentResolutionKt.b(block, (URL) p);
        }
    }
}
