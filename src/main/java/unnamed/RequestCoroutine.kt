package unnamed

/**
 * Uses bufferFlow when variant is 0 and submitFlow otherwise, then refreshes and sends FAILED on a
 * Failure. An unrecognised result logs and returns without refreshing.
 */
suspend fun PlaylistViewModel2.runRequest(startWith: String?, play: String?, options: RequestOptions, variant: Int) {
    val thirdResult = if (variant == 0) {
        (service as PlaylistService).bufferFlow(startWith, play, options)
    } else {
        (service as PlaylistService).submitFlow(startWith, play, options)
    }
    val stepOk = when (thirdResult) {
        is Success -> true
        is Failure -> false
        else -> {
            CompatUtils.noWhenBranch()
            return
        }
    }

    refresh()
    if (!stepOk) eventBus.send(RequestEvent.FAILED)
}
