/*
 * Stand-in for the version-check signer's natives (com.ixdevo.android.lepos.Device, library "lepos",
 * not here): signRequest's calls hand on its fields, in its order, as plain text separated by '|'
 * (channel code, device id, version code, data, time in ms), so that the server stand-in can read them.
 */
package stubdevice;

import com.ixdevo.android.lepos.Device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(Device.class)
public class VersionSigner {
    private static final AtomicLong handles = new AtomicLong();
    /** the channel code each handle was given */
    private static final Map<Long, Integer> codes = new ConcurrentHashMap<>();

    @Implementation
    protected static long nativeFunction00000() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected static long nativeFunction0(long handle) {
        return handle;
    }

    @Implementation
    protected static void nativeFunction32(long svg, int code) {
        codes.put(svg, code);
    }

    @Implementation
    protected static byte[] nativeFunction2(long svg) {
        return String.valueOf(codes.remove(svg)).getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected static byte[] nativeFunction3(long svg, String uuid, int versionCode, String data, String time) {
        return (uuid + "|" + versionCode + "|" + data + "|" + time).getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected static byte[] nativeFunction59(long svg, byte[] d2, byte[] d3) {
        return (new String(d2, StandardCharsets.UTF_8) + "|" + new String(d3, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }
}
