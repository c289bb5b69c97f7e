/*
 * Property-reference singleton for hourOfAmPm on wp8. get reads it through l(), set casts the
 * value to Integer and passes it to c(), and the static block builds the single instance c.
 */
package unnamed;

public final class aq8 extends n95 {
	public static final aq8 c;

	@Override
	public final Object get(Object receiver) {
		return ((wp8) receiver).l();
	}

	@Override
	public final void set(Object instance, Object value) {
		((wp8) instance).c((Integer) value);
	}

    static {
        aq8 property = new aq8(wp8.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);
        c = property;
    }

	public aq8(Class owner, String name, String signature, int flags) {
		super(owner, name, signature, flags);
	}
}
