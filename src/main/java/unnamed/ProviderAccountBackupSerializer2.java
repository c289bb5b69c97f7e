package unnamed;

public final class ProviderAccountBackupSerializer2 {
  /**
   * Returns the same shared serializer instance on every call.
   */
  public final SerializerRef serializer() {
    return SerializerHolder.INSTANCE;
  }
}
