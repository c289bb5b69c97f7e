/*
 * Runs one of two suspendable jobs chosen by type through a label state machine; create carries
 * owner, factor and baseUrl unchanged into each fresh instance. Type 0 reads the variants stored
 * under the default key and fetches every enabled one in its own async child on the given scope.
 * It then merges the results by channel id. Every other type maps the incoming list through an
 * EntryFilter and, if anything is left, writes it in one database transaction. The invoke argument
 * is kept in input, read once at label 0 and cleared before suspending.
 */
package unnamed

import com.m3u.data.database.M3UDatabase
import java.util.HashSet

/**
 * One suspend lambda serves three jobs chosen by type: 0 fetches variants, 1 stores entries, any
 * other value opens the web socket. owner and baseUrl are cast per type, so each constructor call
 * must pair them to match. The web socket's type (2) is in RemoteSyncSocketCopy.kt: it is a copy of
 * okhttp's OkHttpClient.newWebSocket and RealWebSocket.connect, and no program file constructs it.
 */
class RemoteSyncTask(
    val owner: Any?,
    val factor: Int,
    val baseUrl: Any?,
    completion: Continuation<*>?,
    val type: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    var label = 0
    /**
     * Holds the CoroutineScope for type 0 and the entry list for the other type; only create sets
     * it.
     */
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val launch = when (type) {
            // The casts tie the type to its owner and baseUrl: a VariantRepository and String pair
            // for 0, and a FileRepository and Map pair for anything else, which is rebuilt as type
            // 1. A mismatch throws ClassCastException.
            0 -> RemoteSyncTask(owner as VariantRepository, factor, baseUrl as String, completion, 0)
            else -> RemoteSyncTask(owner as FileRepository, factor, baseUrl as Map<*, *>, completion, 1)
        }
        launch.input = value
        return launch
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RemoteSyncTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val res = Unit
        when (this.type) {
            // fetch all enabled variants in parallel and keep the first results with distinct ids
            0 -> {
                val fetched: Any?
                when (this.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = this.input as CoroutineScope
                        val repository = owner as VariantRepository
                        val iterable = repository.dao.query(PlaylistVariant.defaults.key)
                        val list = ArrayList<Any?>()
                        for (variant in iterable) {
                            if ((variant as RemoteVariant).state == Enabled.ENABLED) {
                                list.add(variant)
                            }
                        }
                        val url = baseUrl as String
                        // One Deferred per enabled variant, each running IoFetch with the
                        // repository, that variant, factor and the base URL.
                        val savedList = ArrayList<Any?>(Iterables.collectionSizeOrDefault(10, list))
                        for (variant in list) {
                            savedList.add(
                                ArrayUtils.async(
                                    scope,
                                    null,
                                    IoFetch(repository, variant as RemoteVariant, this.factor, url, null),
                                    3
                                )
                            )
                        }
                        this.input = null
                        // Setting the label first makes a resume land in case 1, where the awaited
                        // list arrives as result.
                        this.label = 1
                        fetched = Deferreds.awaitAll(savedList, this)
                        if (fetched === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }

                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        fetched = result
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flattened = Iterables.flatten(fetched as Iterable<*>)
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (item in flattened) {
                    val id = (item as FetchResult).channel.id
                    // HashSet.add returns false for a repeated id, so only the first item per
                    // channel id is kept: fetches [[a(1), b(2)], [c(1)]] give [a, b].
                    if (seen.add(id)) {
                        unique.add(item)
                    }
                }
                return CollectionUtils2.take(factor, unique)
            }

            // store the filtered entries in one database transaction (type 1)
            else -> {
                when (this.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val list = this.input as List<*>
                        val sequence = CollectionUtils2.asSequence(list)
                        val map = baseUrl as Map<*, *>
                        val filter = EntryFilter(factor, 2, map)
                        val collection = SequenceOps.toList(
                            SequenceOps.mapNotNull(FilterUtils6(sequence, false, filter), EntryMappers.mapper)
                        )
                        // An empty mapped list skips the transaction and returns Unit without
                        // suspending.
                        if (!collection.isEmpty()) {
                            val repository = owner as FileRepository
                            val database: M3UDatabase = repository.database
                            // The callback carries the repository and the mapped entries into the
                            // transaction, which runs against the repository's database.
                            val transaction = ProgramCallback(16, null, repository, collection)
                            this.input = null
                            this.label = 1
                            if (DatabaseTransaction.withTransaction(this, transaction, database) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                    }

                    1 -> {
                        ResultSupport.throwOnFailure(result)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Type 1 ends with Unit both on a direct finish and after resuming from the
                // transaction.
                return res
            }
        }
    }
}
