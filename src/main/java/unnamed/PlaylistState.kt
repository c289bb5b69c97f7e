package unnamed

/**
 * A holder of one value (kotlin's Ref.ObjectRef, R8-merged: built as PlaylistState(0)). Callers
 * read and write [value] (SyncPlaylistJob, SelectReceiveLoop, FlowLambda, SwitchedTaskLambda);
 * PlaylistMerger reads it as `urls` (an extension in PlaylistMergerParts.kt).
 */
class PlaylistState(@Suppress("UNUSED_PARAMETER") variant: Int) {
    @JvmField
    var value: Any? = null
}
