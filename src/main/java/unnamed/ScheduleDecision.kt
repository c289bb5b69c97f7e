package unnamed

/**
 * What RemoteRecordingSync.checkSchedule decides for a remote recording job: the show is over, it
 * overlaps a recording this device already has, it starts now, or it waits for its alarm.
 */
sealed interface ScheduleDecision

object ShowEnded : ScheduleDecision

class Conflict(val message: String) : ScheduleDecision

object StartNow : ScheduleDecision

object WaitingToStart : ScheduleDecision
