package unnamed;

/** Where a ChunkState's chunk comes from; no caller calls a member of it. */
public interface ChunkInput {
}
