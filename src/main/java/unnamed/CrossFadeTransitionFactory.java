package unnamed;

public final class CrossFadeTransitionFactory implements TransitionProvider {
    public final int durationMillis;

    public CrossFadeTransitionFactory(int i) {
        this.durationMillis = i;
        // A zero or negative duration is rejected at construction.
        if (i <= 0) {
            ConcurrentModificationGuard.failWithMessage("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final ImageTransition create(TransitionTarget target, LoadResult result) {
        // Failed loads and memory-cache hits appear immediately. Only other successful loads fade.
        if (!(result instanceof LoadSuccess)) {
            return new InstantTransition(target, result);
        }
        if (((LoadSuccess) result).dataSource == DataSourceKind.MEMORY_CACHE) {
            return new InstantTransition(target, result);
        }
        return new FadeTransition(target, result, this.durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CrossFadeTransitionFactory) && this.durationMillis == ((CrossFadeTransitionFactory) obj).durationMillis;
    }

    @Override
    public final int hashCode() {
        // Depends only on duration, matching equals. For example, 100 gives 3100 + 1237 = 4337.
        int i = this.durationMillis * 31;
        return Boolean.hashCode(false) + i;
    }
}
