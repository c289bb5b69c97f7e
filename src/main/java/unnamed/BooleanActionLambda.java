/*
 * Function1 whose kind decides what the stored boolean does to the argument: kind 0 sets a layer's
 * alpha, kind 2 registers a nested instance, and other kinds edit a back-handling config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Its Ktor kind 1 is in KtorPrivateLambdaCases.
public final class BooleanActionLambda implements Function1 {
    public final int kind;
    public final boolean value;

    public BooleanActionLambda(boolean z, int i) {
        this.kind = i;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.value;
        switch (i) {
            case 0:
                LayerScope animation = (LayerScope) obj;
                animation.getClass();
                animation.setAlpha(z ? 1.0F : 0.0F);
                return unit;
            case 2:
                Args pullToRefreshConfig = (Args) obj;
                pullToRefreshConfig.getClass();
                // Nests a kind 3 instance carrying the same boolean; kind 3 has no case of its
                // own, so when it is invoked it runs the default branch.
                pullToRefreshConfig.add(new BooleanActionLambda(z, 3));
                return unit;
            // Every kind other than 0 and 2, including 1 and 3, lands here; true leaves blocked
            // untouched and false sets it.
            default:
                BackHandlingConfig backHandlingConfig = (BackHandlingConfig) obj;
                backHandlingConfig.getClass();
                if (!z) {
                    backHandlingConfig.blocked = true;
                }
                return unit;
        }
    }
}
