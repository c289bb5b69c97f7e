package unnamed;

import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.config.ApplicationConfig;
import io.ktor.server.engine.CommandLineKt;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Copy of Ktor's private lambdas (ktor-server-core CommandLineKt, ktor-utils BufferViewJvmKt and
 * ByteChannelsKt) that R8 merged into DispatchLambda3 as its cases 12, 13, 14 and 28. It compiles
 * only against those private members and stays out of the build.
 */
public final class KtorUtilsLambdas implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public KtorUtilsLambdas(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Object first = this.first;
        Object second = this.second;
        switch (this.id) {
            case 12:
                return BufferViewJvmKt.a((vy6) first, (WritableByteChannel) second, (ByteBuffer) arg);
            case 13:
                return ByteChannelsKt.a((ByteWriteChannel) first, (ByteWriteChannel) second, (Throwable) arg);
            case 14:
                return ByteChannelsKt.b((ByteChannel) first, (ByteChannel) second, (Throwable) arg);
            case 28:
                return CommandLineKt.a((Map) first, (ApplicationConfig) second, (ServerConfigBuilder) arg);
            default:
                throw new IllegalArgumentException("id " + this.id);
        }
    }
}
