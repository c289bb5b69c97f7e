package unnamed

/** The extension api versions an extension speaks, from [min] to [max]. */
data class ApiRange(@JvmField val min: Int, @JvmField val max: Int) {
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<ApiRange> = ApiRangeSerializer
    }
}
