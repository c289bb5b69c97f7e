/*
 * Owns a dedicated sender HandlerThread, started in the constructor, and a Handler on its looper
 * that takes posted work.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.Objects;

public final class RtspMessageSender implements Closeable {
    public final Handler handler;
    public final HandlerThread senderThread;
    public final OutputStream outputStream;

    public RtspMessageSender(x87 channel, OutputStream outputStream) {
        this.outputStream = outputStream;
        this.senderThread = new HandlerThread("ExoPlayer:RtspMessageChannel:Sender");
        this.senderThread.start();
        this.handler = new Handler(senderThread.getLooper());
    }

    @Override
    public final void close() {
        HandlerThread thread = this.senderThread;
        Objects.requireNonNull(thread);
        // Quitting is posted as a task, so it runs after work already queued, and close then waits
        // for the thread to end; if the wait is interrupted, it interrupts the sender thread
        // instead.
        this.handler.post(new QuitTask(thread, 0));
        try {
            thread.join();
        } catch (InterruptedException e) {
            thread.interrupt();
        }
    }

}
