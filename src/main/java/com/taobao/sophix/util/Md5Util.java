/*
 * Computes the MD5 of a file's contents as a 32-character lowercase hex string, reading through a
 * FileChannel in 100 KB blocks. The empty string stands for every failure, including a missing,
 * unreadable or zero-length file, so an empty file never yields the MD5 of no data.
 */
package com.taobao.sophix.util;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Util {

    public static String fileMd5(File file) {
        if (file == null || !file.exists() ||
                !file.canRead() || file.length() == 0) {
            return "";
        }
        FileInputStream ins = null;
        FileChannel channel = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            ins = new FileInputStream(file);
            channel = ins.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(100 * 1024);
            int read;
            while ((read = channel.read(buffer)) != -1) {
                digest.update(buffer.array(), 0, read);
                // Rewinding to 0 lets the next read refill the backing array from its start, so
                // array offsets 0 up to read hold only the new bytes.
                buffer.position(0);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            Logger.infoWithThrowable("Md5Util", "getFileMD5", e);
        } finally {
            FileUtils.closeQuietly(ins);
            FileUtils.closeQuietly(channel);
        }
        return "";
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Assumes a 16-byte input, the MD5 digest length. b is sign-extended, so the mask after the
     * shift keeps only the high nibble: 0xA7 gives 10 and 7, that is "a7".
     */
    private static String toHex(byte[] bytes) {
        final int nBytes = 16;
        char[] result = new char[32];
        int j = 0;
        for (int i = 0; i < nBytes; i++) {
            byte b = bytes[i];
            result[j++] = HEX_DIGITS[b >>> 4 & 0xf];
            result[j++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }
}
