package unnamed;

/**
 * The repository ExtensionConnector is given and hands to each ExtensionBinding. The extension code
 * calls no member of it; other parts' files name further members under this name.
 */
public class Repository {
    // The given frames StateContinuation2 and SuspendingCallContinuation re-enter these suspend
    // funs (two arguments and the frame); their bodies are not in the first commit.
    public Object load(Object key, Object argument, kotlin.coroutines.Continuation continuation) {
        throw new NotInFirstCommit("Repository.load");
    }

    public Object fetch(Object key, Object argument, kotlin.coroutines.Continuation continuation) {
        throw new NotInFirstCommit("Repository.fetch");
    }
}
