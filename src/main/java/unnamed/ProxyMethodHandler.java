/*
 * Supplies method handling to the SubscriptionScheduler base. Unsupported calls go to
 * CompatUtils.invokeSuperMethod, and default-method checks use Method.isDefault, whatever the
 * mode. Only mode 1 changes describeParameter, quoting the real parameter name when the class file
 * kept it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ProxyMethodHandler extends SubscriptionScheduler {
    public final int mode;

    public ProxyMethodHandler(int i) {
        // The base always receives 0, independent of mode.
        super(0);
        this.mode = i;
    }

    @Override
    public final Object invokeUnsupported(Method method, Object obj, Object[] objArr) throws Throwable {
        switch (mode) {
            case 0:
                return CompatUtils.invokeSuperMethod(method, obj, objArr);
            default:
                return CompatUtils.invokeSuperMethod(method, obj, objArr);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (mode) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override
    public String describeParameter(Method method, int i) {
        switch (mode) {
            case 1:
                Parameter parameter = method.getParameters()[i];
                // isNamePresent is false unless parameter names were compiled in, for example with
                // javac -parameters, and then the base description is used.
                return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter(method, i);
            default:
                return super.describeParameter(method, i);
        }
    }
}
