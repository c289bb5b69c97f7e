/*
 * Checks that the application's start leaves a bu0 as the default uncaught-exception handler. It
 * then puts a recording handler in place, installs the crash handler over it twice and checks that
 * the second install leaves the handler unchanged. Next it crashes a thread named "tuner", which
 * must reach the recording handler and be written to the crash log with its header, thread name
 * and exception. The handler found at the start is restored in finally.
 */
package com.m3u.smartphone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CheeseUtils
import unnamed.bu0

/** The start installs the crash handler; a thread's crash is written to the crash file, then handed on. */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    @Test
    fun anUncaughtExceptionIsWrittenToTheCrashFileThenHandedOn() {
        val app = RuntimeEnvironment.getApplication() as M3UApplication
        val started = Thread.getDefaultUncaughtExceptionHandler()
        // The message shows the handler that was actually found.
        assertTrue("the start installs bu0: $started", started is bu0)
        // As on a device, where the platform's handler is the default before the Application starts.
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> handedOn += error }
        // Clearing the flag lets the first install below run over the recording handler.
        CheeseUtils.exceptionHandlerInstalled = false
        CheeseUtils.installCrashHandler(app)
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        // Left with the flag as the first install set it, this call must not wrap again, which the
        // assertSame checks.
        CheeseUtils.installCrashHandler(app)
        assertSame("a second install wraps only once", installed, Thread.getDefaultUncaughtExceptionHandler())
        try {
            val thread = Thread({ throw IllegalStateException("tuner lost") }, "tuner")
            thread.start()
            // Joining waits for the thread to end, by which time its uncaught exception has gone
            // through the installed handler.
            thread.join()
            assertEquals("tuner lost", handedOn.single().message)
            val log = CheeseUtils.readCrashLog(app)!!
            // Prints the log's first eight lines to the test output.
            println("=== crash log ===\n" + log.lines().take(8).joinToString("\n"))
            assertTrue(log.startsWith("CheeseTV "))
            assertTrue(log.contains("Uncaught exception in thread tuner\n\njava.lang.IllegalStateException: tuner lost"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(started)
        }
    }
}
