package com.m3u.smartphone

import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager keeps its instance in static fields, which outlive an earlier test's application: the
 * start (M3UApplication.onCreate) is then handed that test's instance. This clears it, so that it
 * starts on demand from this application's configuration. An instance the start made for this
 * application is kept: a second one over the same database would run the same work twice.
 */
object StartWorkManager {
    @JvmStatic
    fun forThisApplication() {
        if (WorkManagerImpl.getInstance()?.applicationContext === RuntimeEnvironment.getApplication()) return
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}
