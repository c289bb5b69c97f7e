/*
 * Singleton property reference for MonthDetails.monthNumber: get and set cast the receiver to
 * MonthDetails and call its accessors, and the base class is given the owner class, the name and
 * the JVM getter signature.
 */
package unnamed;

public final class MonthNumberProperty extends MutablePropertyBase {

    public static final MonthNumberProperty INSTANCE = new MonthNumberProperty(MonthDetails.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((MonthDetails) obj).getMonthNumber();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MonthDetails) obj).setMonthNumber((Integer) obj2);
    }

    public MonthNumberProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
