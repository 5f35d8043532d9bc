package unnamed;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttp keeps CertificatePinner's chain cleaner internal to its module; Java reaches it by its JVM name. */
final class PinnerCleaner {
    /**
     * Keeps the internal accessor's JVM name in this one place.
     */
    static CertificateChainCleaner of(CertificatePinner pinner) {
        return pinner.getCertificateChainCleaner$okhttp();
    }
}
