/*
 * Wraps a single Function1 and adapts its argument according to an integer kind fixed at
 * construction. Kind 0 rounds a Float, 3 stringifies a Boolean, 4 forwards a GestureNode's
 * gesture, 6 throws, 7 passes a Context and returns the View, 8 unwraps a Success or Failure, and
 * 9 wraps the block in a CallbackDisposable. Every other kind passes a String, with null replaced
 * by an empty string.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Function1 block;

    public DispatchFunction2(int i, Function1 block) {
        kind = i;
        this.block = block;
    }

    /**
     * The holder and state arguments are not stored; this constructor always selects kind 8.
     */
    public DispatchFunction2(Function1 block, ChannelHolder holder, StateHolder state) {
        kind = 8;
        this.block = block;
    }

    @Override // Function1
    public Object invoke(Object p) {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Function1 block = this.block;
        switch (kind) {

            case 0:
                block.invoke(CacheCollector.round(((Float) p).floatValue()));
                return unit;
            case 3:
                block.invoke(String.valueOf(((Boolean) p).booleanValue()));
                return unit;
            case 4:
                // Only a GestureNode reaches the block and yields its Boolean; any other node is
                // logged and null is returned.
                Node node = (Node) p;
                if (node instanceof GestureNode) {
                    result = (Boolean)block.invoke(((GestureNode) node).gesture);
                    result.getClass();
                } else {
                    Logger2.warn("Node is not a GestureNode instance");
                }
                return result;
            case 6:
                // Kind 6 never calls the block; the argument is converted by toException and the
                // result is thrown.
                throw StringBuilderUtils.toException(p);
            case 7:
                Context context = (Context) p;
                context.getClass();
                return (View) block.invoke(context);
            case 8:
                Outcome outcome = (Outcome) p;
                outcome.getClass();
                if (outcome instanceof Success) {
                    block.invoke(((Success)outcome).value);
                } else {
                    if (!(outcome instanceof Failure))
                    {
                        // Outcomes that are neither Success nor Failure go to Failures.fail(), and
                        // null is returned if that call comes back.
                        Failures.fail();
                        return result;
                    }
                    block.invoke(((Failure)outcome).exception);
                }
                result  = unit;
                return result;
            case 9:
                ((Token) p).getClass();
                // Kind 9 checks only that the Token is non-null and hands back a disposable built
                // around the block, without invoking it.
                return new CallbackDisposable(1, block);
            default:
                String s = (String) p;
                block.invoke(s == null ? "" : s);
                return unit;
        }
    }
}
