package unnamed

/**
 * The provider accounts (tables provider_accounts, provider_credentials and
 * provider_playback_sessions, whose statements WorkDatabaseOperation holds), as the provider
 * workers that WorkerCreator builds (cases 0 to 2) use them. AppComponent's
 * repositoryHolderProvider hands it out; the account screens stage credentials through it
 * (ReceiverDispatch, "stageCredential").
 */
interface RepositoryHolder {
    /**
     * Checks each account's stored credential and marks the accounts whose credential is gone or
     * can no longer be opened for reauthentication. Returns how many accounts were marked.
     */
    suspend fun recoverCredentials(): Int

    /** Reloads the playlist of the provider account [accountId] from its server. */
    suspend fun refreshAccount(accountId: String)

    /** The ids of the stored provider accounts that do not wait for reauthentication. */
    suspend fun refreshableAccountIds(): List<String>

    /**
     * Ends, through the provider client's cleanup, the playback sessions opened before
     * [createdBefore] (epoch ms) and deletes their rows. Returns how many are still open.
     */
    suspend fun cleanupSessions(createdBefore: Long): Int
}
