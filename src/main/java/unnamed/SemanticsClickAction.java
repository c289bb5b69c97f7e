package unnamed;

import kotlin.jvm.functions.Function0;

/** The semantics click action of TextStyleBuilder (kinds 9 and 20): runs onClick and answers true. */
public final class SemanticsClickAction implements Function0<Boolean> {
    public final Function0 onClick;
    public final int kind;

    public SemanticsClickAction(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        this.onClick.invoke();
        return Boolean.TRUE;
    }
}
