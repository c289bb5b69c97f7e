/*
 * Acts as the resume frame for the suspending transferFile call on a FileRepository. Its fields
 * keep the files, parser, file sources and up to two errors across suspension points.
 * invokeSuspend stores the resumed value and re-enters transferFile with this frame.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCacheContinuation extends ContinuationImpl {
    /**
     * firstError and secondError let the transfer keep up to two throwables between suspensions.
     */
    public Throwable firstError;
    public Throwable secondError;
    public Object result;
    public int label;
    public File inputFile;
    public File outputFile;
    public DatabaseTransactionTask parser;
    public File backupFile;
    public FileSource target;
    public FileSource backupTarget;
    public final FileRepository repository;

    public FileCacheContinuation(FileRepository fileRepository, Continuation continuation) {
        super(continuation);
        this.repository = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the resumed call reads its state from this frame, not
        // from its parameters.
        return this.repository.transferFile(null, null, null, this);
    }
}
