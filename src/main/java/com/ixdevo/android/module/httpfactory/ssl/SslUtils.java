/*
 * Builds TLS settings for HTTP clients as an SslConfig holding an SSLSocketFactory and the
 * X509TrustManager behind it. createSslConfig loads optional key managers from a BKS key store and
 * optional trust managers from certificate streams, picks one X509 trust manager and initialises a
 * TLS SSLContext with it. When neither certificates nor an explicit manager are supplied, the
 * platform's default trust store is used. The static block also builds two shared validators that
 * pass every check through to the platform's default trust manager and default hostname verifier.
 */
package com.ixdevo.android.module.httpfactory.ssl;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * 所有通道的校验器
     */
    public static X509TrustManager trustAllManager;

    /**
     * 所有主机校验器
     */
    public static HostnameVerifier trustAllVerifier;

    static {
        AppMethodBeat.i(22814);
        // Looked up once here and captured by the anonymous manager below; it is null if the
        // platform factory failed.
        final X509TrustManager systemTrustManager = loadSystemTrustManager();
        // Each check delegates to the system trust manager, so a chain the platform rejects fails
        // here too; without a system manager, both checks throw CertificateException.
        trustAllManager = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (systemTrustManager == null) {
                    throw new CertificateException("No system trust manager available");
                }
                systemTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (systemTrustManager == null) {
                    throw new CertificateException("No system trust manager available");
                }
                systemTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Without a system manager no issuers are accepted, so an empty array is returned
                // rather than null.
                if (systemTrustManager == null) {
                    return new X509Certificate[0];
                }
                return systemTrustManager.getAcceptedIssuers();
            }
        };
        trustAllVerifier = new HostnameVerifier() {

            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Delegates to the default verifier of HttpsURLConnection at call time, so it
                // follows whatever default is installed when verify runs.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        AppMethodBeat.o(22814);
    }

    public static SslConfig createDefaultSslConfig() {
        AppMethodBeat.i(22799);
        // Null key store and password make loadKeyManagers return null, and the empty stream array
        // makes loadTrustManagers return null, so the config falls back to loadSystemTrustManager.
        SslConfig config = createSslConfig(null, null, null, new InputStream[0]);
        AppMethodBeat.o(22799);
        return config;
    }

    private static SslConfig createSslConfig(X509TrustManager trustManager, final InputStream keyStoreInputStream,
                                     final String keyStorePassword, final InputStream... trustStoreInputStreams) {
        AppMethodBeat.i(22808);
        SslConfig result = new SslConfig();
        try {
            KeyManager[] keyManagers = loadKeyManagers(keyStoreInputStream, keyStorePassword);
            TrustManager[] trustManagers = loadTrustManagers(trustStoreInputStreams);
            // An explicit trustManager wins; otherwise the first X509 manager from the loaded
            // certificates is used, and only when no certificates loaded is the system manager
            // used.
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = loadSystemTrustManager();
                }
            }
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // The SSLContext is given exactly the chosen manager, so the socket factory and
            // SslConfig.trustManager agree on which certificates are trusted.
            final TrustManager[] wrappedTrustManagers = new TrustManager[]{trustManager};
            // A null key manager array means the context presents no client certificate; the null
            // SecureRandom lets the provider choose its own.
            sslContext.init(keyManagers, wrappedTrustManagers, null);

            result.socketFactory  = sslContext.getSocketFactory();
            result.trustManager = trustManager;
        } catch (NoSuchAlgorithmException exception) {
            AssertionError error = new AssertionError(exception);
            AppMethodBeat.o(22808);
            throw error;
        } catch (KeyManagementException exception) {
            AssertionError error = new AssertionError(exception);
            AppMethodBeat.o(22808);
            throw error;
        }
        AppMethodBeat.o(22808);
        return result;
    }

    /**
     * 系统默认的证书校验器
     * @return 证书校验器
     */
    private static X509TrustManager loadSystemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore loads the platform's built-in trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            return findX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (Exception e) {
            Log.e("ssl", e.getMessage());
            return null;
        }
    }

    /**
     * 查找证书校验器
     * @param trustManagers 校验器列表
     * @return 证书校验器
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when none is present.
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    /**
     * 加载密钥管理器
     * @param keystore 密钥
     * @param password 密码
     * @return 密钥管理器
     */
    private static KeyManager[] loadKeyManagers(InputStream keystore, String password) {
        AppMethodBeat.i(22809);
        // A key store is loaded only when both the stream and the password are given; either
        // missing means no client keys.
        if (keystore == null||password == null) {
            AppMethodBeat.o(22809);
            return null;
        }
        KeyManager[] keymanager = null;
        try {
            // The stream must be in BKS format; the same password unlocks the store and its
            // private keys.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keystore, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(
                    KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password.toCharArray());
            keymanager = keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            Log.e("ssl", e.getMessage());
            AppMethodBeat.o(22809);
            return null;
        }
        AppMethodBeat.o(22809);
        return keymanager;
    }

    /**
     * 加载信任列表
     * @param trustStoreInputStreams 证书流
     * @return 信任管理器
     */
    private static TrustManager[] loadTrustManagers(InputStream... trustStoreInputStreams) {
        AppMethodBeat.i(22811);
        // Null or empty input returns null, which createSslConfig reads as no custom certificates.
        if (trustStoreInputStreams == null||trustStoreInputStreams.length <= 0) {
            AppMethodBeat.o(22811);
            return null;
        }
        TrustManager[] trustManagers = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initialises an empty key store to which the certificates
            // are then added.
            trustStore.load(null);
            int alias = 0;
            for (InputStream trustStoreInputStream : trustStoreInputStreams) {
                // Aliases are sequential strings: three streams become entries "0", "1" and "2".
                trustStore.setCertificateEntry(Integer.toString(alias++), certificateFactory.generateCertificate(trustStoreInputStream));
                if (trustStoreInputStream != null) {
                    try {
                        // Each stream is closed right after its certificate is parsed; a close
                        // failure is only logged and the loop goes on.
                        trustStoreInputStream.close();
                    } catch (IOException e) {
                        Log.e("ssl", e.getMessage());
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            Log.e("ssl", e.getMessage());
            AppMethodBeat.o(22811);
            return null;
        }
        AppMethodBeat.o(22811);
        return trustManagers;
    }

    /**
     * Plain holder filled by createSslConfig; the trust manager is kept so it can be paired with
     * the same socket factory.
     */
    public static class SslConfig {
        /**
         * socket工厂
         */
        public SSLSocketFactory socketFactory;
        /**
         * 信任管理器
         */
        public X509TrustManager trustManager;
    }
}
