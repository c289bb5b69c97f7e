/*
 * Implements oj3. a builds a new PreviewEffectController from the stored contextProvider, and f
 * converts a long through uz7.i using the stored clock.
 */
package unnamed;

import android.content.Context;

public final class ViewFactory implements oj3 {
	public final wu8 contextProvider;
	public final RecordReceiverTools clock;

	public ViewFactory(wu8 contextProvider, RecordReceiverTools clock) {
		this.contextProvider = contextProvider;
		this.clock = clock;
	}

	@Override
	public final vj3 a(Context context, boolean enabled) {
		return new PreviewEffectController(this.contextProvider);
	}

	@Override
	public final long f(long value) {
		return uz7.i(this.clock, value);
	}
}
