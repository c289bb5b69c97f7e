/*
 * Builds a provider-authentication request, sends it through the repository's API client and
 * parses the reply. The request combines the repository's info for the account, a credential tag,
 * playback data and an end reason. It runs as a two-state suspend lambda. State 0 builds and sends
 * the request. If the client call suspends, a later resume in state 1 takes the raw response
 * straight to parsing.
 */
package unnamed

import unnamed.PlaybackEndReason as ChannelSource

class AuthRequestCoroutine(
    val repository: Repository,
    val request: DispatchTask,
    val account: PlaylistRequest,
    val credentials: AccountSyncer,
    val providerType: ChannelSource,
    val label: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>?, Any?> {

    /**
     * Keeps the repository across the suspension at the API call; it is set just before state
     * becomes 1.
     */
    var savedRepository: Repository? = null
    /**
     * 0 before the request is sent, 1 while waiting for the API response; any other value makes
     * invokeSuspend throw.
     */
    var state = 0

    override fun create(continuation: Continuation<*>?): Continuation<Any?> =
        AuthRequestCoroutine(repository, request, account, credentials, providerType, label, continuation as Continuation<Any?>?)

    override fun invoke(continuation: Continuation<Any?>?): Any? =
        (create(continuation) as AuthRequestCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        val repo: Repository
        val response: Any?
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            repo = savedRepository!!
            Results.throwOnFailure(result)
            response = result
        } else {
            Results.throwOnFailure(result)
            repo = repository
            val client = repo.client
            val id = request.kind
            ExtensionId.validate(id)
            val spec = RequestSpecs.PROVIDER_AUTH
            val info = Repository.info(repo, account)
            val tag = credentials.id
            CredentialTags.validate(tag)
            val credentialTag = CredentialTag(tag)
            val kind = request.kind
            ExtensionId.validate(kind)
            val payload = ChannelPlaybackRequest(kind, request.accountId, request.providerId, request.itemId)
            val endpoint = PlaybackEndpoint(request.endpointId, request.endpointName)
            // Maps the end reason by ordinal onto a CloseReason, e.g. ordinal 2 gives
            // CHANNEL_CHANGED; an ordinal outside 0 to 4 throws NoWhenBranchMatchedException.
            val sourceType = when (providerType.ordinal) {
                0 -> CloseReason.STOPPED
                1 -> CloseReason.ENDED
                2 -> CloseReason.CHANNEL_CHANGED
                3 -> CloseReason.PLAYBACK_FAILED
                4 -> CloseReason.RECOVERY
                else -> throw NoWhenBranchMatchedException()
            }
            val body = ProviderAuthRequest(info, credentialTag, payload, endpoint, sourceType)
            // Both are set before the call, because a suspended call resumes this same object and
            // re-enters through the state 1 branch.
            savedRepository = repo
            state = 1
            response = ApiClient.execute(client, id, spec, body, label, null, this, 16)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (response === suspended) return suspended
        }
        return Repository.parseResponse(response as ApiResponse)
    }
}
