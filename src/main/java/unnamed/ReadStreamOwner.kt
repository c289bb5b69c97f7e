package unnamed

/**
 * The owner of the suspend fun read(source, offset, length, callback) that the given frame
 * ReadStreamContinuation re-enters (it reads a stream into a byte buffer, reporting to a callback).
 * Neither the class's other members nor read's body are in the first commit.
 */
open class ReadStreamOwner {
    suspend fun read(source: Any?, offset: Int, length: Int, callback: Any?): Any? =
        throw NotInFirstCommit("ReadStreamOwner.read")
}
