package unnamed

/**
 * The names DispatchLambda2 uses whose classes are not in the first commit.
 *
 * [ServerRoutes] is what the TV side's routing block (DispatchLambda2 variant 7, created by
 * TaskLambda case 17 after it installs ContentNegotiation, WebSockets and CORS) reads: one routes
 * object for each of "/say_hello", "/playlists" and "/remotes". Nothing in the first commit
 * constructs it or starts that server.
 */
class ServerRoutes(
    @JvmField val helloRoutes: HelloRoutes,
    @JvmField val playlistRoutes: PlaylistRoutes,
    @JvmField val remoteRoutes: RemoteRoutes,
)

/** The "/say_hello" routes' owner; DispatchLambda2 calls none of its members. */
class HelloRoutes

/** The "/playlists" routes' owner; DispatchLambda2 calls none of its members. */
class PlaylistRoutes

/** The "/remotes" routes' owner; DispatchLambda2 calls none of its members. */
class RemoteRoutes

/**
 * A merged Function1 whose variants the tree builds as the inner route builders of "/say_hello"
 * (variant 10), "/playlists" (2) and "/remotes" (8), invoked with the Route, and as
 * SwitchFunction's polymorphic descriptor builder (4). No variant's body is in the first commit
 * (ContinuationDispatcher holds route handlers, not the builders that register them).
 */
class FunctionDispatcher(@JvmField val routes: Any?, @JvmField val variant: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = throw NotInFirstCommit("FunctionDispatcher($variant)")
}
