package unnamed;

import android.content.Context;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by DvrManager.deleteRecording: marks the deleted file's entry "deleted" on the sync
 * server, under its pairing key (remoteId) and, for a remote job's recording ("<key>|<jobId>" in
 * parts), that job's id.
 */
public final class DeleteRemoteRecordingTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private final String remoteId;
    private final File file;
    private final List<String> parts;

    public DeleteRemoteRecordingTask(Context context, String remoteId, File file, List parts, Continuation<?> completion) {
        this.context = context;
        this.remoteId = remoteId;
        this.file = file;
        this.parts = parts;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        RemoteRecordingSync.INSTANCE.syncDvrEntry(context, remoteId, file, "", "", 0L, 0L, "deleted", 0L,
                parts != null ? parts.get(1) : null);
        return Unit.INSTANCE;
    }
}
