package unnamed

/**
 * How RemoteRecordingSync.runSync resumes a claimed job: resend its stored outcome, leave its
 * running recording alone, acknowledge its stored schedule, or start/schedule it afresh.
 */
enum class ResumeAction { RETRY_TERMINAL, KEEP_ACTIVE, ACK_PERSISTED_SCHEDULE, RESUME }
