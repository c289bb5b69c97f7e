package unnamed

import com.m3u.data.database.M3UDatabase
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.Random
import java.util.TimeZone

/**
 * One suspend lambda serves three jobs chosen by type: 0 fetches variants, 1 stores entries, any
 * other value opens the web socket. owner and baseUrl are cast per type, so each constructor call
 * must pair them to match.
 */
class RemoteSyncTask(
    val owner: Any?,
    val factor: Int,
    val baseUrl: Any?,
    completion: Continuation<*>?,
    val type: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    var label = 0
    var input: Any? = null

    /**
     * Reorders host and factor into the primary constructor's order and fixes type to 2.
     */
    constructor(
        policy: PolicyProvider,
        host: String,
        factor: Int,
        completion: Continuation<*>?
    ) : this(policy, factor, host, completion, 2)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val launch = when (type) {
            0 -> RemoteSyncTask(owner as VariantRepository, factor, baseUrl as String, completion, 0)
            1 -> RemoteSyncTask(owner as FileRepository, factor, baseUrl as Map<*, *>, completion, 1)
            else -> RemoteSyncTask(owner as PolicyProvider, baseUrl as String, factor, completion)
        }
        // input carries the lambda argument into the first step: a scope, a list or a producer,
        // depending on type.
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
                            // Only enabled variants are fetched; the rest are dropped before any
                            // request starts.
                            if ((variant as RemoteVariant).state == Enabled.ENABLED) {
                                list.add(variant)
                            }
                        }
                        val url = baseUrl as String
                        // Sized from the filtered list, with 10 used when the size is unknown.
                        val savedList = ArrayList<Any?>(Iterables.collectionSizeOrDefault(10, list))
                        // Every fetch is started with async before any is awaited, so all of them
                        // run in parallel within the scope.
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
                        // input is cleared before suspending, so the continuation does not keep
                        // the scope alive.
                        this.input = null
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
                // Results are flattened in variant order, and only the first item for each channel
                // id is kept. For example, ids a, b, a, c keep the first a, then b and c.
                val flattened = Iterables.flatten(fetched as Iterable<*>)
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (item in flattened) {
                    val id = (item as FetchResult).channel.id
                    if (seen.add(id)) {
                        unique.add(item)
                    }
                }
                // factor caps how many unique results are returned.
                return CollectionUtils2.take(factor, unique)
            }

            // store the filtered entries in one database transaction
            1 -> {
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
                        // An empty result skips the transaction and returns Unit without
                        // suspending.
                        if (!collection.isEmpty()) {
                            val repository = owner as FileRepository
                            val database: M3UDatabase = repository.database
                            val transaction = ProgramCallback(16, null, repository, collection)
                            // input is dropped before the transaction suspends, so the list is not
                            // kept by the continuation.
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
                return res
            }

            // build the api and open the web socket, then wait until the producer closes
            else -> {
                val host = baseUrl as String
                val policy = owner as PolicyProvider
                when (this.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val producer = this.input as ChannelProducer
                        val lazyValue = ListUtils.lazy(ValueInitializer(10))
                        EventLog.log(arrayOfNulls<Any>(0))
                        val request = UrlBuilder()
                        request.scheme("http")
                        request.host(host)
                        request.port(factor)
                        val url = request.build()
                        val builder = policy.serviceBuilder
                        val segments = url.pathSegments
                        // The base URL must end in '/', so its last path segment must be empty.
                        if ("" != segments[segments.size - 1]) {
                            DefaultEventListener.rejectUrl(url, "baseUrl must end in /: ")
                            return null
                        }
                        builder.baseUrl = url
                        val converters = builder.converterFactories
                        val configuredClient = builder.client
                        // Falls back to a new client when the builder has none.
                        val client = configuredClient ?: WebClient()
                        val executor = PlatformDefaults.callbackExecutor
                        val factories = PlatformDefaults.factories
                        val callAdapters = ArrayList<Any?>(builder.callAdapterFactories)
                        val defaultAdapters = factories.callAdapterFactories(executor)
                        // Configured call adapters come before the platform defaults.
                        callAdapters.addAll(defaultAdapters)
                        val defaultConverters = factories.converterFactories()
                        val size = defaultConverters.size
                        // The built-in converter goes first, then the configured ones, then the
                        // platform defaults. For example, 2 configured and 3 defaults give a
                        // capacity of 6.
                        val capacity = converters.size + 1 + size
                        val allConverters = ArrayList<Any?>(capacity)
                        allConverters.add(BuiltInConverter(0))
                        allConverters.addAll(converters)
                        allConverters.addAll(defaultConverters)
                        val serviceUrl = builder.baseUrl
                        // The service receives read-only views of both lists.
                        val unmodifiableConverters = Collections.unmodifiableList(allConverters)
                        val unmodifiableAdapters = Collections.unmodifiableList(callAdapters)
                        defaultAdapters.size
                        val service = HttpRequest(client, serviceUrl, unmodifiableConverters, unmodifiableAdapters, executor)
                        // A dynamic proxy can only implement interfaces.
                        if (!WebSocketApi::class.java.isInterface) {
                            Logger2.illegalArgument("API declarations must be interfaces.")
                            return null
                        }
                        // Breadth-first walk over the interface and all its super-interfaces. Any
                        // generic one is rejected, and the message names the root when the generic
                        // one is inherited.
                        val deque = ArrayDeque<Class<*>>(1).apply {
                            add(WebSocketApi::class.java)
                        }
                        while (!deque.isEmpty()) {
                            val c = deque.removeFirst()
                            if (c.typeParameters.isNotEmpty()) {
                                val message = buildString {
                                    append("Type parameters are unsupported on ")
                                    append(c.name)
                                    if (c != WebSocketApi::class.java) {
                                        append(" which is an interface of ")
                                        append(WebSocketApi::class.java.name)
                                    }
                                }
                                throw IllegalArgumentException(message)
                            }
                            Collections.addAll(deque, *c.interfaces)
                        }
                        // Every API call on the proxy is routed to ApiInvocationHandler backed by
                        // service.
                        val proxy = Proxy.newProxyInstance(
                            WebSocketApi::class.java.classLoader,
                            arrayOf<Class<*>>(WebSocketApi::class.java),
                            ApiInvocationHandler(service)
                        )
                        policy.api = proxy as WebSocketApi
                        val requestBuilder = RequestBuilder()
                        // The hello path is resolved against the base URL and carries the
                        // configured model as a query parameter.
                        val linkBuilder = url.newBuilder("say_hello")!!
                        linkBuilder.addQueryParameter("model", policy.config.model)
                        requestBuilder.url = linkBuilder.build()
                        val socketRequest = HttpRequest(requestBuilder)
                        val listener = SocketListener(policy, lazyValue, producer)
                        val httpClient = policy.client
                        val webSocket = WebSocketSession(
                            httpClient.taskRunner,
                            socketRequest,
                            listener,
                            Random(),
                            0L,
                            httpClient.pingInterval,
                            httpClient.minDeflateSize
                        )
                        // A caller-supplied extensions header is refused because the handshake
                        // sets its own below. That failure still falls through to awaitClose.
                        if ((socketRequest.headers as HeaderList).get("Sec-WebSocket-Extensions") != null) {
                            WebSocketSession.failWebSocket(
                                webSocket,
                                ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"),
                                null,
                                6
                            )
                        } else {
                            val clientBuilder = httpClient.newBuilder()
                            val utc: TimeZone = TimeZones.utc
                            clientBuilder.eventListenerFactory = DefaultEventListener()
                            // A mutable copy of the HTTP/1-only list, so it can be checked and
                            // trimmed before use.
                            val protocols = ArrayList<HttpProtocol?>(WebSocketSession.ONLY_HTTP1)
                            val priorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE
                            // Rules: the list must contain prior-knowledge h2 or HTTP/1.1,
                            // prior-knowledge h2 must stand alone, and HTTP/1.0 and null are
                            // refused.
                            if (!protocols.contains(priorKnowledge) && !protocols.contains(HttpProtocol.HTTP_1_1)) {
                                DefaultEventListener.rejectProtocols(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ")
                                return null
                            }
                            if (protocols.contains(priorKnowledge) && protocols.size > 1) {
                                DefaultEventListener.rejectProtocols(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ")
                                return null
                            }
                            if (protocols.contains(HttpProtocol.HTTP_1_0)) {
                                DefaultEventListener.rejectProtocols(protocols, "protocols must not contain http/1.0: ")
                                return null
                            }
                            if (protocols.contains(null)) {
                                Logger2.illegalArgument("protocols must not contain null")
                                return null
                            }
                            protocols.remove(HttpProtocol.SPDY_3)
                            // A change in protocols resets the route database on the derived
                            // client.
                            if (protocols != clientBuilder.protocols) {
                                clientBuilder.routeDatabase = null
                            }
                            clientBuilder.protocols = Collections.unmodifiableList(protocols)
                            val webClient = WebClient(clientBuilder)
                            val upgradeBuilder = socketRequest.newBuilder()
                            // Standard WebSocket upgrade headers; 13 is the protocol version.
                            upgradeBuilder.header("Upgrade", "websocket")
                            upgradeBuilder.header("Connection", "Upgrade")
                            upgradeBuilder.header("Sec-WebSocket-Key", webSocket.key)
                            upgradeBuilder.header("Sec-WebSocket-Version", "13")
                            upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
                            val upgradeRequest = HttpRequest(upgradeBuilder)
                            val call = WebCall(webClient, upgradeRequest, true)
                            webSocket.call = call
                            // The handshake runs asynchronously; the socket's call is set first so
                            // it can be reached from the session.
                            call.enqueue(HandshakeCallback(15, webSocket, upgradeRequest))
                        }
                        val closeAction = CloseAction(8, policy, webSocket)
                        this.input = null
                        this.label = 1
                        // Suspends until the producer is closed, then closeAction runs with the
                        // policy and socket.
                        if (ProducerScopes.awaitClose(producer, closeAction, this) === coroutine_suspended) {
                            return coroutine_suspended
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
                return res
            }
        }
    }
}
