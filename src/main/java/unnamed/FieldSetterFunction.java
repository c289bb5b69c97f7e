/*
 * Kotlin one-argument function that writes its argument into one field of a StateHolder2, chosen
 * by id0, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldSetterFunction implements Function1 {
    public final StateHolder2 state;
    /**
     * Selects the target field: 0 sets enabled, 1, 2, 3 and 5 set url, 4 sets userAgent, 6 server,
     * 7 username, 8 password, and any other value sets name.
     */
    public final int id0;

    public FieldSetterFunction(StateHolder2 delegate, int data) {
        this.id0 = data;
        this.state = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id0;
        Object unit = Unit.INSTANCE;
        switch(id) {
            case 0:
                // Only this case expects a Boolean, and a null argument fails on unboxing; the
                // other cases cast to String, so a value of the wrong type throws
                // ClassCastException.
                boolean enabled = ((Boolean)value).booleanValue();
                this.state.enabled.setValue(enabled);
                return unit;
            case 1:
                String text = (String)value;
                this.state.url.setValue(text);
                return unit;
            case 2:
                String input = (String)value;
                this.state.url.setValue(input);
                return unit;
            case 3:
                input = (String)value;
                this.state.url.setValue(input);
                return unit;
            case 4:
                input = (String)value;
                this.state.userAgent.setValue(input);
                return unit;
            case 5:
                input = (String)value;
                this.state.url.setValue(input);
                return unit;
            case 6:
                input = (String)value;
                this.state.server.setValue(input);
                return unit;
            case 7:
                input = (String)value;
                this.state.username.setValue(input);
                return unit;
            case 8:
                input = (String)value;
                this.state.password.setValue(input);
                return unit;
            // Every id above 8 ends up here, and so does any negative id.
            default:
                input = (String)value;
                this.state.name.setValue(input);
                return unit;
        }
    }
}
