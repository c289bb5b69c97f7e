/*
 * Wraps one string; toString prints it as PaneAdaptedValue[value].
 */
package unnamed;

public final class PaneAdaptedValue implements DataSourceMarker {

    public final String value;

    public PaneAdaptedValue(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return TextAppends.appendTo(new StringBuilder("PaneAdaptedValue["), this.value, ']');
    }
}
