package com.m3u.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import unnamed.RepositoryHolder
import java.util.concurrent.CancellationException

/**
 * Checks the stored provider credentials (WorkerCreator case 0): accounts whose credential cannot
 * be recovered are marked to sign in again. The count goes out as "marked".
 */
class ProviderCredentialRecoveryWorker(
    context: Context,
    params: WorkerParameters,
    private val accounts: RepositoryHolder,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        Result.success(workDataOf("marked" to accounts.recoverCredentials()))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.retry()
    }
}
