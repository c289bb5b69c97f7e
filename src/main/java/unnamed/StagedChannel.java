package unnamed;

/**
 * com.m3u.data.repository.playlist.StagedChannel: a channel (a streams row) staged during a
 * playlist refresh, with the relation id kept for it (may be null). Serialized by
 * StagedChannelSerializer; both elements are required.
 */
@kotlinx.serialization.Serializable
public final class StagedChannel {
    public final ChannelEntity channel;
    public final String preservationRelationId;

    /** Used by deserialization: bit 1 is channel, bit 2 preservationRelationId; both must be set. */
    public StagedChannel(int seen, ChannelEntity channel, String preservationRelationId) {
        if (3 != (seen & 3)) {
            SerializationErrors.throwMissingFields(seen, 3, StagedChannelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channel = channel;
        this.preservationRelationId = preservationRelationId;
    }
}
