package unnamed;

/** Where a ChunkState's chunk goes; no caller calls a member of it. */
public interface ChunkOutput {
}
