package unnamed

class StreamUrlCollector(private val input: RenderState, private val variant: Int) {
  // Variant 0 collects every change of the tables; any other variant checks them once and notifies on a change.
  suspend fun invoke() {
    if (variant == 0) {
      (input.database as h67).h().a((input.tables as Array<String>).copyOf(), false).collect(UrlCollector(input, 6))
    } else {
      val tracker = (input.database as h67).h()
      // The callback is notified only when this check returns true; otherwise the call does
      // nothing.
      if (tracker.b.e((input.tables as Array<String>).copyOf(), tracker.e, tracker.f)) {
        (input.callback as StreamQueryFlow).notifyChanged()
      }
    }
  }
}
