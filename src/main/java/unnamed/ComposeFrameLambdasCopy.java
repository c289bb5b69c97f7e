/*
 * Implements one Function1 whose invoke branches on kind. Kind 11 advances a group of animations
 * by one frame time. Kind 12 sums the child offsets of a layout snapshot along the measure's
 * orientation and records the total. Any other kind applies a frame's value change through a
 * scroll dispatcher, and stops the frame when the change is not fully consumed or the stop
 * condition holds. invoke casts first to fourth to the types its branch expects, so what each
 * constructor stores must match the kind it sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Copy of Compose lambdas that R8 merged into UiActionLambda as its kinds 11 to 13: kind 11 is
 * animation-core's InfiniteTransition frame callback (tooling time override, duration scale,
 * restart and skip-to-end of each child animation), kind 12 a foundation lazy-layout measure lambda
 * (child offsets summed along the orientation), kind 13 a foundation scroll-animation frame
 * (dispatches each delta, stops when not consumed or when the condition holds). No program file
 * constructs these kinds; Compose builds its own. It stays out of the build.
 */
public final class ComposeFrameLambdasCopy implements Function1 {
    /**
     * Selects the branch in invoke; the four Object fields hold that branch's inputs, and their
     * types differ from kind to kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 12: first is the list that receives the summed offset, second the counter, third
     * the item list whose size caps the counter, and fourth the measure that gives the
     * orientation.
     */
    public ComposeFrameLambdasCopy(ArrayList arrayList, IntHolder intHolder, List list, int index, LazyMeasure lazyMeasure) {
        this.kind = 12;
        this.first = arrayList;
        this.second = intHolder;
        this.third = list;
        this.fourth = lazyMeasure;
    }

    /**
     * Fixes kind 11; the scope goes into first and the state into second, which is the order the
     * kind-11 branch casts them in.
     */
    public ComposeFrameLambdasCopy(MutableState writableState, AnimationGroup animationGroup, ElapsedHolder elapsedHolder, CoroutineScope coroutineScope) {
        this.kind = 11;
        this.second = writableState;
        this.third = animationGroup;
        this.fourth = elapsedHolder;
        this.first = coroutineScope;
    }

    /**
     * Takes any kind; a kind other than 11 or 12 reaches the default branch, which expects an
     * ElapsedHolder, ScrollDispatcher, ScrollReceiver and StopCondition in this order.
     */
    public ComposeFrameLambdasCopy(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 11:
                long frameTimeNanos = ((Long) arg).longValue();
                State timeOverride = (State) ((MutableState) this.second).getValue();
                // A non-null override State replaces the frame time only for the play-time
                // calculation; a restart below still stores the real frame time as the group
                // start.
                long firstFrameParameterNs = timeOverride != null ? ((Number) timeOverride.getValue()).longValue() : frameTimeNanos;
                AnimationGroup group = (AnimationGroup) this.third;
                ElapsedHolder durationScale = (ElapsedHolder) this.fourth;
                CoroutineScope scope2 = (CoroutineScope) this.first;
                CallbackList animations = group.animations;
                // Restart all animations on the first frame or when the duration scale changed
                if (group.startTimeNanos == Long.MIN_VALUE || durationScale.value != cr5.u(scope2.getCoroutineContext())) {
                    group.startTimeNanos = frameTimeNanos;
                    Object[] content = animations.content;
                    int size3 = animations.size;
                    for (int i = 0; i < size3; i++) {
                        ((AnimationEntry) content[i]).needsRestart = true;
                    }
                    durationScale.value = cr5.u(scope2.getCoroutineContext());
                }
                float scale = durationScale.value;
                // With a zero scale the division below is skipped: every animation jumps straight
                // to its target value and is flagged so it restarts once the scale is non-zero
                // again.
                if (scale == 0.0f) {
                    Object[] content2 = animations.content;
                    int size4 = animations.size;
                    for (int i = 0; i < size4; i++) {
                        AnimationEntry entry = (AnimationEntry) content2[i];
                        Object targetValue = entry.animation.targetValue;
                        entry.valueState.setValue(targetValue);
                        entry.needsRestart = true;
                    }
                } else {
                    // The elapsed time is divided by the scale, e.g. start 1,000,000 ns, frame
                    // 3,000,000 ns and scale 2 give a play time of 1,000,000 ns.
                    long playTimeNanos = (long) ((firstFrameParameterNs - group.startTimeNanos) / scale);
                    Object[] content3 = animations.content;
                    int size5 = animations.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size5; i++) {
                        AnimationEntry entry2 = (AnimationEntry) content3[i];
                        if (!entry2.finished) {
                            entry2.parent.runningState.setValue(Boolean.FALSE);
                            if (entry2.needsRestart) {
                                entry2.needsRestart = false;
                                // A restarted entry measures its own time from the current group
                                // play time, so its animation is sampled at 0 on this frame.
                                entry2.startOffsetNanos = playTimeNanos;
                            }
                            long playTime = playTimeNanos - entry2.startOffsetNanos;
                            Object nextValue = entry2.animation.valueAt(playTime);
                            entry2.valueState.setValue(nextValue);
                            // Once an entry is finished, this loop no longer samples or updates
                            // it.
                            entry2.finished = entry2.animation.isFinishedAt(playTime);
                        }
                        if (!entry2.finished) {
                            allFinished = false;
                        }
                    }
                    // running is true while at least one entry is unfinished; an empty list sets
                    // it to false.
                    group.running.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            case 12:
                List result = (List) this.first;
                IntHolder captureCount = (IntHolder) this.second;
                List items = (List) this.third;
                LazyMeasure measure = (LazyMeasure) this.fourth;
                LayoutSnapshot snapshot = (LayoutSnapshot) arg;
                ChildList children = snapshot.children;
                // A null child list counts as zero children, so the recorded position is 0.
                int childCount = children != null ? children.count() : 0;
                int position = 0;
                // Offsets are packed as (x << 32) | y
                for (int i = 0; i < childCount; i++) {
                    // Vertical takes the low 32 bits (y), any other orientation the high 32 bits
                    // (x); offsets (x 5, y 20) and (x 7, y 30) sum to 50 vertically and 12
                    // otherwise.
                    position += (int) (measure.orientation == jp5.Vertical ? snapshot.offsetAt(i) & 0xFFFFFFFFL : snapshot.offsetAt(i) >> 32);
                }
                if (result != null) {
                    result.add(Integer.valueOf(position));
                }
                // The counter rises by one per call until it equals the item count, then stays
                // there.
                if (captureCount.value != items.size()) {
                    captureCount.value++;
                }
                return Unit.INSTANCE;
            default:
                ElapsedHolder state2 = (ElapsedHolder) this.first;
                ScrollDispatcher scroller = (ScrollDispatcher) this.second;
                ScrollReceiver target = (ScrollReceiver) this.third;
                StopCondition predicate = (StopCondition) this.fourth;
                FrameSync frame = (FrameSync) arg;
                Unit unit2 = Unit.INSTANCE;
                float currentValue = ((Number) frame.currentValue.getValue()).floatValue();
                // delta is how far the frame value has moved since the last value this lambda
                // applied, which is held in state2.
                float delta = currentValue - state2.value;
                if (!ja4.p(delta)) {
                    // Stop when the receiver did not consume the whole delta
                    if (!ja4.p(delta - scroller.dispatch(target, delta))) {
                        frame.stop();
                        return unit2;
                    }
                    // The applied value advances only after a dispatch passes the check, so a
                    // stopped frame leaves it at the last accepted value.
                    state2.value += delta;
                }
                // The stop condition is tested on every frame, including frames with no delta to
                // dispatch.
                if (((Boolean) predicate.invoke(state2.value)).booleanValue()) {
                    frame.stop();
                }
                return unit2;
        }
    }
}
