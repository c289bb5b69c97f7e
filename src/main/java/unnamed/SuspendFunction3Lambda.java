/*
 * Backs three three-argument suspend lambdas, chosen by caseId, each combining two values with an
 * owner object. invoke builds a fresh instance for the supplied continuation, stores the two
 * arguments in first and second, and runs invokeSuspend right away; no case suspends. Case 0 picks
 * one of two candidates, case 1 derives a work state from two states and the owner's current
 * phase, and case 2 wraps each flow of one map together with a second map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

public final class SuspendFunction3Lambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first and second carry the two value arguments into invokeSuspend; invoke sets them on the
     * new instance before the body runs.
     */
    public Object first;
    public Object second;
    public final int caseId;
    /**
     * Captured at construction and cast per case to LoadType, WorkStateProvider or FlowMapSource.
     */
    public final Object owner;

    public SuspendFunction3Lambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                // Each call builds a new instance bound to the continuation given as the third
                // argument, so invoke never writes this instance's fields.
                SuspendFunction3Lambda suspendFunction3Lambda = new SuspendFunction3Lambda((LoadType) obj4, (Continuation) obj3, 0);
                suspendFunction3Lambda.first = candidate;
                suspendFunction3Lambda.second = candidate2;
                return suspendFunction3Lambda.invokeSuspend(unit);
            case 1:
                WorkState workState = (WorkState) obj;
                WorkState workState2 = (WorkState) obj2;
                SuspendFunction3Lambda suspendFunction3Lambda2 = new SuspendFunction3Lambda((WorkStateProvider) obj4, (Continuation) obj3, 1);
                suspendFunction3Lambda2.first = workState;
                suspendFunction3Lambda2.second = workState2;
                return suspendFunction3Lambda2.invokeSuspend(unit);
            default:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                SuspendFunction3Lambda suspendFunction3Lambda3 = new SuspendFunction3Lambda((FlowMapSource) obj4, (Continuation) obj3, 2);
                suspendFunction3Lambda3.first = map;
                suspendFunction3Lambda3.second = map2;
                return suspendFunction3Lambda3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseId;
        boolean z = true;
        Object obj2 = this.owner;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Candidate candidate = (Candidate) this.first;
                Candidate candidate2 = (Candidate) this.second;
                LoadType loadType = (LoadType) obj2;
                // getClass() throws on a null candidate.
                candidate2.getClass();
                candidate.getClass();
                // The higher priority wins; for example, second 5 against first 3 returns the
                // second. When priorities are equal, compareTimestamps with the load type decides,
                // and a true result returns the second.
                int priority = candidate2.priority;
                int priority2 = candidate.priority;
                // Higher priority wins; on a tie the timestamps decide.
                return (priority <= priority2 ? priority < priority2 ? false : CommonUtils.compareTimestamps(candidate2.timestamp, candidate.timestamp, loadType) : z) ? candidate2 : candidate;
            }
            case 1: {
                WorkState workState = (WorkState) this.first;
                WorkState workState2 = (WorkState) this.second;
                ResultKt.throwOnFailure(obj);
                WorkPhase phase = ((WorkStateProvider) obj2).getState();
                WorkStatus unfinishedStatus = null;
                // Either work state may be null, which gives a null status.
                WorkStatus workStatus = workState != null ? workState.status : null;
                WorkStatus workStatus2 = workState2 != null ? workState2.status : null;
                phase.getClass();
                // Ordinal 0 reports the second state's status only if it is unfinished, otherwise
                // IDLE. Ordinal 1 gives ENQUEUED, 2 gives the first state's status or ENQUEUED
                // when that is null, 3 gives FAILED, and any other ordinal fails with a no-branch
                // error.
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    WorkInfoState workInfoState = WorkInfoState.ENQUEUED;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                SerializationUtilsKt.throwNoWhenBranchMatched();
                                return null;
                            }
                            return WorkInfoState.FAILED;
                        }
                        if (workStatus != null) {
                            return ProgressFactory.create(workStatus);
                        }
                        return workInfoState;
                    }
                    return workInfoState;
                }
                if (workStatus2 != null && !workStatus2.isFinished()) {
                    unfinishedStatus = workStatus2;
                }
                return unfinishedStatus != null ? ProgressFactory.create(unfinishedStatus) : WorkInfoState.IDLE;
            }
            default: {
                Map map = (Map) this.first;
                Map map2 = (Map) this.second;
                ResultKt.throwOnFailure(obj);
                // Sized from the first map's size so the copy need not rehash; LinkedHashMap keeps
                // that map's key order.
                Map map3 = new LinkedHashMap<>(CollectionSizing.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keys are copied as they are, and each flow value is wrapped in a MappedFlow
                    // built with 8 and the whole second map.
                    map3.put(entry.getKey(), new MappedFlow(8, (Flow) entry.getValue(), map2));
                }
                return map3;
            }
        }
    }
}
