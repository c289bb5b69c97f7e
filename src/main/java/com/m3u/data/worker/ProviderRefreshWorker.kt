package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.PluginRepository
import unnamed.RepositoryHolder
import java.util.concurrent.CancellationException

/**
 * Reloads the playlists of the provider accounts (WorkerCreator case 1): the account of the input
 * "account_id", or every account that does not wait for reauthentication. Extension-owned
 * providers need their plugins, so the plugins are bootstrapped first. The work retries while an
 * account failed.
 */
class ProviderRefreshWorker(
    context: Context,
    params: WorkerParameters,
    private val accounts: RepositoryHolder,
    private val pluginRepository: PluginRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val failed = refresh()
        return if (failed.isEmpty()) Result.success() else Result.retry()
    }

    /** Refreshes the accounts one by one; one failing does not stop the others. */
    suspend fun refresh(): List<String> {
        pluginRepository.bootstrap()
        val ids = inputData.getString("account_id")?.let(::listOf) ?: accounts.refreshableAccountIds()
        val failed = ArrayList<String>()
        for (id in ids) {
            try {
                accounts.refreshAccount(id)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                failed += id
            }
        }
        return failed
    }
}
