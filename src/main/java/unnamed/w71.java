package unnamed;

/**
 * R8's name for compose-ui's Color as a boxed value (`new w71(labelColor)`, a button's colour
 * argument): Java can't call Color's box-impl, so this holds the packed colour value.
 */
public final class w71 {
    public final long value;

    public w71(long value) {
        this.value = value;
    }
}
