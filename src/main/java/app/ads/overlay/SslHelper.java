/*
 * Builds TLS objects that rely on the platform's default trust. createSslSocketFactory initializes
 * an SSLContext with the array from createTrustManagers, which wraps the first X509TrustManager
 * that createTrustManager finds. createHostnameVerifier hands back the platform's default
 * verifier. Checked failures surface as RuntimeException.
 */
package app.ads.overlay;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Factory helper for SSL-related objects.
 */
public class SslHelper {

    /**
     * Create an SSLSocketFactory backed by the platform trust store.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{-66, 13, -95}, new byte[]{-19, 94}));
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Wrapping lets callers use the factory without declaring checked exceptions, and the
            // original cause is kept.
            throw new RuntimeException(e);
        }
    }

    /**
     * Create the platform's default HostnameVerifier.
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Create the platform's default X509TrustManager.
     */
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // Only the first X509TrustManager is returned, and any later trust managers in the
            // array are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        // Reached only when the default factory offers no X509TrustManager.
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Create a TrustManager array holding the default X509TrustManager.
     */
    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{ createTrustManager() };
    }
}
