/*
 * Property reference to the day of a DayHolder: get returns getDay(), and set casts the new value
 * to Integer before calling setDay.
 */
package unnamed;

public final class DayProperty extends PropertyReference {
    public static final DayProperty DAY_PROPERTY = new DayProperty(DayHolder.class, "day", "getDay()Ljava/lang/Integer;", 0);

    public DayProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((DayHolder) obj).getDay();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DayHolder) obj).setDay((Integer) obj2);
    }
}
