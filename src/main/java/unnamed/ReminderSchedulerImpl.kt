package unnamed

/**
 * The ReminderScheduler that AppComponent's reminderSchedulerProvider gives ProgrammeReminder. No
 * code calls a member of the interface (the guide enqueues the reminder itself), so it has none.
 */
class ReminderSchedulerImpl : ReminderScheduler
