/*
 * Abstract base that takes on InterceptorContract without adding any members.
 */
package unnamed;

public abstract class BaseInterceptor implements InterceptorContract {
}
