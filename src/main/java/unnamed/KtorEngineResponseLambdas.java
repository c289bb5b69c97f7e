/*
 * Keeps four captured objects and a kind, and on invoke passes all four plus its single argument,
 * always in last place, to one of four Ktor functions chosen by kind. Kinds 8 and 9 both go to
 * EmbeddedServerKt with a coroutine scope, a ParentContext, a list and a callback, a Function1 for
 * 8 and a Function2 for 9, with the argument as the ServerConfigBuilder. Kind 14 goes to
 * NettyHttp1ApplicationResponse with a Throwable argument.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.http.content.CompressedFileType;
import io.ktor.server.http.content.PreCompressedKt;
import io.ktor.server.netty.cio.RequestBodyHandler;
import io.ktor.server.netty.http1.NettyHttp1ApplicationResponse;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copy of Ktor's private lambdas that R8 merged into UiActionLambda as its kinds 8, 9, 14 and 16
 * (ktor-server-core EmbeddedServerKt, PreCompressedKt; ktor-server-netty
 * NettyHttp1ApplicationResponse). No program file constructs these kinds. It compiles only against
 * those private members and stays out of the build.
 */
public final class KtorEngineResponseLambdas implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last in the constructor; what first to fourth must hold depends on it, and
     * nothing is checked until invoke casts them.
     */
    public KtorEngineResponseLambdas(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
                return EmbeddedServerKt.g((CoroutineScope) this.first, (ParentContext) this.second, (List) this.third, (Function1) this.fourth, (ServerConfigBuilder) arg);
            case 9:
                return EmbeddedServerKt.f((CoroutineScope) this.first, (ParentContext) this.second, (List) this.third, (Function2) this.fourth, (ServerConfigBuilder) arg);
            case 14:
                return NettyHttp1ApplicationResponse.c((ByteChannel) this.first, (RequestBodyHandler) this.second, (ByteReadChannel) this.third, (NettyHttp1ApplicationResponse) this.fourth, (Throwable) arg);
            // Every kind other than 8, 9 and 14 lands here, not only 16, with the captures cast to
            // String, ApplicationCall, String and Function1.
            default:
                return PreCompressedKt.g((String) this.first, (ApplicationCall) this.second, (String) this.third, (Function1) this.fourth, (CompressedFileType) arg);
        }
    }
}
