package unnamed

/**
 * The owner of the suspend fun report(argument) that the given frame StateMachineContinuation
 * re-enters (R8 made it static; the frame keeps a value holder and a stream source across its
 * suspensions). Neither the class's other members nor report's body are in the first commit.
 */
object PlaybackTrackReporter {
    @JvmStatic
    suspend fun report(argument: Any?): Any? = throw NotInFirstCommit("PlaybackTrackReporter.report")
}
