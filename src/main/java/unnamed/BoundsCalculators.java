package unnamed;

/**
 * androidx.window's BoundsHelper companion: the calculator of the current window bounds (the
 * reflective one that RecordReceiverTools carries) and the log tag its failures are logged under.
 */
public final class BoundsCalculators {
    public static final String TAG = "BoundsHelper";

    private static final WindowBoundsCalculator CALCULATOR = new RecordReceiverTools(2);

    private BoundsCalculators() {
    }

    public static WindowBoundsCalculator getCalculator() {
        return CALCULATOR;
    }
}
