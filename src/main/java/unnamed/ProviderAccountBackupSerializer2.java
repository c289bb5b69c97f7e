/*
 * Companion accessor that hands out the ProviderAccountBackup serializer singleton.
 */
package unnamed;

public final class ProviderAccountBackupSerializer2 {
  public final kotlinx.serialization.KSerializer serializer() {
    return ProviderAccountBackupSerializer.INSTANCE;
  }
}
