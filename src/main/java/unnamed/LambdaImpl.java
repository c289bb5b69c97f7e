/*
 * Base for suspend lambdas that records a fixed arity given at construction and reports it through
 * getArity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LambdaImpl extends LambdaBase implements FunctionBase {
    private final int arity;

    public LambdaImpl(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * When a completion continuation is attached, the parent's text is used. Otherwise
     * KotlinReflection renders the lambda, and getClass throws if that result is null.
     */
    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = KotlinReflection.INSTANCE.renderLambdaToString(this);
        renderLambdaToString.getClass();
        return renderLambdaToString;
    }
}
