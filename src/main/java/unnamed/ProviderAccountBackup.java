/*
 * A serializable backup of one provider account: ten required text fields and three optional owner
 * fields. The serializer fills it through a constructor driven by a presence bitmask, and code
 * builds it directly through the plain constructor. validate turns a backup into a PlaylistRequest
 * or returns null. It applies length and blank limits first, then the ID and kind format checks,
 * then the owner-field rule, then URL normalization. equals, hashCode and toString give value
 * semantics over all thirteen fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;

@kotlinx.serialization.Serializable
public final class ProviderAccountBackup {
  /**
   * Gives access to the generated serializer singleton.
   */
  public static final ProviderAccountBackupSerializer2 Companion = new ProviderAccountBackupSerializer2();
  public final String accountId;
  public final String providerId;
  public final String providerKind;
  public final String baseUrl;
  public final String serverId;
  public final String serverName;
  public final String serverVersion;
  public final String userId;
  public final String username;
  public final String playlistUrl;
  public final String ownerPackageName;
  public final String ownerServiceName;
  public final String ownerCertificateSha256;

  /**
   * Serializer constructor: bit i of observers is set when parameter i came from the input. The
   * low ten bits (0x3ff = 1023) are the required fields, and 0x400, 0x800 and 0x1000 are the three
   * owner fields. For example, mask 0x5ff has every required field plus ownerServiceName, so
   * ownerPackageName and the certificate stay null.
   */
  public ProviderAccountBackup(int observers, String accountId, String providerId, String providerKind, String baseUrl, String serverId, String serverName, String serverVersion, String userId, String username, String playlistUrl, String ownerPackageName, String ownerServiceName, String ownerCertificateSha256) {
    // The first ten fields are required.
    if (1023 != (observers & 0x3ff)) {
      // If reportMissing returns normally, the throw null that follows raises a
      // NullPointerException, so construction never finishes with a required field missing.
      ElevatedModifier.reportMissing(observers, 1023, ProviderAccountBackupSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.accountId = accountId;
    this.providerId = providerId;
    this.providerKind = providerKind;
    this.baseUrl = baseUrl;
    this.serverId = serverId;
    this.serverName = serverName;
    this.serverVersion = serverVersion;
    this.userId = userId;
    this.username = username;
    this.playlistUrl = playlistUrl;
    // An absent optional field is stored as null whatever argument was passed for it.
    if ((observers & 0x400) == 0) {
      this.ownerPackageName = null;
    } else {
      this.ownerPackageName = ownerPackageName;
    }
    if ((observers & 0x800) == 0) {
      this.ownerServiceName = null;
    } else {
      this.ownerServiceName = ownerServiceName;
    }
    if ((observers & 0x1000) == 0) {
      this.ownerCertificateSha256 = null;
      return;
    }
    this.ownerCertificateSha256 = ownerCertificateSha256;
  }

  /**
   * Returns null at the first failed check, so a caller cannot tell which rule rejected the
   * backup. On success, every field is copied unchanged except the two URLs, which are replaced by
   * their normalized or resolved forms.
   */
  public final PlaylistRequest validate() {
    String accountId = this.accountId;
    // For example, "acct/1" is rejected for its slash, and a 129-character ID is rejected for
    // length even when it has no slash.
    if (StringsKt.isBlank(accountId) || accountId.length() > 128 || TextChecks.contains(accountId, '/')) {
      return null;
    }
    String serverId = this.serverId;
    if (StringsKt.isBlank(serverId) || serverId.length() > 512) {
      return null;
    }
    String userId = this.userId;
    if (StringsKt.isBlank(userId) || userId.length() > 512) {
      return null;
    }
    String serverName = this.serverName;
    // serverVersion and username have only an upper bound here, so either may be blank.
    if (StringsKt.isBlank(serverName) || serverName.length() > 1024 || this.serverVersion.length() > 1024 || this.username.length() > 1024) {
      return null;
    }
    String providerId = this.providerId;
    // providerId and providerKind get no blank check at this point; only the format validators
    // below judge their content.
    if (providerId.length() > 128) {
      return null;
    }
    String providerKind = this.providerKind;
    if (providerKind.length() > 128) {
      return null;
    }
    String baseUrl = this.baseUrl;
    if (baseUrl.length() > 2048) {
      return null;
    }
    String playlistUrl = this.playlistUrl;
    if (playlistUrl.length() > 2048) {
      return null;
    }
    Object providerIdResult;
    // Any exception from the validator is caught as a Failure and becomes a null return instead of
    // propagating.
    try {
      ExtensionId.validate(providerId);
      providerIdResult = new ExtensionId(providerId);
    } catch (Throwable e) {
      providerIdResult = new Failure(e);
    }
    if (providerIdResult instanceof Failure) {
      return null;
    }
    Object providerKindResult;
    try {
      ProviderKindValue.validate(providerKind);
      providerKindResult = new ProviderKindValue(providerKind);
    } catch (Throwable e) {
      providerKindResult = new Failure(e);
    }
    if (providerKindResult instanceof Failure) {
      return null;
    }
    // The fixed order here (package, service, certificate) is the order the check below walks.
    String[] ownerFields = new String[3];
    String serviceName = this.ownerServiceName;
    String certificate = this.ownerCertificateSha256;
    ownerFields[0] = this.ownerPackageName;
    ownerFields[1] = serviceName;
    ownerFields[2] = certificate;
    List list = CollectionsKt.listOf(ownerFields);
    // Once any owner field is set, all of them must be present, non-blank and at most 1024 chars.
    if (!list.isEmpty()) {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        if ((String) iterator.next() == null) {
          continue;
        }
        if (list.isEmpty()) {
          break;
        }
        // Example: package "a", service null, certificate "b". The first non-null value starts
        // this loop, and the null service makes it return null. When all three are null, the outer
        // loop only skips and no check runs.
        for (String s : (List<String>) list) {
          if (s != null && !StringsKt.isBlank(s) && s.length() <= 1024) {
            continue;
          }
          return null;
        }
        break;
      }
    }
    // A base URL that normalizeUrl cannot handle rejects the whole backup.
    String normalizedBaseUrl = UrlTools.normalizeUrl(baseUrl);
    if (normalizedBaseUrl == null) {
      return null;
    }
    // The playlist URL is resolved against the account ID, and a null result rejects the backup.
    String resolvedPlaylistUrl = UrlTools.resolvePlaylistUrl(accountId, playlistUrl);
    if (resolvedPlaylistUrl == null) {
      return null;
    }
    // The boolean argument is always true when a request is built here.
    return new PlaylistRequest(this.accountId, this.providerId, this.providerKind, normalizedBaseUrl, this.serverId, this.serverName, this.serverVersion, this.userId, this.username, resolvedPlaylistUrl, true, this.ownerPackageName, this.ownerServiceName, this.ownerCertificateSha256);
  }

  /**
   * Compares all thirteen fields in declaration order with null-aware equality; two null owner
   * fields count as equal.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProviderAccountBackup)) {
      return false;
    }
    ProviderAccountBackup backup = (ProviderAccountBackup) other;
    if (!Intrinsics.areEqual(this.accountId, backup.accountId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerId, backup.providerId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.providerKind, backup.providerKind)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.baseUrl, backup.baseUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serverId, backup.serverId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serverName, backup.serverName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.serverVersion, backup.serverVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userId, backup.userId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.username, backup.username)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.playlistUrl, backup.playlistUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ownerPackageName, backup.ownerPackageName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ownerServiceName, backup.ownerServiceName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ownerCertificateSha256, backup.ownerCertificateSha256)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from accountId's hash times 31 and folds each further required field through hashStep
    // with multiplier 31.
    int hash = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(this.accountId.hashCode() * 31, 31, providerId), 31, providerKind), 31, baseUrl),
        31, serverId), 31, serverName), 31, serverVersion), 31, userId), 31, username), 31, playlistUrl);
    String ownerPackageName = this.ownerPackageName;
    // A null owner field adds 0, which keeps the hash consistent with equals treating two nulls as
    // equal.
    int withPackage = (hash + (ownerPackageName == null ? 0 : ownerPackageName.hashCode())) * 31;
    String ownerServiceName = this.ownerServiceName;
    int withService = (withPackage + (ownerServiceName == null ? 0 : ownerServiceName.hashCode())) * 31;
    String ownerCertificateSha256 = this.ownerCertificateSha256;
    return withService + (ownerCertificateSha256 != null ? ownerCertificateSha256.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // accountId is printed under the label id, not accountId.
    StringBuilder builder = PathBuilder.begin("ProviderAccountBackup(id=", accountId, ", providerId=", providerId, ", providerKind=");
    DataClassSupport.appendPair(builder, providerKind, ", baseUrl=", baseUrl, ", serverId=");
    DataClassSupport.appendPair(builder, serverId, ", serverName=", serverName, ", serverVersion=");
    DataClassSupport.appendPair(builder, serverVersion, ", userId=", userId, ", username=");
    DataClassSupport.appendPair(builder, username, ", playlistUrl=", playlistUrl, ", ownerPackageName=");
    DataClassSupport.appendPair(builder, ownerPackageName, ", ownerServiceName=", ownerServiceName, ", ownerCertificateSha256=");
    return PathBuilder.finish(builder, ownerCertificateSha256, ")");
  }

  /**
   * Direct constructor: the getClass calls throw NullPointerException for a null accountId,
   * providerId, providerKind, serverId or serverName. requireAll covers serverVersion, userId and
   * username. baseUrl and playlistUrl get no null check here, and the owner fields may be null.
   */
  public ProviderAccountBackup(String accountId, String providerId, String providerKind, String baseUrl, String serverId, String serverName, String serverVersion, String userId, String username, String playlistUrl, String ownerPackageName, String ownerServiceName, String ownerCertificateSha256) {
    super();
    accountId.getClass();
    providerId.getClass();
    providerKind.getClass();
    serverId.getClass();
    serverName.getClass();
    DataClassSupport.requireAll(serverVersion, userId, username);
    this.accountId = accountId;
    this.providerId = providerId;
    this.providerKind = providerKind;
    this.baseUrl = baseUrl;
    this.serverId = serverId;
    this.serverName = serverName;
    this.serverVersion = serverVersion;
    this.userId = userId;
    this.username = username;
    this.playlistUrl = playlistUrl;
    this.ownerPackageName = ownerPackageName;
    this.ownerServiceName = ownerServiceName;
    this.ownerCertificateSha256 = ownerCertificateSha256;
  }
}
