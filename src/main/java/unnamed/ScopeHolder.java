package unnamed;

/**
 * Holds the scope a job runs in (JobCanceller, WorkerCoroutine, StateHolderSource).
 */
public interface ScopeHolder {
}
