/*
 * Turns a peer certificate chain for a hostname into a cleaned list, or throws
 * SSLPeerUnverifiedException. forTrustManager() obtains the implementation for a given trust
 * manager from PlatformSupport.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class TrustCertificateCleaner {
    public abstract List<Certificate> clean(List<Certificate> chain,
                                            String hostname) throws SSLPeerUnverifiedException;

    public static TrustCertificateCleaner forTrustManager(X509TrustManager trustManager) {
        return PlatformSupport.getInstance().createCertificateCleaner(trustManager);
    }
}
