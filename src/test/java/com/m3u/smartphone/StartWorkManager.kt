package com.m3u.smartphone

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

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

    /**
     * Closes the activities a test opened and lets the main looper run what their screens still had
     * posted: Compose's main dispatcher is one per JVM, and a dispatch of it that went with the looper
     * queue Robolectric clears between tests would stop every later test's screen.
     */
    @JvmStatic
    fun closeScreens(vararg controllers: ActivityController<*>) {
        for (controller in controllers) controller.pause().stop().destroy()
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
