/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): decrypts the offline config with the token's key. */
package com.megvii.meglive_sdk.cipher;

public interface CipherCallback {
    byte[] process(String key, byte[] data);
}
