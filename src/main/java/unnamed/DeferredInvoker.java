/*
 * Captures a menu's expanded flag, list factory, state, change callback, header and item when
 * constructed. When invoked with no arguments, it passes all six unchanged to
 * TestTagModifier.handleClick and returns Unit. createList is handed over as a function and is not
 * called here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredInvoker implements Function0 {
    public final Function0 createList;
    public final boolean expanded;
    public final MenuState garbageValue;
    public final String header;
    public final MenuItem item;
    public final Function1 onChange;

    public DeferredInvoker(boolean z, Function0 noArgFunction, MenuState menuState, Function1 unaryFunction, String str, MenuItem menuItem) {
        this.expanded = z;
        this.createList = noArgFunction;
        this.garbageValue = menuState;
        this.onChange = unaryFunction;
        this.header = str;
        this.item = menuItem;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        TestTagModifier.handleClick(this.expanded, this.createList, this.garbageValue, this.onChange, this.header, this.item);
        return Unit.INSTANCE;
    }
}
