/*
 * Runs one of two flow-transforming suspend lambda bodies, chosen by variant. Each call to invoke
 * builds a fresh instance, hands it the collector and the incoming value, then runs invokeSuspend
 * as a small state machine. Variant 0 turns a list of guide filters into a filtered flow of
 * channel data from the view model's repository. Variant 1 turns a TvBrowseState into either a
 * single-value flow or, for LIVE channels, a flow switched over the view model's debouncer. Both
 * forward everything through emitAll.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchDataSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the body has run and 1 once emitAll has been started; any other value reaches the
     * illegal-state branch.
     */
    var label: Int = 0
    /**
     * Set by invoke before invokeSuspend runs, then cleared once read so the instance does not
     * hold it while suspended.
     */
    var collector: FlowCollector<Any?>? = null
    var argument: Any? = null

    // Selects which of the two lambda bodies this instance runs
    val variant: Int
    val viewModel: GuideViewModel2
    val channelType: ChannelType

    /**
     * The only difference from the other constructor is parameter order: channelType first selects
     * variant 1, viewModel first selects variant 0.
     */
    constructor(
        completion: Continuation<Any?>?,
        channelType: ChannelType,
        viewModel: GuideViewModel2
    ) : super(3, completion) {
        variant = 1
        this.channelType = channelType
        this.viewModel = viewModel
    }

    constructor(
        completion: Continuation<Any?>?,
        viewModel: GuideViewModel2,
        channelType: ChannelType
    ) : super(3, completion) {
        variant = 0
        this.viewModel = viewModel
        this.channelType = channelType
    }

    /**
     * p1 is the collector, p2 the value to transform and p3 the continuation. A new instance with
     * the same variant is made so each call has its own label. The result is COROUTINE_SUSPENDED
     * or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>?
        val completion = p3 as Continuation<Any?>?
        return when (variant) {
            0 -> {
                val lambda = FetchDataSuspendLambda(completion, viewModel, channelType)
                lambda.collector = collector
                lambda.argument = p2
                lambda.invokeSuspend(Unit)
            }
            else -> {
                val lambda = FetchDataSuspendLambda(completion, channelType, viewModel)
                lambda.collector = collector
                lambda.argument = p2
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (variant) {
            0 -> {
                val state = label
                // Label 1 means emitAll has resumed; throwOnFailure rethrows its failure,
                // otherwise Unit is returned.
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = this.collector
                    // Expects at least four entries, in order: day list, nullable date string, and
                    // two Booleans. A different shape fails with a cast or index exception.
                    val args = argument as List<Any?>
                    val dayList = args[0] as List<Any?>
                    val dateStr = args[1] as String?
                    val isAdult = args[2] as Boolean
                    val isHiddenAdultVisible = args[3] as Boolean
                    val programDataStore = viewModel.repository
                    // Data comes from the repository grouped by the channel type and date of this
                    // call.
                    val allChannels = ComposeUtils.adapt(
                        programDataStore.observeGroup(channelType, dateStr, 600)
                    )
                    val guideUpdating = viewModel.guideUpdating
                    // Attaches an action built around the view model's guideUpdating state to the
                    // channel flow before filtering.
                    val ongoing = ComposeUtils.withAction(
                        allChannels,
                        UpdateGuideSuspendLambda(guideUpdating, null, 1)
                    )

                    // isHiddenAdultVisible is passed before isAdult, the reverse of their order in
                    // the argument list.
                    val flow = FilteredFlow(
                        ongoing,
                        channelType,
                        dayList,
                        dateStr,
                        isHiddenAdultVisible,
                        isAdult,
                        1
                    )
                    // Label is set before emitAll so that a later resume takes the state-1 branch
                    // instead of running the body again.
                    this.collector = null
                    argument = null
                    label = 1
                    // If emitAll finishes without suspending, outcome stays Unit.
                    if (ComposeUtils.emitAll(collector, flow, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = this.collector
                    // For variant 1 the argument is a single, possibly null, TvBrowseState.
                    val tvBrowseState = argument as TvBrowseState?
                    val flow: Flow<*> = if (channelType != ChannelType.LIVE) {
                        SingleValueFlow(tvBrowseState, 4)
                    } else {
                        ComposeUtils.flatMapLatest(
                            viewModel.debouncer.value as Flow<*>,
                            LiveSuspendLambda(viewModel, tvBrowseState, null, 6)
                        )
                    }
                    this.collector = null
                    argument = null
                    label = 1
                    if (ComposeUtils.emitAll(collector, flow, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
