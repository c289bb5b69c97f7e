/*
 * Supplies parent data: it reuses an incoming i77, or creates one when the value is null or
 * another type, then sets its c to a new dp1 over I.
 */
package unnamed;

public final class vc9 extends y45 implements ew5 {
    public m60 I;

    @Override
    public final Object i(v32 density, Object parentData) {
        i77 data = parentData instanceof i77 ? (i77) parentData : null;
        if (data == null) {
            data = new i77();
        }
        data.c = new dp1(this.I);
        return data;
    }
}
