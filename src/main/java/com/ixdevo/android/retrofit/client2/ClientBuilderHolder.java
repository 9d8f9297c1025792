/*
 * Wraps a new OkHttp client builder, created once per instance in the constructor and kept in a
 * private field.
 */
package com.ixdevo.android.retrofit.client2;

import com.tencent.matrix.trace.core.AppMethodBeat;

import okhttp3.OkHttpClient;

public class ClientBuilderHolder
{
	private OkHttpClient.Builder builder;

	public ClientBuilderHolder()
	{
		AppMethodBeat.i(51849);
		builder = new OkHttpClient.Builder();
		AppMethodBeat.o(51849);
	}
}
