package unnamed;

import io.ktor.server.engine.ShutDownUrl;
import io.ktor.server.engine.internal.ApplicationUtilsJvmKt;
import io.ktor.server.plugins.cors.CORSConfig;

import kotlin.jvm.functions.Function1;

/**
 * Copy of Ktor's private lambdas that R8 merged into DatabaseQueryAction as its kinds 1, 4 and 5
 * (ktor-server-core ApplicationUtilsJvmKt, ktor-server-cors CORSConfig). No program file constructs
 * these kinds. It compiles only against those private members and stays out of the build.
 */
public final class KtorCorsShutdownLambdas implements Function1 {
    public final int kind;
    public final String argument;

    public KtorCorsShutdownLambdas(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        final String argument = this.argument;
        switch (kind) {
                case 5: {
                    // obj comes first and the argument second, the reverse of case 4.
                    return CORSConfig.b((CharSequence)obj, argument);
                }
                case 4: {
                    // Here the argument comes first and obj, cast to String, second.
                    return CORSConfig.a(argument, (String)obj);
                }
                default: {
                    return ApplicationUtilsJvmKt.a(argument, (ShutDownUrl.Config)obj);
                }
        }
    }
}
