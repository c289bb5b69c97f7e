/*
 * Reads required values out of a Bundle and fails through Errors.missingKey when a key has none.
 * An int is checked with two lookups under different defaults, a parcelable list through the
 * SDK-dependent Bundle call, and hasNullValue tells a key stored with null from an absent one.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Copy of androidx.savedstate's SavedStateReader getters (getInt, getParcelableList, isNull with their missing-key errors), which R8 merged into UtilHelpers. No program file calls them.
public abstract class SavedStateReaderCopy {
  public static final int getRequiredInt(String key, Bundle bundle) {
    int value = bundle.getInt(key, Integer.MIN_VALUE);
    // MIN_VALUE may be a stored value; a second lookup with another default tells it from a missing key.
    if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
      Errors.missingKey(key);
      // If missingKey ever returned, throwing null raises a NullPointerException, so the method
      // never returns normally after a missing key.
      throw null;
    }
    return value;
  }

  public static final ArrayList getParcelableArrayListCompat(String key, Bundle bundle) {
    ArrayList list;
    kotlin.reflect.KClass kotlinClass = KotlinReflection.INSTANCE.getOrCreateKotlinClass(Bundle.class);
    kotlinClass.getClass();
    final Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
    // SDK 34 and later get the class-typed lookup; older releases use the untyped call.
    if (Build.VERSION.SDK_INT >= 34) {
      list = BundleApi34.getParcelableArrayList(bundle, key, javaClass);
    } else {
      list = bundle.getParcelableArrayList(key);
    }
    // A null result, which covers an absent key, is reported as missing; an empty stored list is
    // returned as is.
    if (list == null) {
      Errors.missingKey(key);
      throw null;
    }
    return list;
  }

  public static final boolean hasNullValue(String key, Bundle bundle) {
    // getClass throws on a null key; an absent key answers false, so only a key stored with null
    // answers true.
    key.getClass();
    return bundle.containsKey(key) && bundle.get(key) == null;
  }
}
