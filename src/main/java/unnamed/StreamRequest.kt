package unnamed

/**
 * The extension protocol's request for a channel's stream (SerializerDescriptors.streamPairDescriptor,
 * DescriptorIds.STREAM). OwnerContinuation keeps one across PlayerManager.resolveStreamDuration; no
 * given code reads its fields, so none are written here.
 */
class StreamRequest
