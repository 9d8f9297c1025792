/*
 * Builds the SSLSocketFactory and matching X509TrustManager that RetrofitClient passes to OkHttp.
 * createSsl can combine a BKS client key store, trusted certificates read from streams and an
 * explicit trust manager. createSslSettings calls it with none of these, giving a TLS context that
 * trusts the platform's default certificate authorities. Loading failures in the key and
 * certificate helpers are logged and turned into null, which makes createSsl use defaults.
 */
package com.ixdevo.android.retrofit.client2;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfig
{
	/**
	 * 信任所有证书的X509TrustManager
	 */
	public static X509TrustManager trustManager;
	/**
	 * 信任所有证书的HostnameVerifier
	 */
	public static HostnameVerifier hostnameVerifier;

	static
	{
		AppMethodBeat.i(51902);
		trustManager = new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
			{
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
			{
			}

			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		};
		hostnameVerifier = new HostnameVerifier()
		{
			@Override
			public boolean verify(String hostname, SSLSession session)
			{
				return true;
			}
		};
		AppMethodBeat.o(51902);
	}

	/**
	 * 使用系统默认证书校验的SslSettings
	 */
	public static SslSettings createSslSettings()
	{
		AppMethodBeat.i(51887);
		// With no certificate arguments the varargs array is empty, so both loaders return null
		// and the system default trust manager is chosen.
		SslSettings sslSettings = createSsl(null, null, null);
		AppMethodBeat.o(51887);
		return sslSettings;
	}

	/**
	 * 指定证书的KeyManagers和TrustManagers
	 *
	 * @param csStreams 证书输入流
	 */
	private static SslSettings createSsl(X509TrustManager tm, InputStream keyStoreStream, String pwd, InputStream... csStreams)
	{
		AppMethodBeat.i(51898);
		SslSettings sslSettings = new SslSettings();

		try
		{
			KeyManager[] keyManagers = loadKeyManagers(keyStoreStream, pwd);
			TrustManager[] trustManagers = loadTrustManagers(csStreams);

			// Trust manager choice: the explicit tm, else the first X509 manager built from the
			// given certificates, else the platform default.
			X509TrustManager tmTemp = tm;
			if (null == tmTemp)
			{
				if (null != trustManagers)
				{
					tmTemp = findX509TrustManager(trustManagers);
				}
				else
				{
					tmTemp = systemDefaultTrustManager();
				}
			}

			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers let SSLContext take its provider's default; the same tmTemp goes
			// into both the context and SslSettings, since OkHttp's sslSocketFactory needs the
			// trust manager the factory was built with.
			sslContext.init(
					keyManagers,
					new TrustManager[]{tmTemp},
					null);

			sslSettings.socketFactory = sslContext.getSocketFactory();
			sslSettings.trustManager = tmTemp;

		}
		catch (NoSuchAlgorithmException e)
		{
			// Checked exceptions are rethrown as unchecked AssertionError so callers need no try
			// block; AppMethodBeat.o runs before each throw to keep the trace pair balanced.
			AssertionError assertionError = new AssertionError(e);
			AppMethodBeat.o(51898);
			throw assertionError;
		}
		catch (KeyManagementException e)
		{
			AssertionError assertionError = new AssertionError(e);
			AppMethodBeat.o(51898);
			throw assertionError;
		}
		catch (KeyStoreException e)
		{
			AssertionError assertionError = new AssertionError(e);
			AppMethodBeat.o(51898);
			throw assertionError;
		}
		AppMethodBeat.o(51898);
		return sslSettings;
	}

	/**
	 * 系统默认的X509TrustManager
	 */
	private static X509TrustManager systemDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException
	{
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform's default trust anchors.
		factory.init((KeyStore) null);
		return findX509TrustManager(factory.getTrustManagers());
	}

	private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers)
	{
		// Returns the first X509TrustManager in the array, or null if there is none.
		for (TrustManager trustManager : trustManagers)
		{
			if (trustManager instanceof X509TrustManager)
				return (X509TrustManager) trustManager;
		}
		return null;
	}

	private static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String pwd)
	{
		AppMethodBeat.i(51899);
		// Both the key store stream and its password are needed; either one null means no key
		// managers.
		if (keyStoreStream == null || pwd == null)
		{
			AppMethodBeat.o(51899);
			return null;
		}

		try
		{
			KeyStore keyStore = KeyStore.getInstance("BKS"); // 证书格式
			keyStore.load(keyStoreStream, pwd.toCharArray()); // 证书密码

			// 通过keyStore初始化KeyManagerFactory
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			// The store password also unlocks the private keys in it.
			factory.init(keyStore, pwd.toCharArray());

			KeyManager[] keyManagers = factory.getKeyManagers();
			AppMethodBeat.o(51899);
			return keyManagers;
		}
		catch (Exception e)
		{
			Log.e("ssl", e.getMessage());
			AppMethodBeat.o(51899);
			return null;
		}
	}

	/**
	 * 指定哪些服务器证书需要验证
	 *
	 * @param csStreams 证书输入流
	 */
	private static TrustManager[] loadTrustManagers(InputStream... csStreams)
	{
		AppMethodBeat.i(51900);
		// A call with no certificate streams passes an empty array, which returns null here.
		if (csStreams == null || csStreams.length <= 0)
		{
			AppMethodBeat.o(51900);
			return null;
		}

		try
		{
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// load(null) initializes an empty in-memory store, which must happen before entries
			// can be added.
			keyStore.load(null);
			int index = 0;
			for (InputStream stream : csStreams)
			{
				Certificate certificate = cf.generateCertificate(stream);
				// Aliases are the stream positions "0", "1" and so on, giving each certificate its
				// own entry.
				keyStore.setCertificateEntry(Integer.toString(index++), certificate);
				// Each stream is closed once its certificate is read; a close failure is only
				// logged.
				if (stream != null)
				{
					try
					{
						stream.close();
					}
					catch (IOException e)
					{
						Log.e("ssl", e.getMessage());
					}
				}
			}

			TrustManagerFactory middleTm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

			// The resulting trust managers accept only chains that lead to the certificates loaded
			// above.
			middleTm.init(keyStore);
			TrustManager[] ret = middleTm.getTrustManagers();
			AppMethodBeat.o(51900);
			return ret;
		}
		catch (Exception e)
		{
			// Any failure, such as a malformed certificate, yields null, which sends createSsl to
			// the system default.
			Log.e("ssl", e.getMessage());
			AppMethodBeat.o(51900);
			return null;
		}
	}

	/**
	 * createSsl either returns this with both fields set or throws.
	 */
	public static class SslSettings
	{
		public SSLSocketFactory socketFactory;
		public X509TrustManager trustManager;
	}
}
