/*
 * Fifteen flow-transform bodies live in one class, chosen by barId 0 to 13, with any other value
 * taking the last body. invoke never runs this instance itself. It builds a fresh
 * DispatchingSuspendLambda with the same key and barId, stores the downstream collector (or
 * another first argument) in flow and the incoming item in value, and calls invokeSuspend on it.
 * invokeSuspend casts key to the type its branch expects and steps through a small state machine
 * on state, where 0 starts the body and 1 or 2 resume after a suspension point. Several branches
 * null flow and value before their last suspending call, so a suspended instance no longer holds
 * the collector or the item.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Three-argument suspend lambda shared by several flow transforms; [barId] selects
 * which body runs and [key] holds the value that body captured.
 */
class DispatchingSuspendLambda(
    completion: im1?,
    @JvmField val key: Any?,
    @JvmField val barId: Int,
) : ge8(3, completion), lh3 {

    /**
     * 0 means the body has not started, and 1 and 2 name the suspension point to resume from; only
     * branches 3, 4, 5 and 7 use 2. Any other value makes invokeSuspend call h.r and return null.
     */
    @JvmField
    var state: Int = 0

    /**
     * Usually the downstream collector. Branch 7 reuses it for the new source across its second
     * suspension, and branch 10 stores its second argument here.
     */
    @JvmField
    var flow: Any? = null

    /**
     * The item handed to invoke: a query string, a combine argument array, a previous generation,
     * an error or a tracked item, depending on barId.
     */
    @JvmField
    var value: Any? = null

    /**
     * Key-first overload used by branches 7, 10, 11 and 14 and by branch 12's error handler; it
     * only reorders the arguments.
     */
    constructor(key: Any?, completion: im1?, barId: Int) : this(completion, key, barId)

    /**
     * Each call returns whatever the new instance's first invokeSuspend step returns, which may be
     * the suspension marker. Casts fail with ClassCastException when key or the arguments do not
     * match the branch's expected types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = d89.a
        val captured = key
        when (barId) {
            0 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                // key is cast to the branch's type here, so a mismatched key fails inside invoke
                // before any body runs.
                val lambda = DispatchingSuspendLambda(completion, captured as SearchRepository, 0)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            1 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as QueryRepository, 1)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            2 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as PagingOwner, 2)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            3 -> {
                val collector = p1 as r73
                val args = p2 as Array<*>
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as mh3, 3)
                lambda.flow = collector
                lambda.value = args
                return lambda.invokeSuspend(unit)
            }
            4 -> {
                val collector = p1 as r73
                val args = p2 as Array<*>
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as nh3, 4)
                lambda.flow = collector
                lambda.value = args
                return lambda.invokeSuspend(unit)
            }
            5 -> {
                val collector = p1 as r73
                val args = p2 as Array<*>
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as ViewportCombineLambda, 5)
                lambda.flow = collector
                lambda.value = args
                return lambda.invokeSuspend(unit)
            }
            6 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as wg3, 6)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            7 -> {
                // Here p1 is the previous generation, which may be null, not a collector; p2 is
                // not used.
                val previous = p1 as or5?
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(captured as qr5, completion, 7)
                lambda.value = previous
                return lambda.invokeSuspend(unit)
            }
            8 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as qr5, 8)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            9 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as ProgrammeRepository, 9)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            10 -> {
                // p1 and p2 are kept as plain data in value and flow and are handed to the
                // captured block unchanged.
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(captured as hx0, completion, 10)
                lambda.value = p1
                lambda.flow = p2
                return lambda.invokeSuspend(unit)
            }
            11 -> {
                val collector = p1 as r73
                val error = p2 as Throwable
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(captured as TrackedItem, completion, 11)
                lambda.flow = collector
                lambda.value = error
                return lambda.invokeSuspend(unit)
            }
            12 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as ItemStatusRepository, 12)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            13 -> {
                val collector = p1 as r73
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(completion, captured as BrowseViewModel, 13)
                lambda.flow = collector
                lambda.value = p2
                return lambda.invokeSuspend(unit)
            }
            else -> {
                // Reached for barId 14 and for any barId outside 0 to 13; passing 14 makes
                // invokeSuspend take its last branch.
                val collector = p1 as r73
                val error = p2 as Throwable
                val completion = p3 as im1
                val lambda = DispatchingSuspendLambda(captured as SyncViewModel, completion, 14)
                lambda.flow = collector
                lambda.value = error
                return lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * outcome starts as d89.a and is returned when a step finishes without suspending. It becomes
     * the suspension marker when a step suspends, or null when the state is rejected.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = d89.a
        val suspended: Any = ho1.COROUTINE_SUSPENDED
        val captured = key
        when (barId) {
            // Branch 0 chooses a flow for a search query and switches the collector to it through
            // h68.N; state 1 is its only resumption point.
            0 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val query = value as String
                    val pages: p73
                    // When v58.a0(query) is true, no repository pager is created; a gt5 built from
                    // fixed parts and wrapped by u73 is used in its place.
                    if (v58.a0(query)) {
                        val emptyEvents = u73(mr5(yg2.c), 4)
                        val noHints = hu3(27)
                        pages = u73(gt5(emptyEvents, gt5.e, gt5.f, noHints), 4)
                    } else {
                        // For other queries, a pager over SearchRepository keyed by the query is
                        // built, and its .e flow passed through ks(..., 0) becomes the flow the
                        // collector is switched to.
                        val config = ft5(20, 56)
                        val factory = PagingSourceFactoryLambda(0, captured as SearchRepository, query)
                        val pagingFlow = pk8(factory, null, 4)
                        val pagingData = qr5(pagingFlow, config).e
                        pages = ks(pagingData, 0)
                    }
                    flow = null
                    value = null
                    state = 1
                    // A suspension from h68.N is returned as is; resuming at state 1 only hands
                    // the result to fk5.r.
                    if (h68.N(collector, pages, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val query = value as String
                    val repository = captured as QueryRepository
                    // QueryFlowLambda gets the query and the repository, and xs1 turns it into the
                    // flow forwarded to the collector; no pager is involved.
                    val block = QueryFlowLambda(1, null, query, repository)
                    val results = xs1(block, 2)
                    flow = null
                    value = null
                    state = 1
                    if (h68.N(collector, results, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val data = value as gt5
                    val owner = captured as PagingOwner
                    // Wraps the incoming gt5 with the owner and emits it directly instead of
                    // switching flows; flow and value are not cleared here.
                    val content = PagedContent(owner, data)
                    state = 1
                    if (collector.emit(content, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Label 1 resumes with the transform's result and then emits it; label 2 means the
            // emit has finished, so the step returns d89.a.
            3 -> {
                val label = state
                val collector: r73
                val combined: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            fk5.r(result)
                            return outcome
                        }
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = flow as r73
                    fk5.r(result)
                    combined = result
                } else {
                    fk5.r(result)
                    collector = flow as r73
                    val args = value as Array<*>
                    val transform = captured as mh3
                    val first = args[0]
                    val second = args[1]
                    val third = args[2]
                    // flow is written back before the transform so that a resume at label 1 can
                    // read the collector again.
                    flow = collector
                    state = 1
                    // args must hold at least three items; a shorter array throws
                    // ArrayIndexOutOfBoundsException before anything is emitted.
                    combined = transform.invoke(first, second, third, this)
                    if (combined === suspended) {
                        return suspended
                    }
                }
                // Cleared once the collector is held in a local, before the emit can suspend.
                flow = null
                state = 2
                if (collector.emit(combined, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            4 -> {
                val label = state
                val collector: r73
                val combined: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            fk5.r(result)
                            return outcome
                        }
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = flow as r73
                    fk5.r(result)
                    combined = result
                } else {
                    fk5.r(result)
                    collector = flow as r73
                    val args = value as Array<*>
                    val transform = captured as nh3
                    val first = args[0]
                    val second = args[1]
                    val third = args[2]
                    // Same steps as branch 3, but with four items taken from args, so the array
                    // needs at least four entries.
                    val fourth = args[3]
                    flow = collector
                    state = 1
                    combined = transform.invoke(first, second, third, fourth, this)
                    if (combined === suspended) {
                        return suspended
                    }
                }
                flow = null
                state = 2
                if (collector.emit(combined, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            5 -> {
                val label = state
                val collector: r73
                val combined: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            fk5.r(result)
                            return outcome
                        }
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = flow as r73
                    fk5.r(result)
                    combined = result
                } else {
                    fk5.r(result)
                    collector = flow as r73
                    val args = value as Array<*>
                    val first = args[0]
                    val second = args[1]
                    val third = args[2]
                    val fourth = args[3]
                    val fifth = args[4]
                    flow = collector
                    state = 1
                    // The five inputs are cast in this fixed order: viewport, numeric index,
                    // bounds Rect, overlay, visibility flag. The index is truncated by toInt, so
                    // 3.7 becomes 3.
                    val viewport = first as ViewportState
                    val index = (second as Number).toInt()
                    val bounds = third as Rect
                    val overlay = fourth as OverlayState
                    val visible = fifth as Boolean
                    // ViewportCombineLambda takes this instance as its completion, so if it
                    // suspends, its later result resumes here at label 1 and is emitted.
                    val combine = ViewportCombineLambda(this)
                    combine.viewport = viewport
                    combine.index = index
                    combine.bounds = bounds
                    combine.overlay = overlay
                    combine.visible = visible
                    combined = combine.invokeSuspend(outcome)
                    if (combined === suspended) {
                        return suspended
                    }
                }
                flow = null
                state = 2
                if (collector.emit(combined, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            6 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val args = value as Array<*>
                    // Branch 6 is a one-step switch like branch 0; the captured wg3 maps the whole
                    // argument array to the flow the collector is switched to.
                    val pages = (captured as wg3).invoke(args) as p73
                    flow = null
                    value = null
                    state = 1
                    if (h68.N(collector, pages, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Branch 7 builds the next paging generation from the previous one and returns it
            // without emitting. It fetches a new source through qr5.a, reads the previous
            // generation's paging state, picks a refresh key, cancels the previous generation's
            // jobs and returns a new or5. Label 1 resumes with the source and label 2 with the
            // state.
            7 -> {
                val fetcher = captured as qr5
                val label = state
                val source: fn0?
                val previous: or5?
                var pagingState: yt5?
                if (label == 2) {
                    source = flow as fn0?
                    previous = value as or5?
                    fk5.r(result)
                    pagingState = result as yt5?
                } else {
                    val sourceResult: Any?
                    if (label == 0) {
                        fk5.r(result)
                        previous = value as or5?
                        val previousSource = if (previous != null) previous.a.b else null
                        // Written back so that a resume at label 1 can recover previous from
                        // value.
                        value = previous
                        state = 1
                        // qr5.a receives the fetcher and the previous generation's a.b, which is
                        // null when there is no previous generation; its result is cast to fn0
                        // below.
                        sourceResult = qr5.a(fetcher, previousSource, this)
                        if (sourceResult === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        previous = value as or5?
                        fk5.r(result)
                        sourceResult = result
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // With no previous generation there is no state to read, so pagingState stays
                    // null and the refresh key below becomes null.
                    source = sourceResult as fn0?
                    if (previous == null) {
                        pagingState = null
                    } else {
                        val snapshot = previous.a
                        value = previous
                        // Both previous and the new source are stored before suspending, because
                        // label 2 reads them back from value and flow.
                        flow = source
                        state = 2
                        // snapshot.e reads the previous generation's paging state; even a non-null
                        // result can still be replaced by the fallbacks below.
                        val stateResult = snapshot.e(this)
                        if (stateResult === suspended) {
                            return suspended
                        }
                        pagingState = stateResult as yt5?
                    }
                }
                val pages: Collection<*>? = if (pagingState != null) pagingState.a else null
                // Fall back to the previous generation's state when the new one has no pages or no anchor.
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    // Example: a new state with an empty page list and a previous b holding two
                    // pages is replaced by that previous b. A previous b with no pages is ignored
                    // and the new state is kept.
                    val lastState = previous.b
                    if (lastState != null && !lastState.a.isEmpty()) {
                        pagingState = lastState
                    }
                }
                // Separately, when the chosen state has no anchor and the previous b has one, the
                // previous b is used, even if the chosen state has pages.
                if ((if (pagingState != null) pagingState.b else null) == null) {
                    val lastState = if (previous != null) previous.b else null
                    val lastAnchor = if (lastState != null) lastState.b else null
                    if (lastAnchor != null) {
                        pagingState = lastState
                    }
                }
                val refreshKey: Int?
                if (pagingState == null) {
                    refreshKey = null
                } else {
                    val anchorPosition = pagingState.b
                    refreshKey = if (anchorPosition != null) {
                        // Centres the refresh window on the anchor. Anchor 45 with pagingState.c.d
                        // of 20 gives 45 - 10 = 35, and anchor 5 gives -5, which is clamped to 0.
                        // A state without an anchor gives a null key.
                        Math.max(0, anchorPosition - pagingState.c.d / 2)
                    } else {
                        null
                    }
                    // Logs only when Build.ID is non-null and debug level is loggable for the
                    // "Paging" tag; the result is the same either way.
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        Log.d("Paging", "Refresh key " + refreshKey + " returned from PagingSource " + source, null)
                    }
                }
                // previous.a.i and previous.c are cancelled only after the old state has been
                // read, just before the replacement is built.
                if (previous != null) {
                    previous.a.i.cancel(null)
                }
                if (previous != null) {
                    previous.c.cancel(null)
                }
                val config = fetcher.b
                val scope = fetcher.d.i as uh1
                val refresh = lb(0, fetcher, qr5::class.java, "refresh", "refresh()V", 0, 15)
                // The new snapshot gets the refresh key, the new source, the fetcher's config and
                // scope, the chosen state, and a refresh callback bound to the fetcher's
                // refresh().
                val snapshot = es5(refreshKey, source, config, scope, pagingState, refresh)
                val job = yu1.g()
                // The new or5 keeps the chosen state as its b, which the next call of branch 7
                // reads as previous.b in the fallbacks above.
                return or5(snapshot, pagingState, job)
            }
            8 -> {
                val fetcher = captured as qr5
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val generation = value as or5
                    // Branch 8 emits one gt5 per generation. It is built from the snapshot's j
                    // events mapped by m83 with gs(2, 2, null), an xt4 bound to the fetcher, and a
                    // tl5 wrapping the snapshot. flow and value are left set.
                    val pageEvents = generation.a.j
                    val mapper = gs(2, 2, null)
                    val events = m83(pageEvents, mapper, 3)
                    val hints = xt4(fetcher, fetcher.d)
                    val snapshot = generation.a
                    val receiver = tl5(snapshot)
                    val data = gt5(events, hints, receiver, e00.i)
                    state = 1
                    if (collector.emit(data, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Branch 9 switches the collector to a database query over the programmes that belong
            // to the given epg_url list.
            9 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val epgUrls = value as List<*>
                    val dao = (captured as ProgrammeRepository).dao as ProgrammeDaoImpl
                    val builder = StringBuilder()
                    // Selects the earliest start and the latest end over programmes whose epg_url
                    // is in epgUrls; wz7.b receives the list size and the builder to write the
                    // text inside IN (...).
                    builder.append("\n        SELECT MIN(start) AS start_edge, MAX(`end`) AS end_edge\n        FROM programmes\n        WHERE epg_url in (")
                    wz7.b(epgUrls.size, builder)
                    val sql = builder.append(")").append("\n").append("        ").toString()
                    // The SQL, the list and the "programmes" table name go to ef0.o together with
                    // the dao's database, and the returned flow is what the collector is switched
                    // to.
                    val edges = ef0.o(dao.database, false, arrayOf("programmes"), QueryCallable(sql, 3, epgUrls))
                    flow = null
                    value = null
                    state = 1
                    if (h68.N(collector, edges, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Branch 10 runs the captured three-argument block on the two stored values; on resume
            // at state 1 it returns the resume result.
            10 -> {
                val label = state
                val returned: Any?
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                        returned = result
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        returned = null
                    }
                } else {
                    fk5.r(result)
                    val first = value
                    val second = flow
                    val block = captured as hx0
                    value = null
                    state = 1
                    // The block's result, including a suspension marker, is returned directly with
                    // no emit; flow still holds p2 afterwards.
                    returned = block.invoke(first, second, this)
                }
                return returned
            }
            11 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val collector = flow as r73
                    val error = value as Throwable
                    fk5.r(result)
                    // Cancellation is rethrown so that it stops the flow instead of being turned
                    // into a FAILED status.
                    if (error is CancellationException) {
                        throw error
                    }
                    // Any other error becomes a FAILED status for the captured item, with the
                    // remaining four arguments null, and that status is emitted in place of the
                    // failure.
                    val failed = ItemStatusFactory.statusOf(captured as TrackedItem, JobState.FAILED, null, null, null, null)
                    flow = null
                    value = null
                    state = 1
                    if (collector.emit(failed, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val item = value as TrackedItem?
                    val statuses: p73
                    if (item == null) {
                        // With no tracked item, the collector is switched to u73 around
                        // ItemStatus.EMPTY instead of observing a status source.
                        statuses = u73(ItemStatus.EMPTY, 4)
                    } else {
                        val updates = (captured as ItemStatusRepository).statusSource.observe(item.id)
                        val mapped = c23(12, updates, item)
                        // onError is a branch 11 instance keyed by this item, which turns a
                        // Throwable into that item's FAILED status; o83 pairs it with the mapped
                        // updates for item.id.
                        val onError = DispatchingSuspendLambda(item, null, 11)
                        statuses = o83(mapped, onError, 0)
                    }
                    flow = null
                    value = null
                    state = 1
                    if (h68.N(collector, statuses, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                val model = captured as BrowseViewModel
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    fk5.r(result)
                    val collector = flow as r73
                    val query = value as String
                    // Same steps as branch 0, but using ft5(15, 62), factory type 15 keyed by
                    // BrowseViewModel, and the pager flow passed through cf0.h with ef0.D(model);
                    // the query has no special case here.
                    val config = ft5(15, 62)
                    val factory = PagingSourceFactoryLambda(15, model, query)
                    val pagingFlow = pk8(factory, null, 4)
                    val cached = cf0.h(qr5(pagingFlow, config).e, ef0.D(model))
                    flow = null
                    value = null
                    state = 1
                    if (h68.N(collector, cached, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val model = captured as SyncViewModel
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        fk5.r(result)
                    } else {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val collector = flow as r73
                    val error = value as Throwable
                    fk5.r(result)
                    oi6.u(arrayOfNulls<Any>(0))
                    // The model's progress is reset with k(null) before the error is reported; the
                    // emitted ErrorState carries error.message, which may be null.
                    model.progress.k(null)
                    val message = error.message
                    val errorState = ErrorState(message)
                    flow = null
                    value = null
                    state = 1
                    if (collector.emit(errorState, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
