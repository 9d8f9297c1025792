/*
 * Packs a device property report and a bitmap into one Base64 string. encodeBitmap gets the JSON
 * report from the shared Properties instance and encrypts its bytes with a fixed RSA public key
 * through rsaEncrypt. It then lays out a four-byte tag, the ciphertext length, the ciphertext and
 * the JPEG bytes in one buffer. Only the properties part is encrypted; the JPEG bytes are stored
 * as produced.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class PropertyImage {

    /**
     * Encrypts content in 117-byte chunks, each with its own doFinal, and concatenates the
     * outputs; with a 1024-bit key each chunk becomes 128 bytes. Example: 300 bytes split as 117,
     * 117 and 66 give 3 × 128 = 384 bytes. Empty input skips the loop and gives an empty buffer,
     * and any exception, including null content, also returns an empty buffer.
     */
    public static ByteBuffer rsaEncrypt(byte[] content) {
        AppMethodBeat.i(10838);
        byte[] KEY_BUF = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDX5cvblqf/JLaDOLDbj3V9+UzqDhu/1762Pb7wgCeaKiYneUH/BEL81NMGHVp33ny4RLVIETCeWv05nYCuWQX9AijXkPpw9qvqE8x1nZY6wlTQM6VuBBlb1mbmWv4jSdiweGpmjBne/q087SNewCGL/MsFVmZPGfpu1QpstabmzwIDAQAB", Base64.NO_WRAP);

        try {
            // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo public key.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(KEY_BUF));

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            int inputLen = content.length;
            // largest plaintext one PKCS#1 block of the 1024-bit key can hold
            final int blockSize = 117;
            int offSet = 0;
            int i = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            while (inputLen - offSet > 0) {
                byte[] cache;
                if (inputLen - offSet > blockSize) {
                    cache = cipher.doFinal(content, offSet, blockSize);
                } else {
                    cache = cipher.doFinal(content, offSet, inputLen - offSet);
                }

                out.write(cache, 0, cache.length);
                i++;
                // offSet is recomputed from the chunk count, so after the final short chunk it
                // reaches or passes inputLen and the loop ends.
                offSet = i * blockSize;
            }

            byte[] encryptedData = out.toByteArray();
            out.close();

            ByteBuffer encrypted = ByteBuffer.wrap(encryptedData);
            AppMethodBeat.o(10838);
            return encrypted;
        } catch (Exception e) {
            ByteBuffer empty = ByteBuffer.wrap(new byte[0]);
            AppMethodBeat.o(10838);
            return empty;
        }
    }

    /**
     * Returns the Base64 of the buffer with no line breaks. Example: 384 encrypted bytes and a
     * 5000-byte JPEG make a 5392-byte buffer whose bytes 4 to 7 are 80 01 00 00, which is 384 in
     * little-endian. If encryption failed, the length field is 0 and the JPEG follows the header
     * directly.
     */
    public static String encodeBitmap(
            Context context,
            String schema_version,
            String product,
            String product_version,
            JSONObject extraMsg,
            Bitmap bitmap,
            int jpegQuality,
            boolean readImeiAndMac
    ) {
        AppMethodBeat.i(10837);

        ByteBuffer tag = ByteBuffer.allocate(4);
        // The tag encodes to exactly four bytes and fills the buffer; a longer tag would overflow
        // it.
        tag.put("STID".getBytes(Charset.forName("UTF-8")));

        // String.getBytes here uses the platform default charset, which is UTF-8 on Android.
        ByteBuffer rsaEncryptedProperties = rsaEncrypt(
                Properties.getInstance().build(
                        context,
                        schema_version,
                        product,
                        product_version,
                        extraMsg,
                        readImeiAndMac
                ).getBytes()
        );

        ByteBuffer length = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        length.putInt(rsaEncryptedProperties.limit());

        byte[] jpegBytes = ImageUtil.bitmapToJpeg(bitmap, jpegQuality);
        ByteBuffer jpeg = ByteBuffer.wrap(jpegBytes);

        // tag, little-endian length of the encrypted properties, encrypted properties, JPEG data
        ByteBuffer image = ByteBuffer.allocate(rsaEncryptedProperties.limit() + 8 + jpeg.limit());
        image.put(tag.array())
                .put(length.array())
                .put(rsaEncryptedProperties.array())
                .put(jpeg.array());

        String base64 = Base64.encodeToString(image.array(), Base64.NO_WRAP);
        AppMethodBeat.o(10837);
        return base64;
    }

}
