/*
 * Coroutine body that finishes a file swap. If the primary source is not completed, it deletes the
 * target when the secondary is completed, then moves the temp file onto the target when the temp
 * file exists. After that it deletes the backup and temp files whatever the branch. Any throwable
 * becomes a Result failure instead of propagating, and the outcome is returned through
 * ResultWrapper.wrap.
 */
package unnamed;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

public final class FileSwapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FileSource primaryState;
    public final FileSource secondaryState;
    public final FileRepository fileSystem;
    public final File targetFile;
    public final File tempFile;
    public final File backupFile;

    public FileSwapContinuation(FileSource primaryState, FileSource secondaryState, FileRepository fileSystem, File targetFile, File tempFile, File backupFile, Continuation continuation) {
        super(2, continuation);
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.fileSystem = fileSystem;
        this.targetFile = targetFile;
        this.tempFile = tempFile;
        this.backupFile = backupFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        File temp = this.tempFile;
        File backup = this.backupFile;
        FileSwapContinuation fileSwapContinuation = new FileSwapContinuation(this.primaryState, this.secondaryState, this.fileSystem, this.targetFile, temp, backup, continuation);
        fileSwapContinuation.scope = value;
        return fileSwapContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FileSwapContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object outcome;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure, so the file steps run only on a
        // normal resume.
        ResultKt.throwOnFailure(value);
        FileSource primary = this.primaryState;
        FileSource secondary = this.secondaryState;
        File backup = this.backupFile;
        try {
            boolean primaryCompleted = primary.completed;
            FileRepository system = this.fileSystem;
            File temp = this.tempFile;
            // When the primary source is completed, the target is left as it is and only the
            // cleanup below runs.
            if (!primaryCompleted) {
                boolean secondaryCompleted = secondary.completed;
                File target = this.targetFile;
                if (secondaryCompleted) {
                    FileRepository.delete(system, target);
                }
                if (temp.exists()) {
                    FileRepository.move(system, temp, target);
                }
            }
            // Runs on both paths, so the backup and any leftover temp file are removed whether or
            // not a move happened.
            FileRepository.delete(system, backup);
            temp.getClass();
            FileRepository.delete(system, temp);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            // Catching Throwable turns an error from any delete or move into a Failure result for
            // the caller instead of an exception.
            outcome = new Failure(th);
        }
        return ResultWrapper.wrap(outcome);
    }
}
