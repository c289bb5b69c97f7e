package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Copy of okhttp's Http2Connection.ReaderRunnable.invoke(), which R8 merged into DispatchTask as
// its kind 11. It closes through the internal (mangled) Http2Connection.close$okhttp(ErrorCode,
// ErrorCode, IOException) and hands itself to Http2Reader.nextFrame as the Http2Reader.Handler
// that ReaderRunnable is. No program file constructs DispatchTask with a reader and a connection.
public final class OkHttpReaderRunnableCopy implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * This builds the frame-reading task (kind 11). The reader goes in first and the connection in
     * second, the reverse of the parameter order.
     */
    public OkHttpReaderRunnableCopy(ConnectionHandle connectionHandle, FrameReader frameReader) {
        super();
        this.kind = 11;
        this.second = connectionHandle;
        this.first = frameReader;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 11: {
                ConnectionHandle connection = (ConnectionHandle) second;
                FrameReader reader = (FrameReader) first;
                ConnectionErrorCode connectionErrorCode = ConnectionErrorCode.INTERNAL_ERROR;
                ConnectionErrorCode streamErrorCode = ConnectionErrorCode.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    // The first frame must be read in preface mode. If it is absent, the
                    // connection is closed as a protocol error.
                    if (!reader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reads frames until readFrame returns false, which counts as a clean end.
                    while (reader.readFrame(false, this)) {
                    }
                    // A clean end closes the connection with NO_ERROR and cancels its streams.
                    // An IOException uses PROTOCOL_ERROR for both, and any other throwable
                    // keeps INTERNAL_ERROR.
                    connectionErrorCode = ConnectionErrorCode.NO_ERROR;
                    streamErrorCode = ConnectionErrorCode.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = ConnectionErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ConnectionErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit, closing the connection before the reader.
                    connection.close(connectionErrorCode, streamErrorCode, errorException);
                    kq9.c(reader);
                }
                return unit;
            }
        }
        return unit;
    }
}
