/*
 * Packs a callback kind and up to three captured objects into one Function1, and invoke branches
 * on that kind. Each constructor fixes which slot holds which value, and invoke must read the same
 * slots: case 24 expects an NsdServiceInfo in captured1 and a callback in captured2, then fails
 * that callback with an NSD resolve error. Any kind the switch does not handle throws
 * IllegalStateException naming the number.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.math.MathKt;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.collections.CollectionsKt;

// The tree builds only kind 24 (ServiceDiscoveryListener); the other kinds are in
// SwitchLambdaOtherKinds (same numbers).
/**
 * Holds up to three captured values and runs the callback selected by {@code kind}.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Set once by the constructor and read on every invoke; it alone selects the branch.
     */
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public SwitchLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
    }

    /**
     * Slot order differs from parameter order: the value goes to captured0 and the first state to
     * captured1.
     */
    public SwitchLambda(MutableState state, Object value, MutableState otherState, int kind) {
        this.kind = kind;
        this.captured1 = state;
        this.captured0 = value;
        this.captured2 = otherState;
    }

    /**
     * Kind is fixed at 21, and the boolean is never read by this constructor.
     */
    public SwitchLambda(MutableState state, ArrayList placements, List extraPlacements, boolean unused) {
        this.kind = 21;
        this.captured1 = state;
        this.captured0 = placements;
        this.captured2 = extraPlacements;
    }

    /**
     * Kind is fixed at 18, with the on text in captured0, the off text in captured2 and the state
     * in captured1.
     */
    public SwitchLambda(String onText, String offText, MutableState state) {
        this.kind = 18;
        this.captured0 = onText;
        this.captured2 = offText;
        this.captured1 = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 24: {
                NsdServiceInfo serviceInfo = (NsdServiceInfo) this.captured1;
                hl6 callback = (hl6) this.captured2;
                serviceInfo.getServiceName();
                AppLogger.log(new Object[0]);
                // Resumes the captured callback with an error built from the fixed message and a
                // null second argument instead of a value, then returns Unit.
                ContinuationUtils.resumeWithError(callback, ErrorFactory.create("NSD resolve failed", null));
                return unit;
            }
            default:
                throw new IllegalStateException("SwitchLambda(" + this.kind + ")");
        }
    }
}
