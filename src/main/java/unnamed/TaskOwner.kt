package unnamed

/**
 * The owner of the suspend fun process(owner, argument) that the given frame TaskContinuation2
 * re-enters (R8 made it static, the owner first). Neither the class's other members nor process's
 * body are in the first commit.
 */
class TaskOwner {
    companion object {
        @JvmStatic
        suspend fun process(owner: TaskOwner?, argument: Any?): Any? =
            throw NotInFirstCommit("TaskOwner.process")
    }
}
