/*
 * Passes the component and adapter to y03; the second constructor ignores its int argument.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class z03 extends y03 {
    public z03(WindowLayoutComponent component, pk1 adapter) {
        super(component, adapter);
    }

    public z03(WindowLayoutComponent component, pk1 adapter, int i) {
        super(component, adapter);
    }
}
