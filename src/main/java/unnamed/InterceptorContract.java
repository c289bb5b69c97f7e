package unnamed;

/** The contract BaseInterceptor implements; it declares no member of its own. */
public interface InterceptorContract {
}
