/*
 * Runs a suspending block against a database session inside a transaction. runInTransaction
 * decides whether the block runs directly or goes through runInTransactionInternal.
 * runInTransactionDefault always takes the transactional path, with the block wrapped in a
 * TransactionBlock. runInTransactionInternal reuses the dispatcher of an enclosing
 * TransactionElement if there is one. Otherwise it starts a cancellable task, hands a
 * TransactionTask to the session's executor and returns the task's result.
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

// Copy of room-ktx's withTransaction path (RoomDatabaseKt.withTransaction, startTransactionCoroutine over the private TransactionElement and the internal transaction executor), which R8 merged into UtilHelpers. No Java program file calls it; the Kotlin callers use TransactionSteps.
public abstract class RoomTransactionCopy {
  /**
   * The block runs directly when the session is open, write-ahead enabled and active, all three
   * together, or when the context holds no TransactionKey; only otherwise does it take the
   * transactional path.
   */
  public static final Object runInTransaction(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    if (session.isOpen() && session.isWriteAheadEnabled() && session.isActive()) {
      return function1.invoke(continuation);
    }
    if (continuation.getContext().get(TransactionKey.key) == null) {
      return function1.invoke(continuation);
    }
    return runInTransactionInternal(continuation, function1, session);
  }

  public static final Object runInTransactionDefault(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    return runInTransactionInternal(continuation, new TransactionBlock(1, null, function1, session), session);
  }

  public static final Object runInTransactionInternal(TaskContinuation continuation, Function1 function1, DatabaseHelper session) {
    TransactionRunner runner = new TransactionRunner(function1, null);
    TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
    DispatcherContext dispatcher;
    // A context without a TransactionElement leaves the dispatcher null, which selects the
    // executor path below.
    if (transactionElement != null) {
      dispatcher = transactionElement.dispatcher;
    } else {
      dispatcher = null;
    }
    // Already inside a transaction: reuse its dispatcher.
    if (dispatcher != null) {
      return ArrayUtils.withTransaction(dispatcher, runner, continuation);
    }
    // The task wraps the intercepted continuation and is started before the executor gets the
    // work, so the result delivered by TransactionTask has somewhere to go.
    CancellableTask task = new CancellableTask(1, FlowRunner.intercept(continuation));
    task.start();
    try {
      TransactionExecutor executor = session.executor;
      // A session without an executor ends in ListUtils.fail naming internalTransactionExecutor;
      // the throw after it stops this path if that call returns.
      if (executor == null) {
        ListUtils.fail("internalTransactionExecutor");
        throw null;
      }
      executor.execute(new TransactionTask(task, session, runner));
    } catch (RejectedExecutionException e) {
      // If the executor refuses the work, the task is cancelled with an IllegalStateException
      // carrying the rejection, so the caller gets that failure instead of waiting.
      task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
    }
    return task.getResult();
  }
}
