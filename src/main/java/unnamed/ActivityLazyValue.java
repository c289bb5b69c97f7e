/*
 * Builds one of four objects for a ComponentActivity on demand, picking the object by the kind
 * fixed at construction, so one Function0 class can back several lazy values of the activity. Each
 * invoke call builds a new object from the activity's current state.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLazyValue implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLazyValue(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pick specific builds, and every other value, negatives included, falls
        // through to the default branch, which builds the back-press dispatcher.
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                return new FullyDrawnReporter(componentActivity.z, new LazyInitializer(componentActivity, 17));
            case 1:
                v52 created = new v52();
                // The new v52 is handed to the activity before it is returned, so the caller gets
                // the same instance the activity was given.
                componentActivity.a().l(created);
                return created;
            case 2:
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity,
                        componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            default:
                OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(
                        new ActivityCallbackFactory(componentActivity, 0));
                // Below API 33 the dispatcher is returned without this registration step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Posting defers the registration, so off the main thread the dispatcher
                        // is returned before it is registered.
                        new Handler(Looper.getMainLooper()).post(
                                new PostRegisterRunnable(0, componentActivity, onBackPressedDispatcher));
                    } else {
                        componentActivity.c.a(
                                new BackCallbackRegistration(onBackPressedDispatcher, componentActivity));
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
