/*
 * Singleton that owns the OkHttp client builder and the shared Retrofit.Builder used by
 * ApiFactory. The client is built with 10-second timeouts, TLS settings from SslConfig and
 * body-level logging, and can be rebuilt with parameter interceptors. When the RetrofitClient in
 * the com.ixdevo.android.retrofit.client package has a client, interceptors are handed to it and
 * getRetrofit builds on that client instead of this one.
 */
package com.ixdevo.android.retrofit.client2;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.gson.GsonFactory;
import com.ixdevo.android.retrofit.interceptor.CommonParamsInterceptor;
import com.ixdevo.android.retrofit.interceptor.HttpLogger;
import com.ixdevo.android.retrofit.interceptor.ParamsInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient
{
	/**
	 * volatile so the double-checked locking in getInstance does not publish a partly constructed
	 * instance.
	 */
	private static volatile RetrofitClient instance;
	private OkHttpClient client;
	private Retrofit.Builder retrofitBuilder;
	private Map<String, Object> commonParams;
	private OkHttpClient.Builder clientBuilder;

	public RetrofitClient()
	{
		AppMethodBeat.i(51861);
		// initClient runs first so client is set before any rebuild or getRetrofit call uses it.
		initClient();
		retrofitBuilder = new Retrofit.Builder()
			// Callbacks on the main thread, as Retrofit does by itself only on Dalvik.
			.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.addConverterFactory(ScalarsConverterFactory.create())
			.addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()));
		AppMethodBeat.o(51861);
	}

	public static RetrofitClient getInstance()
	{
		AppMethodBeat.i(51864);
		if (instance == null)
		{
			synchronized (RetrofitClient.class)
			{
				if (instance == null)
				{
					instance = new RetrofitClient();
				}
			}
		}
		RetrofitClient retrofitClient = instance;
		AppMethodBeat.o(51864);
		return retrofitClient;
	}

	private void initClient()
	{
		AppMethodBeat.i(51862);

		// A new builder replaces the old one, dropping every interceptor added earlier;
		// setCommonParams relies on this so parameter interceptors do not pile up across calls.
		clientBuilder = new OkHttpClient.Builder();
		clientBuilder.readTimeout(10, TimeUnit.SECONDS);
		clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
		clientBuilder.connectTimeout(10, TimeUnit.SECONDS);

		SslConfig.SslSettings sslSettings = SslConfig.createSslSettings();
		clientBuilder.sslSocketFactory(sslSettings.socketFactory, sslSettings.trustManager);

		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
		// BODY logs headers and the full request and response bodies.
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		clientBuilder.addInterceptor(httpLoggingInterceptor);

		this.client = clientBuilder.build();

		AppMethodBeat.o(51862);
	}

	/**
	 * 设置公共参数
	 */
	public <T> void setCommonParams(HashMap<String, String> params)
	{
		AppMethodBeat.i(51867);
		if (null != params)
		{
			ParamsInterceptor tInterceptor = new ParamsInterceptor(params);

			// With no client in the other package, this client is reset and rebuilt with the new
			// interceptor; otherwise the interceptor is passed to that client instead.
			if (com.ixdevo.android.retrofit.client.RetrofitClient.getClient() == null)
			{
				initClient();
				clientBuilder.addInterceptor(tInterceptor);
				if (null != this.commonParams)
				{
					clientBuilder.addInterceptor(new CommonParamsInterceptor(this.commonParams));
				}

				rebuildClient();
			}
			else
			{
				com.ixdevo.android.retrofit.client.RetrofitClient.getInstance().setInterceptor(tInterceptor);
			}
		}
		AppMethodBeat.o(51867);
	}

	public Retrofit.Builder getRetrofitBuilder()
	{
		return retrofitBuilder;
	}

	public void rebuildClient()
	{
		AppMethodBeat.i(51869);
		// Builds a new client from the current builder and attaches it to retrofitBuilder, so
		// later builds start from it.
		client = clientBuilder.build();
		retrofitBuilder.client(client).build();
		AppMethodBeat.o(51869);
	}

	public Retrofit getRetrofit()
	{
		Retrofit retrofit;
		AppMethodBeat.i(51871);
		// Every call builds a new Retrofit from the shared builder, so it reflects the base URL
		// last set on it; build fails if no base URL has been set yet.
		if (com.ixdevo.android.retrofit.client.RetrofitClient.getClient() == null)
		{
			retrofit = retrofitBuilder.client(client).build();
		}
		else
		{
			retrofit = retrofitBuilder.client(com.ixdevo.android.retrofit.client.RetrofitClient.getClient()).build();
		}
		AppMethodBeat.o(51871);
		return retrofit;
	}
}
