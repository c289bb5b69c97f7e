package unnamed

/**
 * The order a playlist's streams are listed in (StreamRepository.queryStreamsSorted). SortViewModel
 * and DispatchTask name the first four UNSPECIFIED, ASC, DESC and RECENTLY.
 */
enum class SortOrder {
    Default, TitleAscending, TitleDescending, RecentlySeen, AllGroups;

    companion object {
        @JvmField val UNSPECIFIED = Default
        @JvmField val ASC = TitleAscending
        @JvmField val DESC = TitleDescending
        @JvmField val RECENTLY = RecentlySeen
    }
}
