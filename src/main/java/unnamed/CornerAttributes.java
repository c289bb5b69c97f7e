/*
 * Collects corner sizes keyed by flag bits and later pushes them to overridable setters.
 * setCorners stores a size in every slot whose bit is set in a mask. applyCorners reads the slots
 * back in a fixed order. The top-start value is always combined from slots 0 and 1, with resolver
 * defaults filling either gap.
 */
package unnamed;

public abstract class CornerAttributes {
    public Padding[] corners;
    public final InsetsCompat resolver;

    public abstract InsetsCompat getResolver();

    public abstract void setCorner(Padding size);

    public abstract void setTopStart(Padding size);

    public CornerAttributes() {
        // The no-argument form builds its resolver from an InsetsCompat created with a null
        // argument.
        this(new InsetsCompat((InsetsCompat) null));
    }

    /**
     * Does nothing until setCorners has allocated the array at least once.
     */
    public final void applyCorners() {
        Padding[] corners = this.corners;
        if (corners != null) {
            Padding padding = corners[0];
            Padding padding2 = corners[1];
            // When slot 1 is empty the fallback is resolver.a.g(2), and slot 0 falls back to g(1),
            // so setTopStart runs on every pass once the array exists.
            Padding second = padding2 == null ? this.resolver.a.g(2) : padding2;
            setTopStart(Padding.a(padding == null ? this.resolver.a.g(1) : padding, second));
            // Empty slots for bits 16, 32 and 64 skip their setter, which leaves whatever an
            // earlier call applied in place.
            Padding topEnd = this.corners[te5.j(16)];
            if (topEnd != null) {
                setTopEnd(topEnd);
            }
            Padding bottomStart = this.corners[te5.j(32)];
            if (bottomStart != null) {
                setBottomStart(bottomStart);
            }
            Padding bottomEnd = this.corners[te5.j(64)];
            if (bottomEnd != null) {
                setBottomEnd(bottomEnd);
            }
        }
    }

    /**
     * The array is created lazily with 10 slots, and the loop's bits 1 to 512 are exactly 10
     * values. A later call that sets the same bit overwrites the earlier size.
     */
    public void setCorners(int i, Padding size) {
        if (this.corners == null) {
            this.corners = new Padding[10];
        }
        // Store the value for every flag bit set in the mask
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((i & i2) != 0) {
                this.corners[te5.j(i2)] = size;
            }
        }
    }

    /**
     * These three setters are empty defaults, so only subclasses that override them react to
     * applyCorners.
     */
    public void setBottomStart(Padding size) {
    }

    public void setTopEnd(Padding size) {
    }

    public void setBottomEnd(Padding size) {
    }

    public CornerAttributes(InsetsCompat insetsCompat) {
        this.resolver = insetsCompat;
    }
}
