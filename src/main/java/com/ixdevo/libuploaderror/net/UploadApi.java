package com.ixdevo.libuploaderror.net;

import io.reactivex.q;

import java.util.Map;

import okhttp3.ac;

import retrofit2.b.f;
import retrofit2.b.u;

/**
 * Endpoint for error reports; the path r.gif resolves against the client's base URL.
 */
public interface UploadApi {
    @f(a = "r.gif")
    q<ac> errorUpload(@u Map<String, Object> map);
}
