package unnamed;

/**
 * The program's companion objects that R8 merged into one class (BackupState's is variant 3).
 * No caller reads a member of them; the variant only tells which companion an instance stands for.
 */
public final class i8 {
    public final int variant;

    public i8(int variant) {
        this.variant = variant;
    }
}
