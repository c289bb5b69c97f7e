package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

/**
 * The initializers of `by lazy` values, one per kind. Kind 1: RecordingManager's main-thread
 * Handler.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind);
        }
    }
}
