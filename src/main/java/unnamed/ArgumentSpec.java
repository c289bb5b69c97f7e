/*
 * Applies a chosen NavArgType to a navigation argument: navArgument's builder block sets the
 * builder's type to the wrapped type's navigation type and returns Unit.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The builder block of navArgument: {@code { type = navType }}. */
public final class ArgumentSpec implements Function1 {
    public final NavArgType type;

    public ArgumentSpec(NavArgType type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object builder) {
        ((NavArgumentBuilder) builder).setType(type.type);
        return Unit.INSTANCE;
    }
}
