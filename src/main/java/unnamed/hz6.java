/*
 * Holds one shared ReflectionFactory that Kotlin class references are created through.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin.jvm.internal.Reflection's factory: `hz6.a.getOrCreateKotlinClass(c)` is Reflection.getOrCreateKotlinClass(c). */
public final class hz6 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private hz6() {
    }
}
