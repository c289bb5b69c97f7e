/*
 * Intercepts a request by passing the scope's call, together with the dependency, params and flag
 * fixed at construction, to ActionFactory.create, and answers with the scope's response to that
 * action.
 */
package unnamed;

import java.util.Map;

public final class ActionWrapper implements RequestInterceptor {
   public final Dependency dependency;
   public final Map params;
   public final boolean flag;

   public ActionWrapper(Dependency dependency, Map params, boolean flag) {
      this.dependency = dependency;
      this.params = params;
      this.flag = flag;
   }

   @Override
   public final HttpResult intercept(RequestScope scope) {
      return scope.respond(ActionFactory.create(scope.call, dependency, params, flag));
   }
}
