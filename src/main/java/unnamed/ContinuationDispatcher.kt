/*
 * Runs the bodies of many small suspend lambdas through one class: caseId picks which body
 * invokeSuspend runs, and state records where a suspended body picks up again. Callers build an
 * instance with a target and a payload. invoke(p1, p2) has create copy that instance for the
 * completion p2, sometimes storing p1 as target or as state, and then starts the copy's
 * invokeSuspend from the top. Each body follows one pattern: in state 0 it reads target and
 * payload, sets state to the next resume point and calls a suspending function. If that call
 * returns the COROUTINE_SUSPENDED marker, the marker is passed back, and a later resume re-enters
 * with the call's result in value. A state with no branch reaches h.r with a "resume before
 * invoke" message and returns null.
 */
package unnamed

import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.glance.session.SessionWorker
import androidx.media3.exoplayer.ExoPlayer
import com.m3u.data.tv.http.endpoint.DefRep
import com.m3u.data.tv.model.TvInfo
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

/**
 * Shared body of several suspend lambdas: [caseId] selects the lambda, [state] its resume point.
 */
class ContinuationDispatcher : ge8, kh3 {
    /**
     * Fixed for the life of an instance. Every branch of create passes the same number on, so a
     * copy always runs the same body as the instance it was made from.
     */
    @JvmField
    val caseId: Int

    /**
     * Resume point of the current body, where 0 means not started. Case 11 uses it differently, as
     * an index into a list, and create sets it from the argument passed to invoke.
     */
    @JvmField
    var state: Int = 0

    /**
     * First input of a body. It is a var because several bodies set it to null before a suspending
     * call, or set it back to a RoutingContext that a later response still needs. create also
     * stores the invoke argument here for cases 10, 13, 15, 17, 18, 22 and 24.
     */
    @JvmField
    var target: Any?

    @JvmField
    val payload: Any?

    constructor(payload: Any?, completion: im1?, caseId: Int) : super(2, completion) {
        // This constructor leaves target null. create uses it for the cases that fill target from
        // the invoke argument afterwards, and case 23 uses it to build a case-22 instance that
        // carries only a session payload and no completion.
        this.caseId = caseId
        this.target = null
        this.payload = payload
    }

    /**
     * create uses this constructor to copy an instance with both target and payload carried over
     * unchanged.
     */
    constructor(caseId: Int, completion: im1?, target: Any?, payload: Any?) : super(2, completion) {
        this.caseId = caseId
        this.target = target
        this.payload = payload
    }

    /**
     * Body of case 28, kept apart from invokeSuspend. It builds a provider key from the
     * ProviderAccountSummary payload and sends a Request with code 2, the key, the id, the kind
     * and the base URL through the FlowHolder in target, under PreferencesKeys.eventKey.
     */
    private fun emitProviderKey(value: Any?): Any? {
        val account: ProviderAccountSummary = payload as ProviderAccountSummary
        when (state) {
            0 -> {
                fk5.r(value)
                val flow: FlowHolder = target as FlowHolder
                // The parts are joined with colons. For example, providerId 7 and providerKind
                // xtream give "provider:7:xtream".
                val key = "provider:" + account.providerId + ":" + account.providerKind
                val request: Request = Request(2, key, account.providerId, account.providerKind, account.baseUrl)
                // state is set before send, so a resume lands in branch 1. That branch only
                // applies fk5.r to the result and then reaches the final return of d89.a.
                state = 1
                val emit: Any? = flow.send(PreferencesKeys.eventKey, request, this)
                if (emit === ho1.COROUTINE_SUSPENDED) {
                    return ho1.COROUTINE_SUSPENDED
                }
            }

            1 -> fk5.r(value)
            else -> {
                // Reached when the instance is resumed in a state this body never sets. h.r gets
                // the message, and null is returned instead of d89.a.
                h.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return d89.a
    }

    /**
     * Copies this instance for a new completion, so each invoke starts at state 0 on storage of
     * its own. Most cases copy target and payload. Cases 10, 13, 15, 17, 18, 22 and 24 store the
     * invoke argument in target, and case 11 turns it into the starting state.
     */
    public override fun create(value: Any?, completion: im1): im1 {
        return when (caseId) {
            0 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            1 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            2 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            3 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            4 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            5 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            6 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            7 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            8 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            9 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            // The name given to invoke becomes target, which case 10 passes to getByName.
            10 -> ContinuationDispatcher(this.payload, completion, 10).apply { target = value }
            // A Number given to invoke becomes state, which case 11 reads as a list index. For
            // example, invoke(3, c) yields a copy that reads the fourth entry. An argument that is
            // not a Number fails the cast.
            11 -> ContinuationDispatcher(caseId, completion, this.target, this.payload).apply { state = (value as Number).toInt() }
            12 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            // Cases 13, 17 and 18 receive their RoutingContext this way. Each one dereferences
            // target with !!, so invoking them with null fails.
            13 -> ContinuationDispatcher(this.payload, completion, 13).apply { target = value }
            14 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            15 -> ContinuationDispatcher(this.payload, completion, 15).apply { target = value }
            16 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            17 -> ContinuationDispatcher(this.payload, completion, 17).apply { target = value }
            18 -> ContinuationDispatcher(this.payload, completion, 18).apply { target = value }
            19 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            20 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            21 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            22 -> ContinuationDispatcher(this.payload, completion, 22).apply { target = value }
            23 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            24 -> ContinuationDispatcher(this.payload, completion, 24).apply { target = value }
            25 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            26 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            27 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            28 -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
            else -> ContinuationDispatcher(caseId, completion, this.target, this.payload)
        }
    }

    /**
     * Starts a run: create makes a fresh copy bound to the completion p2, and invokeSuspend runs
     * it with d89.a as the first value. The result is either the COROUTINE_SUSPENDED marker or
     * what the body returns.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as im1) as ContinuationDispatcher).invokeSuspend(d89.a)
    }

    /**
     * Dispatches on caseId, and each body then dispatches on state. Cases 2, 9, 10, 12, 14 and 24
     * and the default case return the result of their suspending call, directly in state 0 or as
     * value in state 1. Most other bodies return d89.a.
     */
    public override fun invokeSuspend(value: Any?): Any? {
        when (caseId) {
            // Collects the updates flow of the EsPlayer target into a CollectorLambda built from
            // the FlowTarget payload with variant 12. The body returns d89.a once collect returns.
            0 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val flow: EsPlayer = target as EsPlayer
                        val wrapper = payload as FlowTarget
                        val collector = CollectorLambda(wrapper, 12)
                        state = 1
                        val collect: Any? = flow.updates.collect(collector, this)
                        if (collect === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Sets the flag c of the pu5 target to true for as long as yu1.G runs on a d01 built
            // from fa5.UserInput, the target's j and i, and the c0 payload.
            1 -> {
                val isRegistered = target as pu5
                // The local named target holds isRegistered.c and hides the field of the same name
                // for the rest of this case.
                val target = isRegistered.c
                when (state) {
                    0 -> {
                        fk5.r(value)
                        target.value = true
                        val invoke = isRegistered.j
                        val extra = isRegistered.i
                        val mode = payload as c0
                        state = 1
                        val check = yu1.G(d01(fa5.UserInput, invoke, mode, extra, null, 2), this)
                        if (check === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when yu1.G returns at once and after a resume in state 1, so the
                // flag is set back to false on either path.
                target.value = false
                return d89.a
            }

            // Runs the kh3 payload on the TextClassifier target and returns what it returns. A
            // null target returns null without calling the payload, and state stays 0.
            2 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val target = target as TextClassifier?
                        return if (target != null) {
                            state = 1
                            (payload as kh3).invoke(target, this)
                        } else {
                            null
                        }
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Two-step update keyed by the draft's URL. findBounds looks up Bounds, and when it
            // finds some, Bounds.copyWith(extra, 0L, null, 5) builds a copy that saveBounds stores
            // under the same URL. A null lookup result skips the save.
            3 -> {
                val data: ProgramDraft = payload as ProgramDraft
                val isUpdated: PlayerManager = target as PlayerManager
                // Set either by the direct call in state 0 or from value after a resume in state
                // 1. Both paths then meet at the null check below.
                val invoke: Any?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val url: String = data.url as String
                        state = 1
                        invoke = isUpdated.findBounds(url, this)
                        if (invoke === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        fk5.r(value)
                        invoke = value
                    }

                    // Resume point after saveBounds, so nothing is left to do.
                    2 -> {
                        fk5.r(value)
                        return d89.a
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val extra = invoke as Bounds?
                if (extra != null) {
                    val url: String = data.url as String
                    val data = Bounds.copyWith(extra, 0L, null, 5)
                    // state 2 is set before saving, so the resume goes to the branch that only
                    // returns.
                    state = 2
                    val existingId = isUpdated.saveBounds(url, data, this)
                    if (existingId === ho1.COROUTINE_SUSPENDED) {
                        return ho1.COROUTINE_SUSPENDED
                    }
                }
                return d89.a
            }

            // Takes the ExoPlayer from the PlayerManager target, picks a format string from it,
            // and runs a ZipBlock conversion of the Uri payload on the dispatcher ts4.a through
            // kv.p1.
            4 -> {
                val db = target as PlayerManager
                when (state) {
                    0 -> {
                        fk5.r(value)
                        // Every exit except a suspension ends with one log call.
                        run recording@{
                            try {
                                val id = db.player
                                val player = db.context
                                // A null player value leaves the block early, before any
                                // conversion starts.
                                val stream = id.value as ExoPlayer? ?: return@recording
                                // Takes the first cu8 whose b.c is 2. Kotlin's first throws
                                // NoSuchElementException when nothing matches, and the catch below
                                // logs the exception and throws it again.
                                val mainThread = (stream as gm2).w().a.first { (it as cu8).b.c == 2 } as cu8
                                // Keeps a(i) for each index i from 0 until a for which c(i) holds.
                                // Each kept item then contributes its m, or its n when m is null,
                                // and items where both are null are dropped.
                                val media = (0 until mainThread.a).mapNotNull { if (mainThread.c(it)) mainThread.a(it) else null }
                                val extra = media.mapNotNull { format -> format.m ?: format.n }
                                // Values in xf3.x take priority and are paired with oy3().
                                // Otherwise the first value in t65.A is paired with qy3(). For
                                // example, [a, b] where only b is in t65.A gives du5(b, qy3()).
                                val shouldSkip = if (extra.any { it in xf3.x }) {
                                    du5(extra.first { it in xf3.x }, oy3())
                                } else if (extra.any { it in t65.A }) {
                                    du5(extra.first { it in t65.A }, qy3())
                                } else {
                                    extra.toString()
                                    Logger.warn(arrayOf<Any?>())
                                    // With no value in either set, a warning is logged and the
                                    // block ends without a conversion.
                                    return@recording
                                }
                                val genreName = shouldSkip.c as String
                                val contentHashCode = shouldSkip.f as pa5
                                val request = xu8(player)
                                request.n = contentHashCode
                                val format = e35.q(genreName)
                                // e35.q turns the chosen string into format, and ei5.m gets
                                // e35.p(format) together with a message that names the format.
                                ei5.m(e35.p(format), "Not a video MIME type: %s", format)
                                request.b = format
                                val options = xx1(player.applicationContext)
                                options.y = true
                                request.m = xx1(options)
                                // The listener is registered on request.j before request.a()
                                // builds the target passed to ZipBlock.
                                val listener = ListenerHolder(db)
                                request.j.a(listener)
                                val target = request.a()
                                val dispatcher = ts4.a
                                val result: Any? = payload
                                // The payload must be a Uri here, or the cast fails inside the try
                                // and is logged and thrown again.
                                val block = ZipBlock(target, db, result as Uri, null, 5)
                                // state is set before kv.p1, so a resume takes the state-1 branch
                                // below.
                                state = 1
                                val invoke = kv.p1(dispatcher, block, this)
                                if (invoke === ho1.COROUTINE_SUSPENDED) {
                                    return ho1.COROUTINE_SUSPENDED
                                }
                            } catch (ex: Throwable) {
                                Logger.log(arrayOf<Any?>())
                                throw ex
                            }
                        }
                    }

                    // The resumed result goes through fk5.r under the same log-then-rethrow
                    // handling as the first run.
                    1 -> try {
                        fk5.r(value)
                    } catch (ex: Throwable) {
                        Logger.log(arrayOf<Any?>())
                        throw ex
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log(arrayOf<Any?>())
                return d89.a
            }

            // Passes the code of the ControlEvent payload to commands.h of the PlayerManager
            // target.
            5 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val m3UReplayManager: PlayerManager = target as PlayerManager
                        val reflectType: ControlEvent = payload as ControlEvent
                        state = 1
                        val collect = m3UReplayManager.commands.h(reflectType.code, this)
                        if (collect === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Sets the ProviderPlaybackSession payload to PlaybackState.PLAYBACK_FAILED through
            // PlayerManager.updateSession, with the target as the manager.
            6 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val info: PlayerManager = target as PlayerManager
                        state = 1
                        val check = PlayerManager.updateSession(info, payload as ProviderPlaybackSession, PlaybackState.PLAYBACK_FAILED, this)
                        if (check === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Wraps the code of the ControlEvent payload in a ChangeFlag and passes it to dispatch
            // on the PipController target.
            7 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val info = target as PipController
                        val id = (payload as ControlEvent).code
                        val data = ChangeFlag(id)
                        state = 1
                        if (info.dispatch(data, this) === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Runs a SuspendBlock (variant 8) through Transactions.instance.execute. The block is
            // built from the entry's title, the SourceEntry payload and the FileRepository held by
            // the target.
            8 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val isOnline: MutableStateBox = target as MutableStateBox
                        val type = payload as SourceEntry
                        state = 1
                        val owner = isOnline.repository as FileRepository
                        val target = type.title
                        val live = Transactions.instance.execute(SuspendBlock(target, type, owner, null, 8), this)
                        if (live === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Submits the Subscription payload to the store of the target's logger, which is cast
            // to SubscriptionDispatcher2, and returns the submit result.
            9 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val name = target as FileRepository
                        val item = payload as Subscription
                        state = 1
                        val collect = (name.logger.store as SubscriptionDispatcher2).submit(item, this)
                        if (collect === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return collect
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Looks up a channel by the name in target using the payload's channelRepository and
            // returns the result.
            10 -> {
                val name = target as String?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val p12 = payload as PlaylistViewModel
                        // The name has already been read into a local, so target can be cleared
                        // before the suspending call.
                        target = null
                        state = 1
                        val query = p12.channelRepository.getByName(name, this)
                        if (query === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return query
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Runs without suspending. It reads entry number state from the list in target and
            // writes that entry's key to value on the y95 payload.
            11 -> {
                fk5.r(value)
                val isReplaced = payload as y95
                // getOrNull returns null for an index outside the list, so a missing entry or a
                // null key writes an empty string. For example, state 5 on a two-entry list writes
                // "".
                val map = (target as List<*>).getOrNull(state) as Map.Entry<*, *>?
                val name = map?.key as String?
                val value: String = name ?: ""
                isReplaced.value = value
                return d89.a
            }

            // Looks up a playlist by the URL payload using the target's playlistRepository and
            // returns the result.
            12 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val p1 = target as PlaylistViewModel
                        val url = payload as String
                        state = 1
                        val getByUrl = (p1.playlistRepository as PlaylistRepositoryImpl).getByUrl(url, this)
                        if (getByUrl === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return getByUrl
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Route handler that subscribes to a data source chosen by query parameters. Every
            // exit except a suspension answers the call with a DefRep: a failure message for a bad
            // request, or DefRep(true) after a subscription succeeds.
            13 -> {
                val tvInfo = payload as ExtensionScope
                val context = target as RoutingContext?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val extra = context!!.call.queryParameters["data_source"]
                        val source = if (extra != null) DataSourceType.of(extra) else null
                        // Covers both a missing data_source and one that DataSourceType.of does
                        // not map. The message holds the raw text, so a missing parameter gives
                        // "DataSource null is unsupported.".
                        if (source == null) {
                            val call = context.call
                            val extra = "DataSource " + extra + " is unsupported."
                            // target is cleared before each response that ends the handler. Only
                            // the epg path keeps the context, because the success response after
                            // subscribeEpg still needs it.
                            target = null
                            state = 1
                            if (call.respond(DefRep(false, extra), typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                                return ho1.COROUTINE_SUSPENDED
                            }
                            return d89.a
                        }
                        val name2 = context.call.queryParameters["title"]
                        val url2 = context.call.queryParameters["url"]
                        val epg2 = context.call.queryParameters["epg"]
                        val id = context.call.queryParameters["address"]
                        val extra2 = context.call.queryParameters["username"]
                        val shouldSkip3 = context.call.queryParameters["password"]
                        when (source) {
                            DataSources.m3u -> {
                                if (name2 == null || url2 == null) {
                                    val type = context.call
                                    val r = DefRep(false, "Both title and url are required.")
                                    target = null
                                    state = 2
                                    if (type.respond(r, typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                                        return ho1.COROUTINE_SUSPENDED
                                    }
                                    return d89.a
                                }
                                // subscribeM3u does not suspend here, so control falls through to
                                // the shared success response.
                                SubscriptionScheduler.subscribeM3u(tvInfo.workManager, name2, url2, false)
                            }

                            DataSources.xtream -> {
                                if (name2 == null || url2 == null) {
                                    val call = context.call
                                    val extra = DefRep(false, "Both title and url are required.")
                                    target = null
                                    state = 3
                                    if (call.respond(extra, typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                                        return ho1.COROUTINE_SUSPENDED
                                    }
                                    return d89.a
                                }
                                // A missing address, username or password is passed on as an empty
                                // string. Only title and url are required.
                                SubscriptionScheduler.subscribeXtream(tvInfo.workManager, name2, url2, id ?: "", extra2 ?: "", shouldSkip3 ?: "", false)
                            }

                            DataSources.epg -> {
                                if (name2 == null || epg2 == null) {
                                    val data = context.call
                                    val param = DefRep(false, "Both title and epg link are required.")
                                    target = null
                                    state = 4
                                    if (data.respond(param, typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                                        return ho1.COROUTINE_SUSPENDED
                                    }
                                    return d89.a
                                }
                                val isOnline = tvInfo.repository
                                // Keeps the context in target so the success response can still
                                // reach the call after subscribeEpg resumes.
                                target = context
                                state = 5
                                if ((isOnline as FileRepository).subscribeEpg(name2, epg2, this) === ho1.COROUTINE_SUSPENDED) {
                                    return ho1.COROUTINE_SUSPENDED
                                }
                            }

                            else -> {
                                // Reached for any parsed source other than m3u, xtream and epg.
                                // Here the message names the parsed value rather than the raw
                                // text.
                                val context2 = context.call
                                val extra = "DataSource " + source + " is unsupported."
                                target = null
                                state = 6
                                if (context2.respond(DefRep(false, extra), typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                                    return ho1.COROUTINE_SUSPENDED
                                }
                                return d89.a
                            }
                        }
                    }

                    // Resume points after each response, and none of them has further work.
                    1, 2, 3, 4, 6, 7 -> {
                        fk5.r(value)
                        return d89.a
                    }

                    // Resume after subscribeEpg, which goes on to the success response.
                    5 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Shared success path for m3u, xtream and epg. It reads the context that the epg
                // path stored back into target, or that was never cleared on the other paths.
                val call = context!!.call
                target = null
                state = 7
                if (call.respond(DefRep(true), typeInfo<DefRep>(), this) === ho1.COROUTINE_SUSPENDED) {
                    return ho1.COROUTINE_SUSPENDED
                }
                return d89.a
            }

            // Builds a ChannelFlowOp from the data of the ns1 target and the pi6 payload, passes
            // it to h68.W and returns that result.
            14 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val cacheBuilder = target as ns1
                        val f = payload as pi6
                        val wrapper = ChannelFlowOp(cacheBuilder.data, f, 1)
                        state = 1
                        val flow = h68.W(wrapper, this)
                        if (flow === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return flow
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Collects h68.K over MappedFlow(p2.data, 8) into a Collector3 around the fl6 target.
            // target is read into c before it is cleared, so the collector still holds it.
            15 -> {
                val c = target as fl6?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val p2 = payload as ns1
                        val flow = h68.K(MappedFlow(p2.data, 8))
                        val collector = Collector3(c, 1)
                        target = null
                        state = 1
                        if (flow.collect(collector, this) === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Runs two steps in order: f0 on the c64 target when it is not null, then the
            // SuspendBlock payload. With a null target the first step is skipped.
            16 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val context = target as c64?
                        if (context != null) {
                            state = 1
                            val invoke = context.f0(this)
                            if (invoke === ho1.COROUTINE_SUSPENDED) {
                                return ho1.COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> fk5.r(value)
                    2 -> {
                        fk5.r(value)
                        return d89.a
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after f0 completes, either directly or through state 1, or straight from
                // state 0 when target is null.
                val check = payload as SuspendBlock
                state = 2
                val invoke = check.invoke(this)
                if (invoke === ho1.COROUTINE_SUSPENDED) {
                    return ho1.COROUTINE_SUSPENDED
                }
                return d89.a
            }

            // Remote-control route. It parses the direction parameter, emits the matching
            // RemoteDirection on remote.events of the payload, and answers with DefRep(true).
            17 -> {
                val type = target as RoutingContext?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        // Reads call.parameters rather than queryParameters, unlike case 13.
                        val extra = type!!.call.parameters["direction"]
                        val isEnabled = if (extra != null) {
                            // Only the numbers 0 to 5 map to a direction. For example, "3" gives
                            // DOWN, while "9", "up" or a missing parameter get the unsupported
                            // response.
                            extra.toIntOrNull()?.let {
                                when (it) {
                                    0 -> RemoteDirection.LEFT
                                    1 -> RemoteDirection.RIGHT
                                    2 -> RemoteDirection.UP
                                    3 -> RemoteDirection.DOWN
                                    4 -> RemoteDirection.ENTER
                                    5 -> RemoteDirection.EXIT
                                    else -> null
                                }
                            }
                        } else null
                        if (isEnabled == null) {
                            val mainThread = type.call
                            val url2 = DefRep(false, "Remote direction is unsupported.")
                            target = null
                            state = 1
                            val node = mainThread.respond(url2, typeInfo<DefRep>(), this)
                            if (node === ho1.COROUTINE_SUSPENDED) {
                                return ho1.COROUTINE_SUSPENDED
                            }
                            return d89.a
                        }
                        val dispatcher = (payload as MyListViewModel).remote
                        // The context is stored again so the success response after the emit can
                        // still reach the call.
                        target = type
                        state = 2
                        val emit = dispatcher.events.emit(isEnabled, this)
                        if (emit === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    // States 1 and 3 follow the final response of each path, so they only return.
                    1 -> {
                        fk5.r(value)
                        return d89.a
                    }

                    2 -> fk5.r(value)
                    3 -> {
                        fk5.r(value)
                        return d89.a
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val call = type!!.call
                val url2 = DefRep(true)
                target = null
                state = 3
                val node1 = call.respond(url2, typeInfo<DefRep>(), this)
                if (node1 === ho1.COROUTINE_SUSPENDED) {
                    return ho1.COROUTINE_SUSPENDED
                }
                return d89.a
            }

            // Answers the call with the payload's tvInfo, serialized as TvInfo through typeInfo.
            18 -> {
                val wrapper = target as RoutingContext?
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val data = wrapper!!.call
                        val def = (payload as TvInfoHolder).tvInfo
                        val tag = typeInfo<TvInfo>()
                        target = null
                        state = 1
                        val children = data.respond(def, tag, this)
                        if (children === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Uses -1.0f when b on the f92 target is true and 1.0f otherwise. That sign goes with
            // the target's a into ic9.i, and the result is passed to h0.b of the dd7 payload with
            // false.
            19 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val db = target as f92
                        val f = if (db.b) -1.0f else 1.0f
                        val mediaId = (payload as dd7).h0
                        val type = ic9.i(f, db.a)
                        state = 1
                        val number = mediaId.b(type, false, this)
                        if (number === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Collects a() of the f34 target into a CollectorLambda built from the yv5 payload
            // with variant 13.
            20 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val extra = target as f34
                        val feature = payload as yv5
                        state = 1
                        val collect = extra.a().collect(CollectorLambda(feature, 13), this)
                        if (collect === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Applies mf0.j0 to the im payload and gives the result to b on the target, which is
            // cast to fc. No suspending call is checked here.
            21 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val fmt = target as a61
                        val transformation = mf0.j0(payload as im)
                        state = 1
                        (fmt as fc).b(transformation)
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Removes the dt stored under the payload's a from map a of the ml7 target. If an
            // entry was present, it closes its c, sets its b to false and cancels its l. A key
            // with no entry changes nothing.
            22 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val info = target as ml7
                        val remove: String = (payload as dt).a
                        state = 1
                        val session = info.a.remove(remove) as dt?
                        session?.let {
                            it.c.close(null)
                            it.b.set(false)
                            it.l.cancel(null)
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Builds a case-22 instance that holds only the dt payload and no completion, and
            // passes it to a on the target's h_2. When that instance is invoked, create stores the
            // invoke argument as its target, which case 22 reads as the ml7.
            23 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val provider: SessionWorker = target as SessionWorker
                        val providerSessionId: dt = payload as dt
                        val remove = ContinuationDispatcher(providerSessionId, null, 22)
                        state = 1
                        val close = (provider.h_2 as nl7).a(remove, this)
                        if (close === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Builds an sl7 and a SuspendBlock from the wq8 target and the SessionWorker payload,
            // combines them with the payload's a through yf, runs the result through yu1.G, and
            // returns what it returns.
            24 -> {
                val step = payload as SessionWorker
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val data = target as wq8
                        val any = step.a
                        val dispatch = sl7(null, data, step)
                        val collector = SuspendBlock(null, data, step)
                        state = 1
                        val zip = yu1.G(yf(any, collector, dispatch, null, 18), this)
                        if (zip === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return zip
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Collects the p73 target into a CollectorLambda built from the FlowHolder payload
            // with variant 14.
            25 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val source = target as p73
                        val program = payload as FlowHolder
                        val isRunning = CollectorLambda(program, 14)
                        state = 1
                        val collect = source.collect(isRunning, this)
                        if (collect === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Sends a Request with code 30 and a key from SessionKeys.keyOf on the DataSource
            // payload, under PreferencesKeys.eventKey. The other three Request fields are null.
            26 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val invoke = target as FlowHolder
                        val key = SessionKeys.keyOf(payload as DataSource)
                        val request = Request(30, key, null, null, null)
                        state = 1
                        val emit = invoke.send(PreferencesKeys.eventKey, request, this)
                        if (emit === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // Sends a Request2 keyed by LegacyKeys.keyOf on the playlist's URL, under the same
            // preferences event key as cases 26 and 28.
            27 -> {
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val is2xx = target as FlowHolder
                        val type = payload as Playlist
                        val key = LegacyKeys.keyOf(type.url)
                        val cmd = Request2(key)
                        state = 1
                        val emit = is2xx.send(PreferencesKeys.eventKey, cmd, this)
                        if (emit === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> fk5.r(value)
                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return d89.a
            }

            // The body for this case is in emitProviderKey, which follows the same state pattern.
            28 -> return emitProviderKey(value)
            else -> {
                // Any caseId above 28 saves the ProviderConfig payload through the store of the
                // ProviderScreen target, which is cast to ProviderStoreImpl, and returns the save
                // result directly or after a resume.
                when (state) {
                    0 -> {
                        fk5.r(value)
                        val id = target as ProviderScreen
                        val url = payload as ProviderConfig
                        state = 1
                        val enter = (id.store as ProviderStoreImpl).save(url, this)
                        if (enter === ho1.COROUTINE_SUSPENDED) {
                            return ho1.COROUTINE_SUSPENDED
                        }
                        return enter
                    }

                    1 -> {
                        fk5.r(value)
                        return value
                    }

                    else -> {
                        h.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
