/*
 * Encrypts a field with Sm4Util and checks it three ways. The ciphertext length and its differing
 * prefix come first. Next, decrypt must give back the original string. Last, the key stored in
 * MMKV under "_sm4_private_key" is read back and used with Bouncy Castle's SM4-CBC to decrypt the
 * same bytes independently.
 */
package com.ixdevo.module.gm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdevo.android.mmkv.MmkvFactory;
import com.ixdevo.android.sm4.Sm4Util;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Hex;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SmFieldEncryptionTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    /** The start-up registers the GM provider; a field is SM4-CBC encrypted with the stored key and round-trips. */
    @Test
    public void fieldEncryptionRoundTripsThroughTheGmProvider() throws Exception {
        byte[] plain = "6222020200112233445".getBytes(StandardCharsets.UTF_8);

        byte[] encrypted = Sm4Util.INSTANCE.encrypt(plain);

        // A 19-byte input padded to 16-byte blocks fills two blocks, 32 bytes; the length also
        // shows no IV or header is prepended.
        assertEquals(32, encrypted.length);
        // The ciphertext's first 19 bytes must differ from the plaintext, so the input cannot pass
        // through unchanged.
        assertFalse(Arrays.equals(plain, Arrays.copyOf(encrypted, plain.length)));
        assertEquals("6222020200112233445", Sm4Util.INSTANCE.decrypt(encrypted));

        // the key made at first use is kept (hex: 16 key bytes, 16 IV bytes) and is plain SM4
        String stored = MmkvFactory.getMmkv(Sm4Util.INSTANCE.getKeyHex(), true).getString("_sm4_private_key", null);
        // 64 uppercase hex characters decode to 32 bytes; the stored string is in the failure
        // message.
        assertTrue(stored, stored.matches("[0-9A-F]{64}"));
        byte[] key = Hex.decode(stored);
        PaddedBufferedBlockCipher sm4 = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()));
        // Bytes 0 to 15 of the decoded value are the key and bytes 16 to 31 the IV.
        sm4.init(false, new ParametersWithIV(new KeyParameter(key, 0, 16), key, 16, 16));
        byte[] out = new byte[sm4.getOutputSize(encrypted.length)];
        int n = sm4.processBytes(encrypted, 0, encrypted.length, out, 0);
        // doFinal strips the padding, so n ends at the plaintext length, 19, and the buffer's
        // extra room is cut off.
        n += sm4.doFinal(out, n);
        assertArrayEquals(plain, Arrays.copyOf(out, n));
    }
}
