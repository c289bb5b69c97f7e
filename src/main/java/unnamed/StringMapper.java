/*
 * Maps a WrappedString to the result of owner.client.resolve, passing the stored key, filter and
 * suffix followed by the wrapped value. Every kind branch runs the same code, so kind does not
 * change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function1 {
    public final OwnerHolder owner;
    public final FilterValue filter;
    public final String key;
    public final int kind;
    public final String suffix;

    /**
     * The constructor takes key between owner and filterValue, with suffix after filterValue,
     * while resolve receives key, filter, suffix and value in that order.
     */
    public StringMapper(OwnerHolder owner, String key, FilterValue filterValue, String suffix, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.filter = filterValue;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String value = ((WrappedString) obj).value;
                // A null value fails here with NullPointerException before resolve is called; a
                // non-WrappedString argument fails earlier, at the cast.
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
            case 1: {
                String value = ((WrappedString) obj).value;
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
            case 2: {
                String value = ((WrappedString) obj).value;
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
            case 3: {
                String value = ((WrappedString) obj).value;
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
            case 4: {
                String value = ((WrappedString) obj).value;
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
            default: {
                String value = ((WrappedString) obj).value;
                value.getClass();
                return owner.client.resolve(this.key, this.filter, this.suffix, value);
            }
        }
    }
}
