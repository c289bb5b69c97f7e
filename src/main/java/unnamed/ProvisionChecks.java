package unnamed;

/** Dagger's check on what a provides method returns (dagger.internal.Preconditions). */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
