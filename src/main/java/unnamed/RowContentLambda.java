/*
 * Compose content lambda that renders content through builder.build with the given Composer; every
 * kind makes the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RowContentLambda implements Function2 {

    public final int kind;
    public final ItemBuilder builder;
    public final Function0 content;

    /**
     * The third argument is not stored.
     */
    public RowContentLambda(ItemBuilder builder, Function0 content, int unused, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second invoke argument is not read; the value passed to build comes from
                // CursorUtil.index(7).
                this.builder.build(this.content, (Composer) obj, CursorUtil.index(7));
                return Unit.INSTANCE;
            default:
                this.builder.build(this.content, (Composer) obj, CursorUtil.index(7));
                return Unit.INSTANCE;
        }
    }
}
