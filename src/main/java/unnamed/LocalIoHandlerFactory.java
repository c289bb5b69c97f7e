/*
 * Netty IoHandlerFactory that builds one handler per executor by passing it to LocalIoHandler.a
 * and returning the result.
 */
package unnamed;

import io.netty.channel.IoHandler;
import io.netty.channel.IoHandlerFactory;
import io.netty.channel.local.LocalIoHandler;
import io.netty.util.concurrent.ThreadAwareExecutor;

public final class LocalIoHandlerFactory implements IoHandlerFactory {
    @Override
    public final IoHandler newHandler(ThreadAwareExecutor executor) {
        return LocalIoHandler.a(executor);
    }
}
