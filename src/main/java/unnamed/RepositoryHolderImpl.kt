package unnamed

/**
 * The provider accounts' repository: the implementation of [RepositoryHolder] under the name the
 * first commit gives it (PlaylistConfigurationViewModel casts its holder to RepositoryHolderImpl).
 * AppComponent's repositoryHolderProvider makes it over the provider DAO (slot 7, CacheRepository)
 * for the three provider workers; only the members they call are here.
 */
class RepositoryHolderImpl(private val dao: CacheRepository) : RepositoryHolder {

    override suspend fun refreshableAccountIds(): List<String> =
        DatabaseRunner.perform(dao.store, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT id FROM provider_accounts WHERE requires_reauthentication = ? ORDER BY id")
            try {
                statement.bindLong(1, 0L)
                val ids = ArrayList<String>()
                while (statement.step()) ids += statement.getText(0)
                ids
            } finally {
                statement.close()
            }
        }

    /**
     * An account whose credential row is gone is marked for reauthentication through the DAO's own
     * step (removePage: its credential and sessions deleted, requires_reauthentication set). A
     * credential that is there but cannot be opened is not detected: the provider credential's
     * cipher (key_version, nonce) is not in the first commit.
     */
    override suspend fun recoverCredentials(): Int {
        var marked = 0
        for (id in refreshableAccountIds()) {
            if (dao.lookupEntry(id) == null) {
                dao.removePage(id)
                marked++
            }
        }
        return marked
    }

    /** Reloading an account's playlist from its server is ChannelLoadCoroutine's, which is not in the build. */
    override suspend fun refreshAccount(accountId: String) {
        throw NotInFirstCommit("RepositoryHolderImpl.refreshAccount (the provider catalogue load)")
    }

    /**
     * With no session opened before [createdBefore] there is nothing to end. Ending one needs the
     * account's access token, which is in the encrypted credential whose cipher is not in the first
     * commit.
     */
    override suspend fun cleanupSessions(createdBefore: Long): Int {
        val open = DatabaseRunner.perform(dao.store, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT COUNT(*) FROM provider_playback_sessions WHERE created_at_epoch_millis < ?")
            try {
                statement.bindLong(1, createdBefore)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        if (open == 0) return 0
        throw NotInFirstCommit("RepositoryHolderImpl.cleanupSessions (the provider credential's decryption)")
    }
}
