/*
 * Bundles many small no-argument callbacks into one Function0 class. The variant chosen at
 * construction decides which fixed argument invoke passes to the wrapped one-argument callback,
 * and what invoke returns. Most variants call the callback and return Unit. The key-code variants
 * return Boolean.TRUE instead. Variants 6 and 7 do not call the callback; they return an object
 * built from it.
 */
package unnamed;

import io.ktor.http.parsing.ParserDslKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    /**
     * Chooses the switch branch in invoke. Any value outside 0 to 24, including negatives, falls
     * to the default branch, which passes an empty string.
     */
    public final int variant;
    public final Function1 callback;

    public ActionLambda(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Case 0 reports HOME first and only then resets the shared sessionState to a
                // fresh SessionValue, so observers of sessionState see the reset after the
                // callback has run.
                function1.invoke(NavItem.HOME);
                CurrentKt.sessionState.setValue(new SessionValue(SessionDefaults.DEFAULT, 1));
                return unit;
            case 1:
                function1.invoke(null);
                return unit;
            case 2:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 3:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 4:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 5:
                function1.invoke(null);
                return unit;
            case 6:
                // Cases 6 and 7 do not invoke the callback; they hand it to another object and
                // return that object, so the caller gets a value rather than Unit.
                return new CallbackLambda(function1);
            case 7:
                return ParserDslKt.a(function1);
            case 8:
                // Cases 8 to 12 forward one key code each and return TRUE rather than Unit, so
                // callers of these variants must expect a Boolean result.
                function1.invoke(KeyCode.ENTER);
                return Boolean.TRUE;
            case 9:
                function1.invoke(KeyCode.UP);
                return Boolean.TRUE;
            case 10:
                function1.invoke(KeyCode.DOWN);
                return Boolean.TRUE;
            case 11:
                function1.invoke(KeyCode.LEFT);
                return Boolean.TRUE;
            case 12:
                function1.invoke(KeyCode.RIGHT);
                return Boolean.TRUE;
            case 13:
                // Cases 13 and 14 pass the strings "true" and "false", not Boolean values, unlike
                // cases 2 to 4.
                function1.invoke("true");
                return unit;
            case 14:
                function1.invoke("false");
                return unit;
            case 15:
                function1.invoke(null);
                return unit;
            case 16:
                function1.invoke(null);
                return unit;
            case 17:
                // Cases 17 to 23 each report one player button to the callback.
                function1.invoke(PlayerButton.PlayPause);
                return unit;
            case 18:
                function1.invoke(PlayerButton.Fwd30);
                return unit;
            case 19:
                function1.invoke(PlayerButton.Live);
                return unit;
            case 20:
                function1.invoke(PlayerButton.Record);
                return unit;
            case 21:
                function1.invoke(PlayerButton.Channels);
                return unit;
            case 22:
                function1.invoke(PlayerButton.Favorite);
                return unit;
            case 23:
                function1.invoke(PlayerButton.Back10);
                return unit;
            case 24:
                function1.invoke(null);
                return unit;
            default:
                function1.invoke("");
                return unit;
        }
    }
}
