/*
 * Implements a two-argument function that Compose calls with a Composer and a boxed Integer. It
 * forwards a stored target and argument to one of five composable calls, chosen by kind. The
 * Integer is only cast and dereferenced, and its value is never used. In every branch, the stored
 * changed flags go through RecomposeScopeImplKt.updateChangedFlags before being passed on. Each
 * branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchingLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 3 have their own branches, and any other value
     * falls through to the ArgContent render call.
     */
    public final int kind;
    /**
     * What this holds depends on kind: a ComposableLambda, a ProvidedEntry, a ProvidedEntry array,
     * or an ArgContent. invoke casts it to match.
     */
    public final Object target;
    public final Object argument;
    /**
     * Recompose flags from the call site. Each branch passes them to updateChangedFlags together
     * with the low bit 1.
     */
    public final int changed;

    /**
     * Always builds the kind 3 form, which pairs a TextAppearance argument with a ComposableLambda
     * target for TextLayout.provideStyle.
     */
    public DispatchingLambda(TextAppearance textAppearance, ComposableLambda composableLambda2, int i) {
        this.kind = 3;
        this.argument = textAppearance;
        this.target = composableLambda2;
        this.changed = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int flags = this.changed;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0: {
                ComposableLambda composableLambda2 = (ComposableLambda) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch ORs 1 into the result of updateChangedFlags, while the other
                // branches OR 1 into the flags before the call.
                composableLambda2.invokeComposableWithArg(argument, composer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                ProvidedEntry entry = (ProvidedEntry) target;
                Function2 content = (Function2) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HashIndexing.provide(entry, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ProvidedEntry[] entries = (ProvidedEntry[]) target;
                Function2 content = (Function2) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HashIndexing.provideAll(entries, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TextAppearance textAppearance = (TextAppearance) argument;
                ComposableLambda composableLambda2 = (ComposableLambda) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TextLayout.provideStyle(textAppearance, composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ArgContent argContent = (ArgContent) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                argContent.render(argument, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the field order: obj becomes target, obj2 becomes argument,
     * i becomes changed, and i2 becomes kind.
     */
    public DispatchingLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.changed = i;
    }
}
