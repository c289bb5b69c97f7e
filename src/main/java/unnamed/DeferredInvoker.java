package unnamed;

/**
 * Captures the menu click arguments at construction and passes them unchanged to
 * TestTagModifier.handleClick on every invoke.
 */
public final class DeferredInvoker implements NoArgFunction {
    public final NoArgFunction createList;
    /**
     * Fixed at construction, so later changes to the caller's state are not seen.
     */
    public final boolean expanded;
    public final MenuState garbageValue;
    public final String header;
    public final MenuItem item;
    public final UnaryFunction onChange;

    public DeferredInvoker(boolean z, NoArgFunction noArgFunction, MenuState menuState, UnaryFunction unaryFunction, String str, MenuItem menuItem) {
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
        return UnitValue.INSTANCE;
    }
}
