package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Modes 0, 2 and 3 of StateTransformFlow, which are library collectors that R8 merged into it:
// mode 3 is paging-common 3.3.6's CachedPagingDataKt$cachedIn$$inlined$map$1$2 (cachedIn's
// map { it.asPagingData() }) with MulticastedPagingData.asPagingData inlined over the internal
// MulticastedPagingData (u75) and PagingData's internal uiReceiver/hintReceiver; mode 0 rebuilds a
// PagingData (gt5) around its flow the same way; mode 2 maps a packed compose Size (hv7) to coil's
// Size of Dimension.Pixels / Dimension.Undefined (gv7, n52, o52.k). CollectSwitch's kind 1 is the
// only builder of mode 3; nothing builds modes 0 and 2.
class StateTransformFlowLibraryModes(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val data = value as gt5
                downstream.emit(gt5(c23(5, data.a, gs(2, 0, null)), data.b, data.c, e00.i))
            }
            2 -> {
                val packed = (value as hv7).a
                var height: i67 = o52.k
                var size: Any? = null
                // sentinel for an unspecified size
                if (packed == 9205357640488583168L) {
                    size = gv7.c
                } else if (hv7.d(packed) >= 0.5f && hv7.b(packed) >= 0.5f) {
                    val widthValue = hv7.d(packed)
                    // A non-finite width falls back to o52.k, because height has not been
                    // reassigned yet. A non-finite height likewise stays o52.k.
                    val width: i67 = if (!widthValue.isInfinite() && !widthValue.isNaN()) n52(dw4.M(hv7.d(packed))) else height
                    val heightValue = hv7.b(packed)
                    if (!heightValue.isInfinite() && !heightValue.isNaN()) {
                        height = n52(dw4.M(hv7.b(packed)))
                    }
                    size = gv7(width, height)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            3 -> {
                val shared = value as u75
                val started = m83(shared.b.y as xs1, u50(shared, null, 3))
                val completed = k83(started, jd1(shared, null, 2))
                val parent = shared.a
                downstream.emit(gt5(completed, parent.b, parent.c, yd3(shared, 11)))
            }
        }
    }
}
