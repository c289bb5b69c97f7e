package unnamed;

public final class InvertingFunction implements UnaryCallback {

    public final boolean inverted;

    public InvertingFunction(boolean inverted) {
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument and always returns the negation of inverted.
        return !this.inverted;
    }
}
