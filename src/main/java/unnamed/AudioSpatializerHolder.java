/*
 * A single final class whose three Object fields and boolean flag are filled by whichever
 * constructor is used, and whose instance methods cast those fields back to the types that
 * constructor stored. Its roles include tracking a Spatializer, editing disk cache entries,
 * wrapping an HTTP exchange, filtering extractor track outputs, registering cancellable requests,
 * guarding one acquisition state, and holding matrices. A method must be called only on an
 * instance built by its matching constructor; otherwise its casts throw ClassCastException. The
 * closed flag means something different in each role.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSpatializerHolder implements ExtractorOutput {
    public final Object owner;
    public final Object lock;
    public final Object cache;
    /**
     * Per-role flag: immersive audio reported, editor closed, exchange failed, non-type-3 track
     * seen, audio enabled, or a refused sentinel acquisition.
     */
    public boolean closed;

    public AudioSpatializerHolder(Context context, ExecutorCallback executor, Boolean override) {
        AudioManager audioManager = null;
        if (context != null) {
            audioManager = AudioServices.getAudioManager(context);
        }
        // With no context, no AudioManager, or override set to true, every field stays null and
        // closed stays false, so no listener is registered.
        if (audioManager == null || (override != null && override)) {
            this.owner = null;
            this.closed = false;
            this.lock = null;
            this.cache = null;
        } else {
            Spatializer spatializer = audioManager.getSpatializer();
            this.owner = spatializer;
            // closed records whether the device reports a nonzero immersive audio level.
            this.closed = spatializer.getImmersiveAudioLevel() != 0;
            CallbackExecutor callbackExecutor = new CallbackExecutor(executor);
            this.cache = callbackExecutor;
            Looper looper = Looper.myLooper();
            // Throws NullPointerException when the constructing thread has no Looper, because the
            // listener's handler is bound to this thread's looper.
            Objects.requireNonNull(looper);
            Handler handler = new Handler(looper);
            this.lock = handler;
            spatializer.addOnSpatializerStateChangedListener(new HandlerListener(handler, 0), callbackExecutor);
        }
    }
    public static DiskEntry getEntry(AudioSpatializerHolder holder) {
    return (DiskEntry) holder.owner;
}

    public static boolean[] getWrittenFlags(AudioSpatializerHolder holder) {
    return (boolean[]) holder.lock;
}

    public static IOException finishEdit(AudioSpatializerHolder holder, boolean success, IOException exception, int flags) {
    // A clear 0x4 bit enables the second and third boolean arguments to finish, and a clear 0x8
    // bit enables the first and fourth; success then picks one flag from each pair. With flags 0
    // and success true, finish gets false, false, true, true.
    boolean markFailure = (flags & 0x4) == 0;
    boolean markSuccess = (flags & 0x8) == 0;
    // Recording the failure first sets closed and reports it to the connection before the call is
    // finished.
    if (exception != null) holder.markFailed(exception);
    return ((RealCall) holder.owner).finish(
        holder,
        markSuccess && !success,
        markFailure && !success,
        markFailure && success,
        markSuccess && success,
        exception
    );
}
    /**
     * Builds a rotation about the Y axis in OpenGL column-major layout from input[10] and
     * input[8], normalized to unit length. For example, 3 and 4 give magnitude 5, so output[0] and
     * output[10] become 0.6, output[2] becomes 0.8 and output[8] becomes -0.8. If both inputs are
     * zero, the divisions produce NaN.
     */
    public static void setupNormalMatrix(float[] output, float[] input) {
        Matrix.setIdentityM(output, 0);
        float x = input[10];
        float y = input[8];
        float magnitude = (float) Math.sqrt(x * x + y * y);
        output[0] = input[10] / magnitude;
        output[2] = input[8] / magnitude;
        output[8] = -input[8] / magnitude;
        output[10] = input[10] / magnitude;
    }

    /**
     * A type-3 track is wrapped with the PointerFilter once per id, and later calls return the
     * same wrapper. Any other type goes straight to the delegate and sets closed, which cleanup
     * reads later.
     */
    @Override
    public ByteSource getTrackOutput(int id, int type) {
        SparseArray<FilteredTrackOutput> outputs = (SparseArray<FilteredTrackOutput>) this.cache;
        ExtractorOutput delegate = (ExtractorOutput) this.owner;
        if (type != 3) {
            this.closed = true;
            return delegate.getTrackOutput(id, type);
        }
        FilteredTrackOutput existing = outputs.get(id);
        if (existing != null) return existing;
        FilteredTrackOutput wrapped = new FilteredTrackOutput(
            delegate.getTrackOutput(id, type),
            (PointerFilter) this.lock
        );
        outputs.put(id, wrapped);
        return wrapped;
    }

    @Override
    public void setTrackListener(TrackListener listener) {
        ((ExtractorOutput) this.owner).setTrackListener(listener);
    }
    /**
     * HTTP exchange role: owner is the call, lock is the pool and cache is the exchange. closed
     * starts false and is set by markFailed.
     */
    public AudioSpatializerHolder(Call call, ConnectionPool pool, Exchange exchange) {
        this.owner = call;
        this.lock = pool;
        this.cache = exchange;
    }
    /**
     * Completes the edit with false through DiskCache, so the cache field must hold a DiskCache.
     */
    public void commitEditor() throws IOException {
    DiskCache diskCache = (DiskCache)this.cache;
    DiskCache.completeEdit(diskCache, this, false);
}


    /**
     * Looks up the active call for requestId under the lock. A non-null callHandle must be that
     * very object, otherwise the result is NOT_FOUND. The slot is closed, the job cancelled and
     * options invoked with the cause only when tryCancel succeeds; otherwise the result is
     * ALREADY_TERMINAL.
     */
    public CancelResult cancelRequest(String requestId, ExtensionTransportBridge callHandle, CancellationException cause) {
        CancelResult result;
            synchronized (this.lock) {
                ExtensionTransportBridge activeCall = (ExtensionTransportBridge) ((LinkedHashMap) this.cache).get(new CacheKey(requestId));
                if (activeCall == null || (callHandle != null && activeCall != callHandle)) {
                    result = CancelResult.NOT_FOUND;
                } else if (activeCall.tryCancel(cause)) {
                    activeCall.invocationSlot.close();
                    Job job = (Job) activeCall.job.get();
                    if (job != null) {
                        job.cancel(cause);
                    }
                    activeCall.options.invoke(cause);
                    result = CancelResult.CANCELLED;
                } else {
                    result = CancelResult.ALREADY_TERMINAL;
                }
            }

            // The bridge is notified only for a real cancellation, and outside the lock, so its
            // callback never runs while the registry lock is held.
            if (result == CancelResult.CANCELLED) {
                DelegatingFunction bridge = (DelegatingFunction) this.owner;
                bridge.invoke(new CacheKey(requestId));
            }
            return result;
    }

    public void completeRequest(ExtensionTransportBridge transportBridge, Object result) {
        synchronized (this.lock) {
            if (this.closed) return;
            LinkedHashMap registry = (LinkedHashMap) this.cache;
            // Ignores a bridge that is not the one currently registered under its name.
            if (registry.get(new CacheKey(transportBridge.name)) != transportBridge) return;
            BridgeState previousState = BridgeState.ACTIVE;
            BridgeState newState = BridgeState.COMPLETED;
            // Moves the state from ACTIVE to COMPLETED. The loop retries only while the state
            // still reads ACTIVE, and it returns without resuming if another thread changed the
            // state first, so only the thread that makes the transition resumes the continuation.
            while (true) {
                boolean swapped = transportBridge.connectionState.compareAndSet(previousState, newState);
                if (swapped) break;
                if (transportBridge.connectionState.get() != previousState) {
                    return;
                }
            }
            transportBridge.invocationSlot.close();
            BridgeContext pending = transportBridge.transport;
            ((Continuation)pending.continuation).resumeWith(result);
        }
    }
    /**
     * Request registry role: a private monitor, plus an insertion-ordered map keyed by a CacheKey
     * of the request name.
     */
    public AudioSpatializerHolder(DelegatingFunction clientBridge) {
        this.owner = clientBridge;
        this.lock = new Object();
        this.cache = new LinkedHashMap<>();
    }
    /**
     * Finishes the snapshot's edit only if this holder is still its current editor, then closes
     * the holder; a second call throws IllegalStateException.
     */
    public void commit(boolean success) {

        DiskEditor editor = (DiskEditor)this.cache;
        synchronized (editor) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (Intrinsics.areEqual(((DiskSnapshot)this.owner).currentEditor, this)) {
                DiskEditor.finishEditor(editor, this, success);
            }
            this.closed = true;
        }
    }

    /**
     * closed acts as the enabled flag here. QueueTask 0 is posted when enabling and QueueTask 1
     * when disabling, and asking for the current state posts nothing.
     */
    public void setAudioEnabled(boolean enabled) {
        if (enabled == this.closed) return;
        TaskQueue queue = (TaskQueue) this.cache;
        if (enabled) {
            queue.post(new QueueTask(this, 0));
            this.closed = true;
        } else {
            queue.post(new QueueTask(this, 1));
            this.closed = false;
        }
    }
    /**
     * Keeps the application context; cache is a handler on looper, and the listener gets a handler
     * on executorLooper.
     */
    public AudioSpatializerHolder(Context context, Looper looper, Looper executorLooper, Wrap wrap, LooperHandlerFactory handlerFactory) {
        this.owner = context.getApplicationContext();
        this.cache = handlerFactory.create(looper, null);
        Handler handler = handlerFactory.create(executorLooper, null);
        this.lock = new MainHandlerListener(this, handler, wrap);
    }


    /**
     * Marks index as touched before returning the snapshot's source, so index must be 0 or 1 to
     * fit the length-2 flag array. A source the editor's journal lacks is passed to
     * Preconditions.fail with its key.
     */
    public Source getSource(int index) {
    DiskEditor editor = (DiskEditor)this.cache;
    synchronized (editor) {
        if (this.closed) {
            throw new IllegalStateException("editor is closed");
        }
        ((boolean[])this.lock)[index] = true;
        Source src = (Source)((DiskSnapshot)this.owner).sources.get(index);
        Journal curJ = editor.journal;
        if (!curJ.contains(src)) {
            Object p = curJ.keyFor(src);
            Preconditions.fail(p);
        }
        return src;
    }
}
    public AudioSpatializerHolder(DiskEditor editor, DiskSnapshot snapshot) {
        this.cache = editor;
        this.owner = snapshot;
        this.lock = new boolean[2];
    }

    /**
     * Only the entry's current editor may write. Written flags are kept only for entries not yet
     * readable, since lock is null for readable entries. If the file can't be opened, the
     * directory is created and the open retried once; a second failure returns
     * DiskCache.NULL_OUTPUT rather than throwing.
     */
    public OutputStream newOutputStream(int index) {
    DiskCache cache = (DiskCache)this.cache;
    synchronized (cache) {
        DiskEntry entry = (DiskEntry)this.owner;
        if (entry.currentEditor != this) {
            throw new IllegalStateException();
        }
        if (!entry.readable) {
            ((boolean[])this.lock)[index] = true;
        }
        File file = entry.getFile(index);
        FileOutputStream outFileStream;
        try {
            outFileStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            cache.directory.mkdirs();
            try {
                outFileStream = new FileOutputStream(file);
            } catch (FileNotFoundException ignored) {
                return DiskCache.NULL_OUTPUT;
            }
        }
        return new EditorOutputStream(this, outFileStream);
    }
}

    /**
     * Resets the state to IDLE only if it is the very same expected object. It then returns and
     * clears the flag that tryAcquire sets for a refused sentinel request.
     */
    public boolean clearIfCurrent(Acquisition expected) {
        synchronized (this.owner) {
            if (((MutableStateBox) this.lock).getValue() == expected) {
                MutableStateBox box = (MutableStateBox) this.lock;
                IdleState idle = IdleState.IDLE;
                box.updateState(null, idle);
                boolean wasClosed = this.closed;
                this.closed = false;
                return wasClosed;
            }
            return false;
        }
    }
    public AudioSpatializerHolder(ExtractorOutput extractor, PointerFilter filter) {
        this.owner = extractor;
        this.lock = filter;
        this.cache = new SparseArray<>();
    }

    /**
     * Attaches this exchange to a non-null response; an IOException is recorded through markFailed
     * before it is rethrown.
     */
    public Response openConnection(boolean newConnection) throws IOException {
            try {
                Exchange connectionTracker = (Exchange)this.cache;
                Response connection = connectionTracker.readResponse(newConnection);
                if (connection != null) {
                    connection.exchange = this;
                }
                return connection;
            }
            catch (IOException exception) {
                markFailed(exception);
                throw exception;
            }
    }

    public void markFailed(IOException exception) {
        this.closed = true;
        ((Exchange) this.cache).connection().trackFailure((RealCall) this.owner, exception);
    }

    /**
     * Succeeds only from IDLE, storing and returning a fresh Acquisition. When the state is busy
     * it returns null, and a pending request for Sentinel.TOKEN also sets closed, so the next
     * matching clearIfCurrent returns true.
     */
    public Acquisition tryAcquire(LockKey targetKey, boolean pendingState) {
        Acquisition candidate = new Acquisition(targetKey);

            synchronized (this.owner) {
                if (!Intrinsics.areEqual(((MutableStateBox) this.lock).getValue(), IdleState.IDLE)) {
                    if (pendingState && targetKey.equals(Sentinel.TOKEN)) {
                        this.closed = true;
                    }
                    return null;
                }

                MutableStateBox box = (MutableStateBox) this.lock;
                box.updateState(null, candidate);
                return candidate;
            }
    }
    public AudioSpatializerHolder(ComposeBlock composeBlock) {
        this.owner = composeBlock;
        this.lock = new ListenerState(0);
        this.cache = new ArrayList<>();
    }
    /**
     * Writes value as UTF-8 to the stream for index, closing the writer quietly even when the
     * write fails.
     */
    public void writeString(int index, String value) throws IOException {
        OutputStreamWriter out = null;
        try {
            out = new OutputStreamWriter(newOutputStream(index), Streams.UTF_8);
            out.write(value);
        } finally {
            Streams.closeQuietly(out);
        }
    }
    /**
     * Returns the exchange's connection only when it is a SocketConnection; otherwise it logs and
     * returns null.
     */
    public SocketConnection getConnection() {
    Exchange exchange = (Exchange) this.cache;
    Connection active = exchange.connection();
    SocketConnection result = active instanceof SocketConnection ? (SocketConnection) active : null;
    if (result != null) {
        return result;
    }
    Logger2.logError("no connection for CONNECT tunnels");
    return null;
}
    /**
     * Written flags, one per cache value, exist only when the entry is not yet readable.
     */
    public AudioSpatializerHolder(DiskCache cache, DiskEntry entry) {
        this.cache = cache;
        this.owner = entry;
        this.lock = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Works once per call. The first invocation marks the call executed and starts the timeout.
     * Under the call's lock it checks that an exchange exists, that neither body is done, that the
     * call is not canceled and that new exchanges are allowed. It then forbids new exchanges and
     * marks both bodies done. A read timeout of 0 means the socket never times out. A repeated
     * call logs and returns null.
     */
    public UpgradedSocket upgradeToSocket() throws SocketException {
        RealCall call = (RealCall) this.owner;
        if (!call.executed) {
            call.executed = true;
            call.timeout.enter();
            synchronized (call) {
                if (call.exchange == null) throw new IllegalStateException("Check failed.");
                if (call.requestBodyDone || call.responseBodyDone) throw new IllegalStateException("Check failed.");
                if (call.canceled) throw new IllegalStateException("Check failed.");
                if (!call.newExchangeAllowed) throw new IllegalStateException("Check failed.");
                call.newExchangeAllowed = false;
                call.requestBodyDone = true;
                call.responseBodyDone = true;
            }

            Exchange exchange = (Exchange)this.cache;
            Connection connection = exchange.connection();

            SocketConnection sc = (SocketConnection) connection;
            sc.socket.setSoTimeout(0);
            sc.connectSocket();

            return new UpgradedSocket(this);
        } else {
            Logger2.logError("Check failed.");
            return null;
        }
    }

    @Override
    public void cleanup() {
        SparseArray<FilteredTrackOutput> outputs = (SparseArray<FilteredTrackOutput>) this.cache;
        ((ExtractorOutput) this.owner).cleanup();
        if (this.closed) {
            for (int i = 0; i < outputs.size(); i++) {
                FilteredTrackOutput output = outputs.valueAt(i);
                output.otherTracksPresent = true;
            }
        }
    }
    /**
     * An argument of 7 sets up two 16-element float matrices and a PolicyBox. Any other value
     * creates a monitor object and an IDLE state box, used as both lock and cache, which is the
     * layout tryAcquire and clearIfCurrent expect.
     */
    public AudioSpatializerHolder(int startWithA) {
        switch (startWithA) {
            case 7:
                this.owner = new float[16];
                this.lock = new float[16];
                this.cache = new PolicyBox();
                break;
            default:
                this.owner = new Object();
                this.lock = DelayKt.mutableStateOf(IdleState.IDLE);
                this.cache = this.lock;
                break;
        }
    }
}
