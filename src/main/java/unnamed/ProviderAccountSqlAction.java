/*
 * Runs one SQL write, chosen by kind, on a given SQLite connection for the provider account
 * matched by provider ID and owner package, service and certificate hash. Kind 0 deletes that
 * account's credentials, kind 1 deletes its playback sessions, and any other kind flags it for
 * reauthentication. None of the branches deletes the account rows themselves. Each branch
 * prepares, binds, steps once and closes its statement, then returns ConnectionUtils.l for the
 * connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class ProviderAccountSqlAction implements Function1 {
    public final String ownerCertificateSha256;
    public final String ownerPackageName;
    public final String ownerServiceName;
    public final String providerId;
    /**
     * 0 and 1 pick a delete, and every other value, negatives included, falls to the update.
     */
    public final int kind;
    public ProviderAccountSqlAction(int kind, String providerId, String ownerPackageName, String ownerServiceName, String ownerCertificateSha256) {
        this.kind = kind;
        this.providerId = providerId;
        this.ownerPackageName = ownerPackageName;
        this.ownerServiceName = ownerServiceName;
        this.ownerCertificateSha256 = ownerCertificateSha256;
    }
    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            String certificate = ownerCertificateSha256;
            String service = ownerServiceName;
            String pkg = ownerPackageName;
            String pid = providerId;
            SQLiteConnection connection = (SQLiteConnection) object;
            // All three branches bind the same four values in the order the placeholders appear:
            // provider ID, package, service, certificate.
            switch (kind) {
                case 0: {
                    connection.getClass();
                    // The subquery limits the delete to account IDs owned by that exact owner. If
                    // no account matches, nothing is deleted and no error is raised.
                    SQLiteStatement fstmnt = connection.prepare("\n        DELETE FROM provider_credentials\n        WHERE account_id IN (\n            SELECT id FROM provider_accounts\n            WHERE provider_id = ?\n            AND owner_package_name = ?\n            AND owner_service_name = ?\n            AND owner_certificate_sha256 = ?\n        )\n        ");
                    try {
                        fstmnt.bindText(1, pid);
                        fstmnt.bindText(2, pkg);
                        fstmnt.bindText(3, service);
                        fstmnt.bindText(4, certificate);
                        // A single step runs the statement, since a write returns no rows to
                        // iterate.
                        fstmnt.step();
                        return ConnectionUtils.l(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        fstmnt.close();
                    }
                }
                case 1: {
                    connection.getClass();
                    SQLiteStatement fstmnt2 = connection.prepare("\n        DELETE FROM provider_playback_sessions\n        WHERE account_id IN (\n            SELECT id FROM provider_accounts\n            WHERE provider_id = ?\n            AND owner_package_name = ?\n            AND owner_service_name = ?\n            AND owner_certificate_sha256 = ?\n        )\n        ");
                    try {
                        fstmnt2.bindText(1, pid);
                        fstmnt2.bindText(2, pkg);
                        fstmnt2.bindText(3, service);
                        fstmnt2.bindText(4, certificate);
                        fstmnt2.step();
                        return ConnectionUtils.l(connection);
                    } finally {
                        fstmnt2.close();
                    }
                }
                default: {
                    connection.getClass();
                    // Sets the flag on every matching account row, and rows already flagged are
                    // set to 1 again.
                    SQLiteStatement fstmnt3 = connection.prepare("\n        UPDATE provider_accounts SET requires_reauthentication = 1\n        WHERE provider_id = ?\n        AND owner_package_name = ?\n        AND owner_service_name = ?\n        AND owner_certificate_sha256 = ?\n        ");
                    try {
                        fstmnt3.bindText(1, pid);
                        fstmnt3.bindText(2, pkg);
                        fstmnt3.bindText(3, service);
                        fstmnt3.bindText(4, certificate);
                        fstmnt3.step();
                        return ConnectionUtils.l(connection);
                    } finally {
                        fstmnt3.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure passes out unchanged through rethrow, checked exceptions included, with
            // no wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
