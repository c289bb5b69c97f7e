/*
 * Builds the trusted certificate chain for a host during okhttp's chain-cleaning step by asking
 * the platform's trust manager extensions to validate the peer chain. A failed check is rethrown
 * as an SSL peer-unverified error that keeps the original exception as its cause. Equality and
 * hashing go by the identity of the wrapped trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerCertificateCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerCertificateCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public boolean equals(Object other) {
        // Compares references, matching identityHashCode below, so two cleaners are equal only
        // when they wrap the very same trust manager object; the extensions object takes no part.
        return other instanceof TrustManagerCertificateCleaner &&
                ((TrustManagerCertificateCleaner) other).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    public List cleanCertificateChain(String hostname, List chain) {
        // Copies the list into the array form the platform check takes; the zero-length template
        // lets toArray size the result.
        X509Certificate[] chainArray = (X509Certificate[]) chain.toArray(new X509Certificate[0]);

        try {
            // RSA is passed as the auth type on every call; the platform returns the chain it
            // validated, which may differ from the chain sent.
            List<X509Certificate> trustedChain = this.trustManagerExtensions.checkServerTrusted(chainArray, "RSA", hostname);
            return trustedChain;
        } catch (CertificateException cause) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(cause.getMessage());
            exception.initCause(cause);
            // sneakyThrow throws before it returns, so this throw never runs; it only lets the
            // method end without a return value.
            throw sneakyThrow(exception);
        }
    }

    /** okhttp's CertificateChainCleaner.clean: hands on to cleanCertificateChain. */
    @Override
    public List clean(List chain, String hostname) {
        return cleanCertificateChain(hostname, chain);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves without a throws
        // clause and without a cast failure.
        throw (T) thrown;
    }
}
