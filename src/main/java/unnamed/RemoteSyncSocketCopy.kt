/*
 * Builds an HTTP API service for a TV at a given host and port, then opens a WebSocket to the TV's
 * say_hello endpoint and suspends until a channel producer closes. invokeSuspendType2 is a state
 * machine keyed on task.label. Label 0 reads the producer from task.input, sets up the service and
 * the socket, then suspends in awaitClose. Label 1 is the resumption after the close. Along the
 * way it writes a dynamic proxy to policy.api and builds a separate client from policy.client for
 * the socket. constructorOfType2 makes the RemoteSyncTask of type 2 that this state machine runs
 * for.
 */
package unnamed

import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.TimeZone

/*
 * RemoteSyncTask's type 2 (the TV hello socket), moved out of RemoteSyncTask.kt: Retrofit.Builder.build
 * and Retrofit.create inlined, then a copy of okhttp 4.12.0's OkHttpClient.newWebSocket +
 * RealWebSocket.connect, which reads RealWebSocket.key and writes RealWebSocket.call (private) and
 * sets OkHttpClient.Builder's internal protocols, routeDatabase and eventListenerFactory. No program
 * file constructs this type (RemoteSyncTask's secondary constructor below has no caller); the
 * program opens the same socket through OkHttpClient.newWebSocket in TvRemoteClient.kt. Stays out of
 * the build (build/reasons/merged.tsv).
 */
class RemoteSyncSocketCopy(val task: RemoteSyncTask) {
    /**
     * The arguments reach RemoteSyncTask in the order policy, factor, host, completion and then
     * the type 2; invokeSuspendType2 later reads the task's baseUrl as the host and its factor as
     * the port.
     */
    fun constructorOfType2(
        policy: PolicyProvider,
        host: String,
        factor: Int,
        completion: Continuation<*>?
    ) = RemoteSyncTask(policy, factor, host, completion, 2)


    /**
     * A failed resumption is rethrown by throwOnFailure on either label. The method returns
     * COROUTINE_SUSPENDED while waiting for the close, Unit once it is done, and null when a URL,
     * protocol or API check rejects the setup.
     */
    fun invokeSuspendType2(result: Any?): Any? {
        val owner = task.owner; val baseUrl = task.baseUrl; val factor = task.factor
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val res = Unit
        // The when has only an else branch, so the setup below always runs.
        when (Unit) {
            // build the api and open the web socket, then wait until the producer closes
            else -> {
                val host = baseUrl as String
                val policy = owner as PolicyProvider
                // Label 0 is the first entry, label 1 the re-entry after awaitClose has suspended,
                // and any other value is a resume with no prior invoke.
                when (task.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val producer = task.input as ChannelProducer
                        val lazyValue = ListUtils.lazy(ValueInitializer(10))
                        EventLog.log(arrayOfNulls<Any>(0))
                        val request = UrlBuilder()
                        request.scheme("http")
                        request.host(host)
                        request.port(factor)
                        val url = request.build()
                        val builder = policy.serviceBuilder
                        val segments = url.pathSegments
                        // A base URL whose path ends in "/" has an empty last segment; any other
                        // URL is rejected and the method returns null without opening a socket.
                        if ("" != segments[segments.size - 1]) {
                            DefaultEventListener.rejectUrl(url, "baseUrl must end in /: ")
                            return null
                        }
                        builder.baseUrl = url
                        val converters = builder.converterFactories
                        val configuredClient = builder.client
                        // With no client configured on the builder, a new default WebClient is
                        // used.
                        val client = configuredClient ?: WebClient()
                        val executor = PlatformDefaults.callbackExecutor
                        val factories = PlatformDefaults.factories
                        // The builder's own call adapter factories come first in the list, ahead
                        // of the platform defaults appended after them.
                        val callAdapters = ArrayList<Any?>(builder.callAdapterFactories)
                        val defaultAdapters = factories.callAdapterFactories(executor)
                        callAdapters.addAll(defaultAdapters)
                        val defaultConverters = factories.converterFactories()
                        val size = defaultConverters.size
                        // The capacity counts the user converters, the one built-in converter and
                        // the defaults; for example 2 user and 3 default converters give 6. The
                        // order is built-in first, then user, then defaults.
                        val capacity = converters.size + 1 + size
                        val allConverters = ArrayList<Any?>(capacity)
                        allConverters.add(BuiltInConverter(0))
                        allConverters.addAll(converters)
                        allConverters.addAll(defaultConverters)
                        val serviceUrl = builder.baseUrl
                        val unmodifiableConverters = Collections.unmodifiableList(allConverters)
                        val unmodifiableAdapters = Collections.unmodifiableList(callAdapters)
                        defaultAdapters.size
                        val service = HttpRequest(client, serviceUrl, unmodifiableConverters, unmodifiableAdapters, executor)
                        // Proxy.newProxyInstance only accepts interfaces, so a non-interface API
                        // type stops the setup here.
                        if (!WebSocketApi::class.java.isInterface) {
                            Logger2.illegalArgument("API declarations must be interfaces.")
                            return null
                        }
                        // Breadth-first walk over WebSocketApi and all of its superinterfaces. A
                        // generic one throws an IllegalArgumentException that names it and, when
                        // it is a parent, names WebSocketApi as well.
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
                        // Every method call on the proxy goes to ApiInvocationHandler, which holds
                        // the service built above.
                        val proxy = Proxy.newProxyInstance(
                            WebSocketApi::class.java.classLoader,
                            arrayOf<Class<*>>(WebSocketApi::class.java),
                            ApiInvocationHandler(service)
                        )
                        policy.api = proxy as WebSocketApi
                        val requestBuilder = RequestBuilder()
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
                        // The code adds its own Sec-WebSocket-Extensions header below, so a
                        // request that already carries one fails the session and makes no call.
                        // The method still goes on to await the close.
                        if ((socketRequest.headers as HeaderList).get("Sec-WebSocket-Extensions") != null) {
                            WebSocketSession.failWebSocket(
                                webSocket,
                                ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"),
                                null,
                                6
                            )
                        } else {
                            // The socket gets a client derived from policy.client, so its listener
                            // and protocol settings do not change the shared client.
                            val clientBuilder = httpClient.newBuilder()
                            val utc: TimeZone = TimeZones.utc
                            clientBuilder.eventListenerFactory = DefaultEventListener()
                            // The protocol list starts as HTTP/1.1 only and then goes through the
                            // same checks as the client builder. Each failing check returns null.
                            val protocols = ArrayList<HttpProtocol?>(WebSocketSession.ONLY_HTTP1)
                            val priorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE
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
                            // When the protocol list differs from the builder's, the route
                            // database is cleared so the new client does not start from records
                            // kept under the old settings.
                            if (protocols != clientBuilder.protocols) {
                                clientBuilder.routeDatabase = null
                            }
                            clientBuilder.protocols = Collections.unmodifiableList(protocols)
                            val webClient = WebClient(clientBuilder)
                            // These are the standard WebSocket upgrade headers: the Upgrade and
                            // Connection pair, the session's key, version 13 and a request for
                            // permessage-deflate.
                            val upgradeBuilder = socketRequest.newBuilder()
                            upgradeBuilder.header("Upgrade", "websocket")
                            upgradeBuilder.header("Connection", "Upgrade")
                            upgradeBuilder.header("Sec-WebSocket-Key", webSocket.key)
                            upgradeBuilder.header("Sec-WebSocket-Version", "13")
                            upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
                            val upgradeRequest = HttpRequest(upgradeBuilder)
                            val call = WebCall(webClient, upgradeRequest, true)
                            // The call is stored on the session before it is enqueued, so the
                            // session already holds it when the asynchronous handshake callback
                            // runs.
                            webSocket.call = call
                            call.enqueue(HandshakeCallback(15, webSocket, upgradeRequest))
                        }
                        // CloseAction goes to awaitClose as the block to run when the producer
                        // closes, with the policy and the socket it acts on.
                        val closeAction = CloseAction(8, policy, webSocket)
                        // task.input is cleared and the label set to 1 before suspending, so the
                        // re-entry takes case 1 and the frame no longer holds the producer.
                        task.input = null
                        task.label = 1
                        if (ProducerScopes.awaitClose(producer, closeAction, task) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }

                    // After the close there is nothing left to do; only a failed result is
                    // rethrown, and Unit is returned.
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
