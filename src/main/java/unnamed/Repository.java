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

    // SuspendContinuation2 re-enters this one as a static (the repository, two arguments, the
    // frame); its frame keeps a provider playback session and source. Its body is not in the first commit.
    public static Object resume(Repository repository, Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new NotInFirstCommit("Repository.resume");
    }
}
