/*
 * Applies one method parameter as the request body. The argument is run through a converter and
 * the result is stored on the request builder.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ParameterHandler {
    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterHandler(Method method, int i, Converter body) {
        this.method = method;
        this.parameterIndex = i;
        this.converter = body;
    }

    @Override
    public final void applyBody(RequestBuilder requestBuilder, Object obj) {
        int i = this.parameterIndex;
        Method method = this.method;
        // A null body is rejected with an error naming the method and parameter index, so the
        // builder's body is never left unset.
        if (obj == null) {
            throw CommonUtils.parameterError(method, i, "Body parameter value must not be null.");
        }
        // A converter IOException is rethrown as a parameter error that keeps the original cause.
        try {
            requestBuilder.body = (RequestBody) this.converter.convert(obj);
        } catch (IOException e) {
            throw CommonUtils.parameterErrorWithCause(method, e, i, "Unable to convert " + obj + " to RequestBody");
        }
    }
}
