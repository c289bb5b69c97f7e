/*
 * Packs unrelated helpers into one class with three untyped slots, `owner`, `state` and `data`,
 * whose types depend on the constructor used. Recorder methods append opcodes and int arguments to
 * an n85 and object arguments to a d95, and `applyOperations` replays them. For crash reports,
 * `processPendingReports` picks report senders and builds a second instance that sends each file
 * through `sendReportFile` and `sendReport`. `launchJob`, `replaceJob`, `stopJob` and `removeJob`
 * keep keyed or current jobs under a lock. Other methods answer list layout queries, pick active
 * subtitle cues, hand out a paced byte buffer and fill message templates.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.m3u.smartphone.M3UApplication
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import net.watchcheesetv.player.R
import org.acra.interaction.ReportInteraction
import org.acra.sender.ReportSenderFactory
import org.json.JSONException

/**
 * Each method casts `owner`, `state` and `data` to the types it expects, so a method works only on
 * an instance built for its role; a non-null slot of another type makes the cast throw
 * ClassCastException.
 */
class CrashReportSender(
    var owner: Any?,
    var state: Any?,
    var data: Any?
) : bs1, we7, yh3, yt, pm1, s0, kc8 {

    /**
     * Allocates a direct buffer of `c.d * 1024` bytes in native byte order and a counter starting
     * at 0; `flip()` on the fresh buffer sets its limit to 0, so the buffer starts with nothing
     * remaining and the first `getBuffer` call has to refill the window.
     */
    constructor(c: ny) : this(
        c,
        ByteBuffer
            .allocateDirect(
                c.d * 1024
            )
            .order(
                ByteOrder.nativeOrder()
            ),
        AtomicLong()
    ) {
        (state as Buffer).flip()
    }

    /**
     * The plain `Any()` in `state` is the monitor that `launchJob` and `removeJob` synchronize on,
     * and the map in `data` maps each job key to its current job.
     */
    constructor(c: gm1) : this(c, Any(), LinkedHashMap<String, Any?>())

    /**
     * `data` gets the kf that `processPendingReports` asks, through `b()`, for the report files to
     * send.
     */
    constructor(c: Context, f: um1) : this(c, f, kf(c, 0.toByte()))

    /**
     * `data` receives the list that `(f.T as dl7).a` returns for ReportInteraction;
     * `runInteractions` later reads that slot as an ArrayList of interactions.
     */
    constructor(c: M3UApplication, f: um1) : this(
        c,
        f,
        (f.T as dl7).a(f, ReportInteraction::class.java)
    )

    /**
     * Only `owner` is set here: a wd3 whose builder gets `l` from "video/mp2t" and `m` from `s`;
     * `b()` later fills `state` and `data`.
     */
    constructor(s: String) : this(
        wd3(
            vd3().apply {
                l = e35.q("video/mp2t")
                m = e35.q(s)
            }
        ),
        null,
        null
    )

    constructor(f: sl5) : this(dy1(23), f, null)

    /**
     * `data` starts as `c.value`; `isComplete` compares `c.value` against this snapshot by
     * identity, and `f` becomes the next link in that check.
     */
    constructor(c: z59, f: CrashReportSender?) : this(c, f, c.value)

    /**
     * Sets the slots in the order `p()` expects: `owner` is `f.x` as mx5, `state` is the k8 itself
     * and `data` is the xt4.
     */
    constructor(f: k8, i: xt4) : this(f.x as mx5?, f, i)

    constructor() : this(null, null, null)

    /**
     * Throws through `l44.Z` and a NullPointerException when `state` is null, so every layout
     * query below needs `state` set first.
     */
    val layoutInfo: ts5
        get() = state as ts5? ?: run {
            l44.Z("layoutInfo")
            throw NullPointerException()
        }

    /**
     * Works in Long so that subtracting `h` cannot overflow. Example: first item index 3 and `h` 5
     * give -2, which is clamped to 0. Returns -1 when there are no items.
     */
    val startOffset: Int
        get() {
            if (layoutInfo.a.isEmpty()) {
                return -1
            }
            val l = (p71.A0(layoutInfo.a) as tw4).a.toLong() - layoutInfo.h
            return (if (l < 0L) 0L else l).toInt()
        }

    val hasItems: Boolean
        get() = layoutInfo.a.isNotEmpty()

    /**
     * Adds `h` past the last item's index and caps the sum at the last valid index. Example: last
     * index 10, `h` 2 and 12 items give 12, capped to 11.
     */
    val endOffset: Int
        get() {
            if (layoutInfo.a.isEmpty()) {
                return -1
            }
            val l = (p71.K0(layoutInfo.a) as tw4).a.toLong() + layoutInfo.h
            return l.coerceAtMost(getItemCount() - 1L).toInt()
        }

    /**
     * Takes the absolute value of the last item's `j` plus `b` plus `c` minus `g`, and returns 0
     * for an empty list.
     */
    fun getScrollRange(): Int {
        if (layoutInfo.a.isEmpty()) {
            return 0
        }
        return Math.abs(
            (p71.K0(layoutInfo.a) as tw4).j +
                    layoutInfo.b +
                    layoutInfo.c -
                    layoutInfo.g
        )
    }

    /**
     * Takes the first item's `j` minus `f`. Example: `j` 4 and `f` 10 give -6, which is reported
     * as 6; a positive result gives 0.
     */
    fun getOverscroll(): Int {
        if (layoutInfo.a.isEmpty()) {
            return 0
        }
        val offset = (p71.A0(layoutInfo.a) as tw4).j + -layoutInfo.f
        // Only a negative offset counts as overscroll
        return Math.abs(if (offset <= 0) offset else 0)
    }

    fun getFirstIndex() =
        eb4.z(
            layoutInfo
        )

    /**
     * The count is read afresh on each call by invoking the lg4 in `owner`, so `endOffset` always
     * caps against the current count.
     */
    fun getItemCount(): Int =
        ((owner as lg4).invoke() as Number).toInt()

    fun getTypeface(): Typeface =
        data as Typeface

    /**
     * Pairs with `getBuffer`: true while the current window still has bytes or the counter still
     * holds bytes not yet given out.
     */
    fun hasPendingData() =
        (state as ByteBuffer).hasRemaining() ||
                (data as AtomicLong).get() > 0

    /**
     * Walks a chain: true if this link's `owner` value is no longer the same object as the
     * snapshot in `data`, or if any link reached through `state` reports true.
     */
    fun isComplete(): Boolean =
        (owner as t38).value !== data ||
                (state as CrashReportSender?)?.isComplete() == true

    /**
     * Appends opcode 9 to the n85 recording without any arguments.
     */
    fun endGroup() {
        (owner as n85).a(9)
    }

    fun logEvent(
        rw: rw6,
        i: Int,
        s: String,
    ) {
        requireNotNull((owner as vx8).e)
        oi6.s(arrayOf<Any>())
    }

    /**
     * The `f.k()` and `f.l(null)` calls bracket the check, and `f.l(null)` sits in `finally`.
     * `data` is cleared only if `c` is the very job stored there, so a job that has already
     * replaced it stays.
     */
    suspend fun stopJob(c: c64) {
        val f = state as oa5
        f.k()
        try {
            if (c === data) {
                data = null
            }
        } finally {
            f.l(null)
        }
    }

    /**
     * Under the lock, the weak map keeps the latest ek9 for each activity, and an unchanged value
     * returns early, so listeners hear only of changes. Listeners are notified after the lock is
     * released. Each us7 whose `a` is this activity stores the new value and passes it to its `b`
     * consumer.
     */
    fun onActivityStateChanged(
        activity: Activity,
        c: ek9,
    ) {
        val i = data as WeakHashMap<Activity, ek9>
        val f = state as ReentrantLock
        f.lock()
        try {
            if (c == i[activity]) {
                return
            }
            i[activity] = c
        } finally {
            f.unlock()
        }
        val iterator = ((owner as tl5).c as vs7).b.iterator()
        while (iterator.hasNext()) {
            val us = iterator.next() as us7
            if (us.a != activity) {
                continue
            }
            us.c = c
            us.b.accept(c)
        }
    }

    /**
     * Runs each interaction on a new cached thread pool and combines the results with AND.
     * Example: results true and false give false. An interaction that throws is logged and leaves
     * the result as it was, and an empty list returns true.
     */
    fun runInteractions(
        file: File
    ): Boolean {
        val fileReportInteractionService: ExecutorService =
            Executors.newCachedThreadPool()
        val interactions =
            data as ArrayList<ReportInteraction>
        val futures = interactions.map {
            fileReportInteractionService.submit(
                bl6(1, it, this, file)
            )
        }
        var result = true
        for (future in futures) {
            do {
                try {
                    // `and` does not short-circuit, so every future is waited on even after one
                    // has returned false.
                    result = (future.get() as Boolean) and result
                } catch (
                    e: InterruptedException
                ) {
                    // Interrupted: wait again until the future is done
                } catch (
                    e: ExecutionException
                ) {
                    Log.w(
                        "k",
                        "Report interaction" +
                                " threw exception," +
                                " will be ignored.",
                        e
                    )
                    // Leaves the retry loop for this future only; the outer loop goes on to the
                    // next future.
                    break
                }
            } while (!future.isDone)
        }
        return result
    }

    // Replays the recorded opcodes with their int and object arguments against the applier
    fun applyOperations(
        x1: x,
        l1: l07,
    ) {
        // `c` holds `b` ints made of opcodes followed by their int arguments, and `f` holds object
        // arguments that are consumed in order through `i1`. `d` collects every node that opcode 8
        // leaves.
        val c = owner as n85
        val b = c.b
        val f = state as d95
        val d = d95()
        try {
            var i = 0
            var i1 = 0
            try {
                // Each opcode reads as many ints as its recorder wrote: 2 reads two ints, 3 reads
                // three, 5 and 6 read one int plus one object, 1 reads one object and 7 reads two
                // objects.
                while (i < b) {
                    when (c.c(i++)) {
                        0 -> x1.n()

                        1 -> {
                            x1.e(f.f(i1))
                            i1++
                        }

                        2 -> {
                            val c1 = c.c(i++)
                            x1.k(c1, c.c(i++))
                        }

                        3 -> {
                            val c1 = c.c(i++)
                            val c2 = c.c(i++)
                            x1.h(c1, c2, c.c(i++))
                        }

                        4 -> x1.a()

                        5 -> {
                            val c1 = c.c(i++)
                            x1.d(c1, f.f(i1))
                            i1++
                        }

                        6 -> {
                            val c1 = c.c(i++)
                            x1.q(c1, f.f(i1))
                            i1++
                        }

                        7 -> {
                            // Reads `kh` at `i1` and the other object at `i1 + 1`, the same order
                            // in which `i()` appends them.
                            val kh = f.f(i1) as kh3
                            x1.i(f.f(i1 + 1), kh)
                            i1 += 2
                        }

                        // Before `x1.f()` moves off the current node `x1.i`, an fd1 node gets
                        // `d()` only if `l1.f.j(node)` is true, and every node is added to `d`.
                        8 -> {
                            val node = x1.i
                            if (node is fd1) {
                                if (l1.f.j(node)) {
                                    node.d()
                                }
                            }
                            d.a(node)
                            x1.f()
                        }
                    }
                }
                // Every recorded object must have been consumed; a count different from `f.b` goes
                // to `fe1.a` with the mismatch message.
                if (i1 != f.b) {
                    fe1.a(
                        "Applier operation size mismatch"
                    )
                }
                // Both recordings are reset only after a replay that does not throw, so the next
                // replay starts empty; on a failure they stay intact for the exception.
                f.d()
                c.b = 0
            } catch (
                e: Exception
            ) {
                // Wraps any failure together with both recordings, the nodes collected so far and
                // `i - 1`, the position of the last int read.
                throw hd1(
                    f,
                    d,
                    c,
                    i - 1,
                    e
                )
            }
        } finally {
            // `x1.r()` runs whether the replay finishes or throws.
            x1.r()
        }
    }

    /**
     * Any runnable still held in `data` is run on the calling thread first. A new bl7 is then
     * posted ahead of everything in the Handler's queue and kept for the next call.
     */
    fun postAtFront(
        wj: wj4
    ) {
        (data as bl7?)?.run()
        data = bl7(
            owner as ik4,
            wj
        ).also {
            (state as Handler).postAtFrontOfQueue(
                it
            )
        }
    }

    /**
     * Passes `layoutInfo.u`, an `i` and a ro1 that carries `kh` and this instance to the tg4 in
     * `data`, and hands the result to `i67.J`; a null `data` throws like `layoutInfo` does.
     */
    fun getItemsAt(
        i: Int,
        kh: kh3
    ): List<*> {
        val u = layoutInfo.u
        val stateHolder = data as tg4? ?: run {
            l44.Z("state")
            throw NullPointerException()
        }
        return i67.J(
            stateHolder.a(
                i,
                u,
                true,
                ro1(
                    26,
                    kh,
                    this
                )
            )
        )
    }

    /**
     * Expects `owner` to be a Context, `state` the um1 config and `data` the senders, which is how
     * `processPendingReports` builds the instance. Each sender is tried and failures are
     * collected. The method throws only when every sender failed. Example: one of three failing is
     * logged and treated as done, while two of two failing throws.
     */
    @Throws(n27::class)
    fun sendReport(oo: oo1) {
        val reportSenders =
            data as ArrayList<m27>
        val f =
            state as um1
        val context =
            owner as Context

        try {
            val ai =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    0
                )
            // On a debuggable app build, reports are sent only when `f.E` is true; if the
            // application info cannot be found, sending goes ahead.
            if (
                (ai.flags and ApplicationInfo.FLAG_DEBUGGABLE) > 0 &&
                !f.E
            ) {
                Log.i(
                    "k",
                    "Not sending" +
                            " report because dev mode" +
                            " was detected and" +
                            " sendReportsInDevMode was" +
                            " false"
                )
                return
            }
        } catch (
            name: PackageManager.NameNotFoundException
        ) {
            // Application info unavailable: send anyway
        }

        val failedReportSenders =
            LinkedList<x47>()
        for (reportSender in reportSenders) {
            try {
                reportSender.b(
                    context,
                    oo
                )
            } catch (
                e: n27
            ) {
                failedReportSenders.add(
                    x47(
                        reportSender,
                        e
                    )
                )
            }
        }

        if (failedReportSenders.isEmpty()) {
            return
        }

        val pol =
            f.L
        // Instantiates the class in `f.L` by reflection and falls back to a new h02 when that
        // throws InstantiationException or IllegalAccessException.
        val policy =
            ((try {
                pol.newInstance()
            } catch (
                e: InstantiationException
            ) {
                Log.e(
                    "k",
                    "Failed to create instance of class ".plus(pol.name),
                    e
                )
                null
            } catch (
                e: IllegalAccessException
            ) {
                Log.e(
                    "k",
                    "Failed to create instance of class ".plus(pol.name),
                    e
                )
                null
            }) ?: h02()) as h02
        // Returns after a warning when at least one sender succeeded; with an empty sender list
        // the loop records no failures, so the method has already returned above.
        if (
            !(reportSenders.size ==
                    failedReportSenders.size &&
                    reportSenders.isNotEmpty())
        ) {
            Log.w(
                "k",
                "ReportSenders of classes [" +
                        p71.I0(failedReportSenders, null, null, null, hu6(7), 31) +
                        "] failed, but Policy marked this" +
                        " task as complete. ACRA will not" +
                        " send this report again.\n" +
                        "Suppressed:\n" +
                        p71.I0(failedReportSenders, "\n", null, null, hu6(8), 30)
            )
            return
        }

        // The cause is the first failure's `b`; `sendReportFile` catches this type and keeps the
        // file instead of deleting it.
        throw n27(
            "Policy marked this task as incomplete." +
                    " ACRA will try to send this report again.",
            failedReportSenders[0].b
        )
    }

    fun processPendingReports(
        z: Boolean,
        bundle: Bundle
    ) {
        val context =
            owner as Context
        val config =
            state as um1
        try {
            val factories =
                (config.T as dl7).a(
                    config,
                    ReportSenderFactory::class.java
                ) as List<ReportSenderFactory>
            // Each factory builds a sender, and only senders whose `a()` equals `z` are kept; if
            // none match, one oj5 is used so the list is never empty.
            val reportSenders = factories.map {
                it.create(
                    context,
                    config
                )
            }
            val filteredSenders =
                ArrayList<Any?>(reportSenders.filter {
                    (it as m27).a() == z
                })
            if (filteredSenders.isEmpty()) {
                filteredSenders.add(oj5())
            }

            val reportFiles =
                (data as kf)
                    .b()

            // Builds a second instance in the slot layout that `sendReport` casts: context, config
            // and senders.
            val ul =
                CrashReportSender(
                    context,
                    config,
                    filteredSenders
                )
            var sentReportCount = 0
            var newReportsNotSent =
                false
            for (reportFile in reportFiles) {
                // A file's name tested by `v58.N` against `l.a` marks it silent; with the
                // "onlySendSilentReports" flag set in the bundle, files that are not silent are
                // skipped.
                val isSilent =
                    v58.N(
                        reportFile.name,
                        l.a,
                        false
                    )
                val isNewReport = !isSilent
                if (bundle.getBoolean(
                        "onlySendSilentReports"
                    ) && !isSilent
                ) {
                    continue
                }
                // Set once any file that is not silent reaches this point, whether or not its send
                // succeeds.
                if (isNewReport) {
                    newReportsNotSent =
                        true
                }
                // Only successful sends count toward the cap of 5, so more than five files may be
                // tried; the loop stops at the first file after five successes.
                if (sentReportCount < 5) {
                    if (ul
                            .sendReportFile(
                                reportFile
                            )
                    ) {
                        sentReportCount++
                    }
                } else {
                    break
                }
            }
            // Uses `P` if at least one report was sent and `Q` otherwise; the text is posted to
            // the main looper only when a new report was seen and the text is not null or empty.
            val reportingText =
                if (sentReportCount > 0) {
                    config
                        .P
                } else {
                    config
                        .Q
                }

            if (newReportsNotSent && reportingText != null && reportingText.length != 0) {
                Handler(
                    Looper.getMainLooper()
                ).post(
                    xy4(
                        15,
                        this,
                        reportingText
                    )
                )
            }
        } catch (
            e: Exception
        ) {
            Log.e(
                "k",
                "",
                e
            )
        }
    }

    /**
     * Under the monitor of the dy1 in `owner`, clears its `i` and swaps the whole content of its
     * `f` map for `map`, so readers using the same monitor never see a half-replaced map.
     */
    fun replaceAll(map: Map<*, *>) {
        val c =
            owner as dy1
        synchronized(c) {
            c.i = null
            (c.f as HashMap<Any?, Any?>).apply {
                clear()
                putAll(map as Map<Any?, Any?>)
            }
        }
    }

    fun setText(n: String) {
        data = n
    }

    /**
     * Between `k()` and `l(null)`, with `l(null)` in `finally`, the previous job in `data` is
     * cancelled with a ru7 built from `owner`, then `f0()` is called on it, and only then is `c`
     * stored. Returns true on every path that does not throw.
     */
    suspend fun replaceJob(
        c: c64
    ): Boolean {
        val f1 =
            state as oa5
        f1.k()
        try {
            val i1 =
                data as c64?
            i1?.isActive
            i1?.cancel(
                ru7(
                    owner as tl5
                )
            )
            i1?.f0()
            data = c
            return true
        } finally {
            f1.l(
                null
            )
        }
    }

    /**
     * Depends on `b()` having set `state` to a zq8 and `data` to an rt8. The time is `c + b` when
     * `c` is set, otherwise `f.d()`. Example: `c` 1000 and `b` 200 give 1200. A changed `b`
     * rebuilds the wd3 in `owner` with `r = b` and passes it to the rt8 before the sample is
     * written.
     */
    override fun a(
        hw: hw5
    ) {
        val f =
            state as zq8
        // -9223372036854775807L marks an unset time
        val l1 =
            synchronized(f) {
                val c1 = f.c
                if (c1 != -9223372036854775807L) {
                    c1 + f.b
                } else {
                    f.d()
                }
            }
        val f1 =
            state as zq8
        val b =
            synchronized(f1) {
                f1.b
            }
        if (
            l1 ==
            -9223372036854775807L ||
            b ==
            -9223372036854775807L
        ) {
            return
        }
        val c1 =
            owner as wd3
        if (b != c1.s) {
            val vd =
                c1.a()
            vd.r =
                b
            val wd =
                wd3(
                    vd
                )
            owner = wd
            (data as rt8).g(
                wd
            )
        }
        val a =
            hw.a()
        (data as rt8).e(
            a,
            hw
        )
        (data as rt8)
            .a(
                l1,
                1,
                a,
                0,
                null
            )
    }

    /**
     * Must run before `a()`: it stores the zq8 and the rt8 that `a()` casts, and passes the
     * current wd3 to that rt8.
     */
    override fun b(
        f: zq8,
        j: j13,
        hx: hx8
    ) {
        state = f
        hx.a()
        hx.b()
        val g =
            j.G(
                hx.d,
                5
            )
        data =
            g
        g.g(
            owner as wd3
        )
    }

    /**
     * Searches the LongArray in `data` with `qa9.b` and returns -1 instead of an index at or past
     * the end of the array.
     */
    override fun c(
        l1: Long
    ): Int {
        val i =
            data as LongArray
        val b =
            qa9.b(
                i,
                l1,
                false
            )
        return if (b < i.size) {
            b
        } else {
            -1
        }
    }

    /**
     * Records opcode 5 followed by `i`, and stores `o` as its object argument; `applyOperations`
     * replays it as `x1.d(i, o)`.
     */
    override fun d(
        i: Int,
        o: Any?,
    ) {
        val c =
            owner as n85
        c.a(5)
        c.a(i)
        (state as d95)
            .a(o)
    }

    override fun e(o: Any?) {
        (owner as n85)
            .a(1)
        (state as d95)
            .a(o)
    }

    override fun f() {
        (owner as n85)
            .a(8)
    }

    /**
     * Both bounds are checked through `ei5.k` before the array is read, so `i` must lie between 0
     * and `o() - 1`.
     */
    override fun g(
        i: Int
    ): Long {
        val i1 =
            data as LongArray
        ei5.k(i >= 0)
        ei5.k(
            i < i1.size
        )
        return i1[i]
    }

    /**
     * Records opcode 3 with three int arguments; the replay calls `x1.h` with them in the same
     * order.
     */
    override fun h(
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        val c =
            owner as n85
        c.a(3)
        c.a(i)
        c.a(i1)
        c.a(i2)
    }

    /**
     * Stores `kh` before `o`, which is the order case 7 of `applyOperations` reads them back.
     */
    override fun i(
        o: Any?,
        kh: kh3
    ) {
        (owner as n85)
            .a(7)
        val f =
            state as d95
        f.a(kh)
        f.a(o)
    }

    /**
     * Passes `o` through the i74 in `(data as oi6).f`, together with the o94 in `state`, and then
     * through `gw3.u` with the o05 in `owner`.
     */
    override fun j(
        o: Any?
    ): Any? {
        val i =
            data as oi6
        val c =
            owner as o05
        val f =
            state as o94<*>
        val s =
            (i.f as i74)
                .c(
                    f,
                    o
                )
        return gw3.u(
            s,
            c
        )
    }

    override fun k(i: Int, i1: Int) {
        val c =
            owner as n85
        c.a(2)
        c.a(i)
        c.a(i1)
    }

    /**
     * Puts `o` in the parent's slot that the `owner` view held, at the same child index, and gives
     * it the owner's layout params and the placeholder id. Removing the old view before adding the
     * new one at the saved index keeps sibling order. Without layout params only `h.r` is called
     * and the views are left unchanged.
     */
    override fun l(o: Any?) {
        val view = o as View
        val f = state as ViewGroup
        val c = owner as View
        val layoutParams = c.layoutParams
        if (layoutParams != null) {
            view.id =
                R.id.exo_media_route_button_placeholder
            view.layoutParams =
                layoutParams
            val indexOfChild = f.indexOfChild(c)
            f.removeView(c)
            f.addView(
                view,
                indexOfChild
            )
            view.visibility =
                View.VISIBLE
            (data as t46).c
                .h(
                    view,
                    true
                )
            return
        }
        h.r(
            "The media route button" +
                    " placeholder missing" +
                    " layout params."
        )
    }

    override fun m(
        l1: Long
    ): List<qp1> {
        // `state` holds a start and end time for each cue, at `2i` and `2i + 1`, and a cue is
        // active when start <= `l1` < end.
        val c =
            owner as List<ph9>
        val arrayList =
            ArrayList<qp1>()
        val list =
            ArrayList<ph9>()
        for (i in 0 until c.size) {
            val f =
                state as LongArray
            if (f[i * 2] <=
                l1 &&
                l1 < f[i * 2 + 1]
            ) {
                val c2 =
                    c[i]
                val cue =
                    c2.a
                // Active cues whose `e` equals -3.4028235E+38f are set aside; all other active
                // cues are added as they are.
                if (cue.e ==
                    -3.4028235E+38f
                ) {
                    list.add(
                        c2
                    )
                } else {
                    arrayList.add(
                        cue
                    )
                }
            }
        }
        // The set-aside cues are sorted with `d40(23)` and rebuilt with `e = -1 - index` and `f =
        // 1`. Example: two such cues get `e` -1 and -2 and come after the other cues.
        Collections.sort(
            list,
            d40(23)
        )
        for (i2 in list.indices) {
            val builder =
                list[i2]
                    .a
                    .a()
            builder.e =
                -1 -
                        i2.toFloat()
            builder.f =
                1
            arrayList.add(
                builder.a()
            )
        }
        return arrayList
    }

    override fun n() {
        (owner as n85)
            .a(0)
    }

    override fun o(): Int =
        (data as LongArray).size

    /**
     * Returns `u` unchanged when the mx5 in the k8 has a different `a` or a null `b`. Otherwise,
     * or when there is no mx5, it builds through `B` and `A`, replaces `state` with a k8
     * re-pointed at the `owner` mx5, and returns the built value.
     */
    override fun p(
        u: u0,
        s: String
    ): u0 {
        val c =
            owner as mx5
        val i =
            data as xt4
        val f =
            state as k8
        val x1 = f.x as mx5?
        if (x1 != null) {
            if (s == x1.a) {
                val f1 =
                    state as k8
                val b =
                    (f1.x as mx5).b
                if (b != null) {
                    val xt =
                        f1.B(b).A(u, i)
                    state =
                        (xt.f as k8).B(null).B(c)
                    return xt.i as u0
                }
            }
            return u
        }
        val xt =
            f.B(null)
                .A(u, i)
        state =
            (xt.f as k8)
                .B(null)
                .B(c)
        return xt.i as u0
    }

    override fun q(i: Int, o: Any?) {
        val c =
            owner as n85
        c.a(6)
        c.a(i)
        (state as d95)
            .a(o)
    }

    override fun s(): Any? = data

    /**
     * Any throwable hides the `owner` view.
     */
    override fun t(throwable: Throwable) {
        (owner as View).visibility = View.GONE
    }

    override fun u(): es1 =
        vl5(
            state as sl5,
            data as String,
            owner as dy1
        )

    /**
     * A key that `v58.a0` rejects goes to `h.o` with "Failed requirement." and nothing is waited
     * on.
     */
    suspend fun removeJob(
        c: String
    ) {
        if (v58.a0(c)) {
            h.o(
                "Failed requirement."
            )
            return
        }
        // Reads the job under the same `state` monitor that `launchJob` uses, and calls `f0()`
        // outside the block, so the monitor is not held during that call.
        var f = synchronized(state!!) {
            (data as LinkedHashMap<String, Any?>)[c] as c64?
        }
        if (f == null) {
            return
        }
        f.f0()
        // Keep waiting while the key is mapped to a newer job
        while (true) {
            // Done once the key is gone or still maps to the job just handled; a different job
            // under the key gets `f0()` too before the loop checks again.
            val done = synchronized(state!!) {
                val c1 = (data as LinkedHashMap<String, Any?>)[c] as c64?
                c1 == null || c1 === f
            }
            if (done) {
                return
            }
            f = synchronized(state!!) {
                (data as LinkedHashMap<String, Any?>)[c] as c64?
            }
            if (f == null) {
                break
            }
            f.f0()
        }
    }

    /**
     * `owner` holds literal segments, one more than the `f` entries. Each `f` type picks what
     * follows its segment: 1 appends `s`, 2 formats `l1`, 3 formats `i` and 4 formats `l2` with
     * the pattern at the same index in `data`. Example: segments "a/" and "/b" with type 1 and `s`
     * "x" give "a/x/b".
     */
    fun formatMessage(
        i: Int,
        s: String,
        l1: Long,
        l2: Long
    ): String {
        val i1 =
            data as ArrayList<String>
        val f =
            state as ArrayList<Int>
        val builder = StringBuilder()
        var i2 = 0
        while (i2 < f.size) {
            builder.append(
                (owner as ArrayList<String>)[i2]
            )
            val type = f[i2]
            if (type == 1) {
                builder.append(s)
            } else if (type == 2) {
                // Locale.US keeps the formatted digits the same whatever the device locale is.
                builder.append(
                    String.format(
                        Locale.US,
                        i1[i2],
                        l1
                    )
                )
            } else if (type == 3) {
                builder.append(
                    String.format(
                        Locale.US,
                        i1[i2],
                        i
                    )
                )
            } else if (type == 4) {
                builder.append(
                    String.format(
                        Locale.US,
                        i1[i2],
                        l2
                    )
                )
            }
            i2++
        }
        return builder.append(
            (owner as ArrayList<String>)
                .let {
                    it[f.size]
                }
        ).toString()
    }

    /**
     * Returns true only when the report was sent. The file goes to `df0.p` after a successful send
     * and after a RuntimeException, IOException or JSONException, but is left in place when
     * `sendReport` throws n27.
     */
    fun sendReportFile(
        file: File
    ): Boolean {
        Log.i(
            "k",
            "Sending report $file"
        )
        try {
            sendReport(
                oo1(
                    x33.Z(file)
                )
            )
            df0.p(file)
            return true
        } catch (
            e: RuntimeException
        ) {
            Log.e(
                "k",
                "Failed to send crash" +
                        " reports for $file",
                e
            )
            df0.p(file)
        } catch (
            e: IOException
        ) {
            Log.e(
                "k",
                "Failed to send crash" +
                        " reports for $file",
                e
            )
            df0.p(file)
        } catch (
            e: JSONException
        ) {
            Log.e(
                "k",
                "Failed to send crash" +
                        " reports for $file",
                e
            )
            df0.p(file)
        } catch (
            n: n27
        ) {
            Log.e(
                "k",
                "Failed to send crash" +
                        " reports for $file",
                n
            )
        }
        return false
    }

    /**
     * Under the shared monitor, a new job is created with `jo1.LAZY` from an as5 that carries the
     * job previously stored under `s` and `va1`, and it replaces that job in the map. `xy` carries
     * the new job to the nh6 handler that `Z` registers. `start()` is called only after that
     * registration.
     */
    fun launchJob(
        s: String,
        va1: va
    ) {
        if (v58.a0(s)) {
            h.o(
                "Failed requirement."
            )
            return
        }
        val xy = xy6(0)
        synchronized(state!!) {
            val c1 = (data as LinkedHashMap<String, Any?>)[s] as c64?
            val a = kv.H0(
                owner as gm1,
                null,
                jo1.LAZY,
                as5(
                    16,
                    null,
                    c1,
                    va1
                ),
                1
            ) as a38
            xy.c = a
            (data as LinkedHashMap<String, Any?>)[s] = a
        }
        val c1 = xy.c ?: run {
            l44.Z("job")
            throw NullPointerException()
        }
        (c1 as c64).Z(
            nh6(
                this,
                s,
                xy
            )
        )
        val c2 = xy.c ?: run {
            l44.Z("job")
            throw NullPointerException()
        }
        (c2 as c64).start()
        val c3 = xy.c ?: run {
            l44.Z("job")
            throw NullPointerException()
        }
        c3 as c64
    }

    /**
     * Hands out the next window only when the current one is drained. Clearing resets the window
     * to the full capacity, which is cut to the counter when fewer bytes are left, and the window
     * size is subtracted from the counter. Example: capacity 4096 and counter 10000 give a
     * 4096-byte window and leave 5904.
     */
    fun getBuffer(): ByteBuffer {
        val i =
            data as AtomicLong
        val get =
            i.get()
        val f =
            state as ByteBuffer
        if (!f.hasRemaining()) {
            (f as Buffer).clear()
            if (
                get <
                f.capacity()
            ) {
                (f as Buffer).limit(
                    get.toInt()
                )
            }
            i.addAndGet(
                -f.remaining().toLong()
            )
        }
        return f
    }

    /**
     * `getInstance` builds one shared instance on its first call from the application context, its
     * location manager, which may be null, and a new uc8; later calls return that instance
     * whatever context they pass.
     */
    companion object {
        @JvmField
        var instance: CrashReportSender? = null

        @JvmStatic
        fun getInstance(
            context: Context
        ): CrashReportSender {
            if (instance == null) {
                val applicationContext = context.applicationContext
                val locationManager =
                    applicationContext.getSystemService("location") as LocationManager?
                val ul =
                    CrashReportSender()
                ul.data =
                    uc8()
                ul.owner =
                    applicationContext
                ul.state =
                    locationManager
                instance = ul
            }
            return instance!!
        }
    }
}
