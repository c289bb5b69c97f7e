/*
 * Provider that computes its value through a ServiceProvider on the first get and returns the
 * stored value on every later call.
 */
package unnamed;

import javax.inject.Provider;

public final class SafeLazy implements Provider {

   public static final Object UNINITIALIZED = new Object();
   public volatile Object value;
   public volatile ServiceProvider initializer;

   public static Provider create(ServiceProvider initialization) {
      SafeLazy engine = new SafeLazy();
      // UNINITIALIZED marks that no value exists yet, so a null result can still be stored and
      // returned.
      engine.value = UNINITIALIZED;
      engine.initializer = initialization;
      return engine;
   }

   @Override
   public final Object get() {
      Object v1 = this.value;
      if (v1 == UNINITIALIZED) {
         ServiceProvider init = this.initializer;
         if (init == null) {
            return this.value;
         } else {
            // Once the value is stored, the initializer is dropped, releasing whatever it
            // referenced.
            v1 = init.get();
            this.value = v1;
            this.initializer = null;
            return v1;
         }
      } else {
         return v1;
      }
   }
}
