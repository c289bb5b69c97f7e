/*
 * Routes a numeric kind and its captured values to static members of Ktor server classes and
 * returns their results. taskCallback and lambdaDispatcher2 receive their captures as parameters
 * on each call. DispatchFunctionCases instead fixes them in final fields at construction, so a
 * given instance always takes the same branch. Unlike permissive dispatchers, every unknown kind
 * throws IllegalArgumentException carrying the rejected number.
 */
package unnamed;

import io.ktor.http.CookieEncoding;
import io.ktor.http.Parameters;
import io.ktor.server.application.Application;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.ShutdownHookKt;
import io.ktor.server.http.PushKt;
import io.ktor.server.http.content.PreCompressedKt;
import io.ktor.server.http.content.StaticContentConfig;
import io.ktor.server.netty.NettyApplicationCall;
import io.ktor.server.netty.cio.NettyHttpResponsePipeline;
import io.ktor.server.request.RequestCookies;
import io.ktor.server.response.ResponsePushBuilder;

import java.net.URL;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Copy of Ktor's private lambdas that R8 merged into program lambdas: TaskCallback kind 0
 * (ktor-server-core PreCompressedKt), LambdaDispatcher2 cases 7 and 21 (ktor-server-netty
 * NettyHttpResponsePipeline, ktor-server-core RequestCookies) and DispatchFunction kinds 13, 23 and
 * 25 (ktor-server-core PushKt, ShutdownHookKt, StaticContentConfig). No program file constructs
 * these kinds. It compiles only against those private members and stays out of the build.
 */
public final class KtorServerLambdas {
    /**
     * Private, because the outer class only holds static dispatchers and a nested class.
     */
    private KtorServerLambdas() {
    }

    /** TaskCallback kind 0. */
    public static Object taskCallback(int kind, Object captured1, Object captured2, Object captured3, Object arg) {
        // Only kind 0 is accepted. The three captures become the two Strings and the Function1,
        // and arg must be a URL.
        switch (kind) {
                case 0:
                    return PreCompressedKt.e((String) captured1, (String) captured2, (Function1) captured3, (URL) arg);
                default:
                    throw new IllegalArgumentException("kind " + kind);
        }
    }

    /** LambdaDispatcher2 cases 7 and 21. */
    public static Object lambdaDispatcher2(int caseIndex, Object capturedFirst, Object capturedSecond) {
        // Case 7 needs a pipeline and a call, and case 21 a String and a CookieEncoding. A wrong
        // type throws ClassCastException before the member runs.
        switch (caseIndex) {
            case 7: {
                NettyHttpResponsePipeline pipeline = (NettyHttpResponsePipeline) capturedFirst;
                NettyApplicationCall call = (NettyApplicationCall) capturedSecond;
                return NettyHttpResponsePipeline.d(pipeline, call);
            }

            case 21: {
                String str = (String) capturedFirst;
                CookieEncoding encoding = (CookieEncoding) capturedSecond;
                return RequestCookies.a(str, encoding);
            }

            default:
                throw new IllegalArgumentException("case " + caseIndex);
        }
    }

    /** DispatchFunction kinds 13, 23 and 25, over DispatchFunction's receiver and argument. */
    public static final class DispatchFunctionCases {
        public final int kind;
        public final Object receiver;
        public final Object argument;

        public DispatchFunctionCases(int kind, Object receiver, Object argument) {
            this.kind = kind;
            this.receiver = receiver;
            this.argument = argument;
        }

        /**
         * The receiver, argument and input fill the three parameters in that order. Kind 25 passes
         * input through uncast, so any object is accepted there.
         */
        public Object invoke(Object input) {
            switch(this.kind) {
            case 13:
                return PushKt.a((String)this.receiver, (Parameters)this.argument, (ResponsePushBuilder)input);
            case 23:
                return ShutdownHookKt.a((EmbeddedServer)this.receiver, (Function0)this.argument, (Application)input);
            case 25:
                return StaticContentConfig.d((Function1)this.receiver, (StaticContentConfig)this.argument, input);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
            }
        }
    }
}
