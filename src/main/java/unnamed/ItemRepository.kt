package unnamed

/**
 * Implementation of [ItemSource] backed by a [CacheRepository].
 */
public class ItemRepository(
    private val remote: RemoteItemApi,
    private val store: CacheRepository,
    private val fetcher: CoroutineCalls
) : ItemSource {

    public companion object {
        /**
         * Checks that the key of [entry] is in [set] and that its optional name and category are valid.
         */
        @JvmStatic
        public fun matchesKey(
            repository: ItemRepository,
            entry: ResourceEntry,
            set: Set<String>
        ): Boolean {
            // The key must be in the set. When name or category is null, its check is skipped.
            if (!set.contains(entry.key)) return false
            val name = entry.name
            if (name != null && !TextRules.isValid(512, 6, name)) return false
            val category = entry.category
            return category == null || TextRules.isValid(512, 6, category)
        }

        /**
         * Checks that the key of [entry] is in [set], that its fields are valid
         * and that its non-empty range overlaps [from]..[to].
         */
        @JvmStatic
        public fun matchesRange(
            repository: ItemRepository,
            entry: KeyedEntry,
            set: Set<String>,
            from: Long,
            to: Long
        ): Boolean {
            val key = entry.key
            val tags = entry.tags

            if (!set.contains(key)) return false
            if (!TextRules.isValid(512, 6, entry.category)) return false
            // This rejects an empty or reversed entry range, and any range lying wholly outside
            // from..to. The bounds are inclusive: with from=10 and to=20, an entry of 5..10
            // passes, while 21..30 fails.
            if (entry.start >= entry.end || entry.end < from || entry.start > to) return false

            val tag = entry.tag
            if (tag != null && !TextRules.isValid(16384, 2, tag)) return false
            // More than 32 tags rejects the entry before any single tag is validated.
            if (tags.size > 32) return false

            return tags.all { TextRules.isValid(256, 6, it) }
        }
    }

    /**
     * @see ItemSource.fetchItems
     */
    override suspend fun fetchItems(requestKey: String?, list: List<String>): Any? {
        val filtered = CollectionUtils.filterBy(CollectionUtils2.asSequence(list), ServerDispatchLambda(21))

        // Items past the first 5000 are silently dropped, whereas fetchRange rejects input of that
        // size.
        val items = CollectionUtils.toList(
            CollectionUtils.take(
                MappedSequence(filtered, StableReferenceProperty.STABLE_REFERENCE, 0),
                5000
            )
        )

        // When no usable items are left, yg2.c is returned and no work is started.
        if (items.isEmpty()) return yg2.c

        val resolved: ResolvedItem? = if (requestKey == null) {
            null
        } else {
            // Without a requestKey, the block receives a null resolved item.
            store.clearEntry(requestKey)?.let { toResult(it) }
        }

        val block = FetchBlock(this, resolved, items, null, 10)
        return ScopeUtils.runScoped(block)
    }

    override suspend fun fetchRange(
        ids: ArrayList<String>,
        from: Long,
        to: Long,
        requestKey: String?
    ): Any? {
        // An empty or reversed window returns early, before the ids are filtered or the store is
        // touched.
        if (from >= to) return yg2.c

        // Duplicates are removed before the limit is applied, so a repeated id counts only once.
        val unique = CollectionUtils.distinct(CollectionUtils.filterBy(CollectionUtils2.asSequence(ids), IdFilter.INSTANCE))

        val chunkSize = 5000

        // Take one more than the limit so that oversized input can be rejected
        val validChunks = CollectionUtils.toList(
            CollectionUtils.take(
                unique,
                chunkSize + 1
            )
        )

        // For example, 5001 distinct ids are rejected outright rather than being truncated to
        // 5000.
        if (validChunks.isEmpty() || validChunks.size > chunkSize) return yg2.c

        val startM1Item = if (requestKey == null) {
            null
        } else {
            store.clearEntry(requestKey)?.let { toResult(it) }
        }

        val block = FetchRangeBlock(this,
            startM1Item,
            validChunks,
            from,
            to,
            null
        )

        return ScopeUtils.runScoped(block)
    }


    /**
     * Builds a [ResolvedItem] from [request] and the record cached for its key.
     *
     * @return null if [request] is disabled or no record is cached for its key.
     */
    public suspend fun toResult(request: PlaylistRequest): ResolvedItem? {
        // A disabled request returns null without a store lookup.
        if (request.disabled) return null

        val record: CachedRecord? = store.lookupEntry(request.key)

        return record?.let {
            val category = request.category
            /**
             * Category and name are validated before the title is built.
             */
            ExtensionId.validate(category)
            val name = request.name
            CategoryValidator.validate(name)
            val title = SnapshotTitle(
                key = request.key,
                category = category,
                name = name,
                group = request.group,
                tag = request.tag,
                tags = request.tags,
                fingerprint = request.fingerprint,
                status = request.status,
                pin = request.pin
            )
            val reference = record.reference
            ReferenceValidator.validate(reference)
            ResolvedItem(title, ChannelReference(reference))
        }

    }

}
