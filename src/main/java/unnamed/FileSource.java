package unnamed;

/**
 * A boolean flag shared between a coroutine body and its clean-up block (kotlin's Ref.BooleanRef
 * under the name the file-swap frame uses): FileSwapContinuation reads whether a step completed.
 */
public final class FileSource {
    public boolean completed;
}
