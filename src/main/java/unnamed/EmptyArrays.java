package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Library helpers that the release build merged under this name. */
public final class EmptyArrays {
    private EmptyArrays() {
    }

    /** kotlin.comparisons.compareValuesBy(a, b, vararg selectors). */
    public static int compareValuesBy(Object a, Object b, Function1... selectors) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }

    /** kotlin.comparisons.compareValuesBy(a, b, comparator, selector): compares selector(a) and selector(b). */
    public static int compareValuesWith(Object a, Object b, Comparator comparator, Function1 selector) {
        return comparator.compare(selector.invoke(a), selector.invoke(b));
    }

    /** kotlinx.coroutines' CoroutineScopeKt.cancel(scope, cause). */
    public static void s(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
