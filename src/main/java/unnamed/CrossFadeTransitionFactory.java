/*
 * Picks an image transition per load result: a crossfade of a fixed, positive duration for
 * successful loads not served from the memory cache, and no transition in every other case.
 */
package unnamed;

import coil.decode.DataSource;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.CrossfadeTransition;
import coil.transition.NoneTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

public final class CrossFadeTransitionFactory implements Transition.Factory {
    public final int durationMillis;

    public CrossFadeTransitionFactory(int i) {
        this.durationMillis = i;
        // A zero or negative duration never yields an instance, because the guard call is followed
        // by a throw either way.
        if (i <= 0) {
            ConcurrentModificationGuard.failWithMessage("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final Transition create(TransitionTarget target, ImageResult result) {
        // Failed or other non-success results get NoneTransition, so nothing animates.
        if (!(result instanceof SuccessResult)) {
            return new NoneTransition(target, result);
        }
        // Images already held in the memory cache appear at once instead of fading in.
        if (((SuccessResult) result).getDataSource() == DataSource.MEMORY_CACHE) {
            return new NoneTransition(target, result);
        }
        return new CrossfadeTransition(target, result, this.durationMillis, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CrossFadeTransitionFactory) && this.durationMillis == ((CrossFadeTransitionFactory) obj).durationMillis;
    }

    @Override
    public final int hashCode() {
        // Only durationMillis varies, which matches equals; for 300 this gives 9300 + 1237
        // (Boolean.hashCode(false)) = 10537.
        int i = this.durationMillis * 31;
        return Boolean.hashCode(false) + i;
    }
}
