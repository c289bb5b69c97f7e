package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker (a Kotlin read-only collection or iterator); adds nothing to it. */
public interface MappedMarker extends KMappedMarker {
}
