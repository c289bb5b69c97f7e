/*
 * Single-method interface that maps an X509Certificate to a returned X509Certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateInterceptor {
    X509Certificate transform(X509Certificate certificate);
}
