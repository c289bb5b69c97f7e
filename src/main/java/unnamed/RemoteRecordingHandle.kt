package unnamed

/** RemoteRecordingSync's handle field's type; nothing in this part reads a member of it. */
interface RemoteRecordingHandle
