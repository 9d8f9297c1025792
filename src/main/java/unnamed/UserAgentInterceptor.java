/*
 * An OkHttp interceptor that overwrites the User-Agent header on every request. It forwards the
 * rebuilt request down the chain and returns that response. Any character outside printable ASCII
 * is replaced with '?' before the header is set, because OkHttp rejects control and non-ASCII
 * characters in header values.
 */
package unnamed;

import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 设置User-Agent拦截器
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        AppMethodBeat.i(8329);
        // Every request carries a User-Agent of the form
        // Android_<versionCode>_<Build.VERSION.RELEASE>_<Build.MODEL>.
        Response intercept = chain.proceed(chain.request().newBuilder()
                .header("User-Agent", asciiOnly("Android_" + com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "_" + Build.VERSION.RELEASE + "_" + Build.MODEL))
                .build());
        AppMethodBeat.o(8329);
        return intercept;
    }

    private static String asciiOnly(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps characters from space to '~' (0x20 to 0x7E). For example, a model of "Pixel ä"
            // becomes "Pixel ?".
            sb.append(c > '\u001f' && c < '\u007f' ? c : '?');
        }
        return sb.toString();
    }
}
