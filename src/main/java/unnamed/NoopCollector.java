/*
 * Shared flow collector that casts each value to CharSequence, so other non-null types throw
 * ClassCastException. Otherwise it ignores the value and returns Unit immediately without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoopCollector implements FlowCollector {

    public static final NoopCollector instance = new NoopCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CharSequence sourceName = (CharSequence) value;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
