/*
 * Reauthenticates a provider account by first reading a cached account for the provider id, user
 * and device. It then calls Repository.fetch, either with no account or with the cached one after
 * checking it. A cached account must keep the original account id and provider user id. It must
 * also pass the validator or, when there is none, carry no tokens. A non-matching account is still
 * allowed only in strict mode when it is linked and equals the stored account. The results of both
 * fetch calls are returned as they are.
 */
package unnamed

class ReauthenticateCoroutine(
    val repository: Repository,
    val providerInfo: UserAgentKey,
    val session: UserSession,
    val originalAccount: PlaylistRequest,
    val validator: AccountMatcher?,
    val strict: Boolean,
    val storedAccount: PlaylistRequest,
    val providerId: String,
    val label: PlaylistState,
    val options: AuthOptions,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>?, Any?> {

    /**
     * 0 before the cache read, 1 waiting on it, 2 waiting on the fetch without an account, 3
     * waiting on the fetch with the cached account.
     */
    var state = 0

    override fun create(continuation: Continuation<*>?): Continuation<Any?> =
        ReauthenticateCoroutine(repository, providerInfo, session, originalAccount, validator, strict, storedAccount, providerId, label, options, continuation as Continuation<Any?>?)

    override fun invoke(continuation: Continuation<Any?>?): Any? =
        (create(continuation) as ReauthenticateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val current = state
        var matches = false
        val info = providerInfo
        val repo = repository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    if (current == 3) {
                        Results.throwOnFailure(outcome)
                        return outcome
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(outcome)
                return outcome
            }
            // A resume in state 1 falls through with the cached account as the outcome.
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val cacheRepo = repo.cache
            val id = info.id
            val userId = session.userId
            val deviceId = session.deviceId
            state = 1
            outcome = RecordingService.lookup(this, cacheRepo.database, true, false, LookupLambda(id, 5, userId, deviceId))
            if (outcome === suspended) return suspended
        }
        val account = outcome as PlaylistRequest?
        if (account == null) {
            state = 2
            outcome = Repository.fetch(repo, info, session, validator, providerId, label, options, null, this)
            if (outcome === suspended) return suspended
            return outcome
        }
        if (!ComparisonUtil.areEqual(account.accountId, originalAccount.accountId) || !ComparisonUtil.areEqual(account.providerUserId, originalAccount.providerUserId)) {
            // If throwError returns, the coroutine yields null instead of fetching.
            OverlayMetadata.throwError("Provider account changed during reauthentication", "provider.account_changed", 1, null, null, 24)
            return null
        }
        val check = validator
        if (check == null) {
            // Example: with no validator, a cached account holding only a refresh token does not
            // match.
            if (account.accessToken == null && account.refreshToken == null && account.sessionToken == null) matches = true
        } else {
            matches = check.matches(account)
        }
        // A non-matching account passes only when strict is true, the account is linked and it
        // equals storedAccount; if any of these fails, the change is reported.
        if (!matches && (!strict || !account.linked || !account.equals(storedAccount))) {
            OverlayMetadata.throwError("Provider account changed during reauthentication", "provider.account_changed", 1, null, null, 24)
            return null
        }
        state = 3
        outcome = Repository.fetch(repo, info, session, validator, providerId, label, options, account, this)
        if (outcome === suspended) return suspended
        return outcome
    }
}
