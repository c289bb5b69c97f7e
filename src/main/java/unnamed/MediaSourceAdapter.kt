package unnamed

class MediaSourceAdapter(val source: MediaSource) : d55<MediaSourceNode>() {
  override fun b(): MediaSourceNode {
    return MediaSourceNode((this.source))
  }
  override fun c(node: MediaSourceNode) {
    // The node keeps its source; nothing to update.
  }
  /**
   * Equal only to itself, so hashing by source stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean {
    return (other === this)
  }
  override fun hashCode(): Int {
    return (source.hashCode())
  }
}
