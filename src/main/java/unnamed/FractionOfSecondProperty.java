/*
 * Property reference for DateTimeFields.fractionOfSecond: get and set cast the receiver and
 * forward to its getter and setter, and one shared instance is built when the class loads.
 */
package unnamed;

public final class FractionOfSecondProperty extends PropertyReferenceBase {
    public static final FractionOfSecondProperty FRACTION_OF_SECOND;

    public FractionOfSecondProperty(Class clazz, String name, String signature, int flags) {
        super(clazz, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return ((DateTimeFields)receiver).getFractionOfSecond();
    }

    /**
     * The value must be a DecimalFraction, or the cast throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((DateTimeFields)receiver).setFractionOfSecond((DecimalFraction)value);
    }

    static {
        FRACTION_OF_SECOND = new FractionOfSecondProperty(DateTimeFields.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);
    }
}
