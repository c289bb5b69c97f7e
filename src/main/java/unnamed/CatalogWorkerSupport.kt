package unnamed

import android.Manifest
import android.app.Notification
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import kotlinx.coroutines.withTimeout

/** What CheeseXtreamCatalogWorker needs around its import: the foreground service and the time limit. */
object CatalogWorkerSupport {
    /**
     * True when the worker can run in the foreground (it may post its notification), which lifts
     * WorkManager's ten-minute limit on a run.
     */
    @JvmStatic
    fun needsLongTimeout(worker: CoroutineWorker): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            worker.applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Moves the run into the foreground with the worker's notification; a refusal leaves it in the background. */
    @JvmStatic
    suspend fun prepareForeground(worker: CoroutineWorker, profile: String) {
        runCatching { worker.setForeground(worker.getForegroundInfo()) }
    }

    /** Runs [block] for at most [timeoutMs] (kotlinx.coroutines' withTimeout). */
    @JvmStatic
    suspend fun <T> runWithTimeout(timeoutMs: Long, block: suspend () -> T): T = withTimeout(timeoutMs) { block() }

    /** The foreground info of a data-sync run. */
    @JvmStatic
    fun foregroundInfo(id: Int, notification: Notification): ForegroundInfo =
        if (Build.VERSION.SDK_INT >= 29) ForegroundInfo(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else ForegroundInfo(id, notification)
}
