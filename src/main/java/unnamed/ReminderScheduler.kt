package unnamed

/**
 * The third dependency that WorkerCreator hands to ProgrammeReminder (AppComponent's
 * reminderSchedulerProvider). No code of the program calls a member of it: the reminder itself
 * is scheduled by the guide's screens (a delayed ProgrammeReminder request tagged
 * "reminder_channel" and "id=<programme id>") and the worker only posts the notification.
 */
interface ReminderScheduler
