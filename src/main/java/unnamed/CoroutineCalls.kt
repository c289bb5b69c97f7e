/*
 * Default methods cast the receiver to RecordingService and write channel and metadata records
 * through its db. Each write runs inside RoundingUtils.perform(db, false, true, ...). In the
 * stream methods, insertStreams runs before insertAll, and both get the same entities. fetchAll
 * filters with basesToKeep, removes duplicates, upserts the remaining bases, then applies metadata
 * one item at a time.
 */
package unnamed

public interface CoroutineCalls : CatalogClient {
    /** The stream stored under [id] (StreamRepository's lookup by number), null when none. */
    public suspend fun findById(id: Int): ChannelEntity? = (this as RecordingService).getChannel(id.toLong())

    public suspend fun invokeChain(entities: Array<ChannelEntity>): Any? {
        val service = this as RecordingService
        val copy = entities.copyOf()
        // Only the result of insertAll is returned; the value from perform is dropped.
        RoundingUtils.perform(service.db, false, true) { service.insertStreams(it, copy) }
        val list = ArrayUtils.toList(entities)
        return service.insertAll(list)
    }

    public suspend fun collectList(entities: Array<ChannelEntity>): List<*> {
        val service = this as RecordingService
        val copy = entities.copyOf()
        // The value of perform is cast to List and returned in place of the result of insertAll.
        val list = RoundingUtils.perform(service.db, false, true) { service.insertStreams(it, copy) } as List<*>
        val entityList = ArrayUtils.toList(entities)
        service.insertAll(entityList)
        return list
    }

    public suspend fun fetchAll(list: List<ChannelMetadata>) {
        val service = this as RecordingService
        val selected = service.basesToKeep(list)
        // One entry per (playlistUrl, channelReference) pair; a later duplicate replaces the earlier one
        val map = LinkedHashMap<PairedItem<String, String>, ChannelMetadata>()
        for (item in selected) {
            map[PairedItem(item.playlistUrl, item.channelReference)] = item
        }
        val items = map.values.toTypedArray()
        // With nothing left after filtering, no perform call is made.
        if (items.isEmpty()) return
        val copy = items.copyOf()
        RoundingUtils.perform(service.db, false, true) { service.upsertBases(it, copy) }
        // Metadata is applied only after all bases are upserted, with a separate perform call for
        // each item.
        for (item in items) {
            RoundingUtils.perform(service.db, false, true, { service.applyMetadata(it, item.playlistUrl, item.channelReference) })
        }
    }

    public suspend fun fetchCount(entity: ChannelEntity): Long {
        val service = this as RecordingService
        val result = RoundingUtils.perform(service.db, false, true) { service.insertStreams(it, arrayOf(entity)) }
        // Only the first element of the insertStreams result is read, as a Number.
        val count = (CollectionUtils2.first(result as List<*>) as Number).toLong()
        val list = ListUtils.of(entity)
        service.insertAll(list)
        return count
    }
}
