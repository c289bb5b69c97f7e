/*
 * Builds new sets from a given set by dropping one element, dropping a group, adding a group or
 * adding one element, or wraps one element in a set. Apart from singletonSet and the no-elements
 * branch of minus, each method fills a fresh LinkedHashSet, so the input's iteration order is kept
 * and added elements follow it. The methods share no state, and a null argument fails at the first
 * getClass() call with a NullPointerException.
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

// Copy of kotlin-stdlib's SetsKt.minus(element), minus(Iterable), plus(Iterable), plus(element) and setOf(element), which R8 merged into UtilHelpers; callers use kotlin.collections.SetsKt.
public abstract class KotlinSetsCopy {
  /** Copies the set without the first element equal to {@code v}. */
  public static LinkedHashSet removeFirst(Set set, Object v) {
    set.getClass();
    // Sized by mapCapacity from the input size, because the result never holds more than the
    // input.
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
    // The flag lets only the first equal element be dropped; areEqual also matches a null v, so
    // {a, null, c} minus null gives {a, c}.
    int found = 0;
    for (Object next : set) {
      int keep = 1;
      if (found == 0 && Intrinsics.areEqual(next, v)) {
        found = 1;
        keep = 0;
      }
      if (keep != 0) {
        linkedHashSet.add(next);
      }
    }
    return linkedHashSet;
  }

  public static Set minus(Set set, Iterable elements) {
    set.getClass();
    elements.getClass();
    // With the elements as a Collection, their emptiness and membership can be checked.
    Collection collection = CollectionUtils2.asCollection(elements);
    // With nothing to remove, the answer is just a set of the same members.
    if (collection.isEmpty()) {
      return CollectionsKt.toSet((Iterable) set);
    }
    // For a Set argument, one pass over the input tests each member against it, e.g. {1,2,3} minus
    // {2} gives {1,3}.
    if (collection instanceof Set) {
      Iterable iterable = (Iterable) set;
      LinkedHashSet linkedHashSet = new LinkedHashSet();
      for (Object next : iterable) {
        if (!((Set) collection).contains(next)) {
          linkedHashSet.add(next);
        }
      }
      return linkedHashSet;
    }
    // Otherwise the input is copied and removeAll strips every match, so list [2,2] removes 2 once
    // from {1,2,3}, giving {1,3}.
    LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
    linkedHashSet2.removeAll(collection);
    return linkedHashSet2;
  }

  public static LinkedHashSet plus(Set set2, Iterable elements) {
    set2.getClass();
    elements.getClass();
    Number elementCount;
    if (elements instanceof Collection) {
      elementCount = ((Collection) elements).size();
    } else {
      elementCount = null;
    }
    int expectedSize;
    // The expected size is only a capacity hint: 3 members plus a list of 4 gives 7, while an
    // iterable of unknown size doubles the set's 3 to 6.
    if (elementCount != null) {
      expectedSize = set2.size() + elementCount.intValue();
    } else {
      expectedSize = set2.size() * 2;
    }
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
    // The set goes in first so its order leads; elements already present are skipped by the
    // LinkedHashSet.
    linkedHashSet.addAll((Collection) set2);
    CollectionUtils2.addAllTo(elements, linkedHashSet);
    return linkedHashSet;
  }

  public static LinkedHashSet plusElement(Set set, Object element) {
    set.getClass();
    // One extra slot is reserved for the new element; if it is already there, the set's content
    // and order stay the same.
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
    linkedHashSet.addAll((Collection) set);
    linkedHashSet.add(element);
    return linkedHashSet;
  }

  public static Set singletonSet(Object element) {
    Set singleton = Collections.singleton(element);
    singleton.getClass();
    return singleton;
  }
}
