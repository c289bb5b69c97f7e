package com.m3u.data.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import net.watchcheesetv.player.R
import unnamed.ProgrammeDaoImpl
import unnamed.ProgrammeRepository
import unnamed.ReminderScheduler
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts the reminder of one programme when it starts. The guide enqueues it with the input
 * "programme_id", delayed until the programme's start, tagged "reminder_channel" and
 * "id=<programme id>" (DispatchLambda3 case 21); the guide reads the tags back through
 * [readProgrammeId] to show which programmes have a reminder.
 */
class ProgrammeReminder(
    context: Context,
    params: WorkerParameters,
    private val programmeRepository: ProgrammeRepository,
    private val notificationManager: NotificationManager,
    @Suppress("unused") private val reminderScheduler: ReminderScheduler,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val programmeId = inputData.getInt("programme_id", -1)
        if (programmeId == -1) return Result.failure()
        // A programme dropped from the guide since the reminder was set has nothing to remind of.
        val programme = (programmeRepository.dao as ProgrammeDaoImpl).getById(programmeId)
            ?: return Result.failure()
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "reminder_channel",
                "Programme reminders",
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        val notification = Notification.Builder(applicationContext, "reminder_channel")
            .setSmallIcon(R.drawable.round_play_arrow_24)
            .setContentTitle(programme.title)
            .setContentText(programme.description)
            .setAutoCancel(true)
            .build()
        // Each programme's reminder gets its own notification id, so reminders do not replace each other.
        notificationManager.notify(programmeId, notification)
        return Result.success()
    }

    companion object {
        /** The next notification id of a reminder. */
        @JvmField
        val counter = AtomicInteger()

        /** [counter] under the name that DispatchLambda3 reads. */
        @JvmField
        val m = counter

        /** The programme id in a reminder's tags ("id=42" gives 42), or null without one. */
        @JvmStatic
        fun readProgrammeId(tags: Set<String>): Int? =
            tags.firstNotNullOfOrNull { tag -> if (tag.startsWith("id=")) tag.substring(3).toIntOrNull() else null }
    }
}
