/*
 * Stand-in for the vendor GM crypto SDK's API (com.authcommon.afsmlib, native, not served): SM2 key
 * generation and SM4-CBC, done with BouncyCastle. Calls return 0 on success, -1 on failure.
 */
package com.authcommon.afsmlib.afsmapi;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class AFSMApi {
    private static final AFSMApi INSTANCE = new AFSMApi();

    public static AFSMApi a() {
        return INSTANCE;
    }

    public int SM2CtxSize() {
        return 1;
    }

    public int SM2InitCtx(HANDLE handle) {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        handle.domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        return 0;
    }

    public int generateKeyPair(HANDLE handle, SM2PrivateKey privateKey, SM2PublicKey publicKey) {
        if (handle.domain == null) {
            return -1;
        }
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(handle.domain, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] d = BigIntegers.asUnsignedByteArray(32, ((ECPrivateKeyParameters) pair.getPrivate()).getD());
        byte[] q = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
        privateKey.key = Hex.toHexString(d).toUpperCase().getBytes(StandardCharsets.US_ASCII);
        publicKey.key = Hex.toHexString(q).toUpperCase().getBytes(StandardCharsets.US_ASCII);
        return 0;
    }

    public int SM4_CBC_Encrypt_NoPadding(byte[] in, Data out, byte[] key, byte[] iv) {
        return run(new DefaultBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine())), true, in, out, key, iv);
    }

    public int SM4_CBC_Decrypt_NoPadding(byte[] in, Data out, byte[] key, byte[] iv) {
        return run(new DefaultBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine())), false, in, out, key, iv);
    }

    /** padding 5 (PKCS5) and 7 (PKCS7) pad the same way on 16-byte blocks. */
    public int SM4_CBC_Encrypt(byte[] in, Data out, byte[] key, byte[] iv, int padding) {
        return run(new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding()), true, in, out, key, iv);
    }

    public int SM4_CBC_Decrypt(byte[] in, Data out, byte[] key, byte[] iv, int padding) {
        return run(new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding()), false, in, out, key, iv);
    }

    private static int run(BufferedBlockCipher cipher, boolean encrypt, byte[] in, Data out, byte[] key, byte[] iv) {
        try {
            cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] buf = new byte[cipher.getOutputSize(in.length)];
            int len = cipher.processBytes(in, 0, in.length, buf, 0);
            len += cipher.doFinal(buf, len);
            out.data = len == buf.length ? buf : java.util.Arrays.copyOf(buf, len);
            return 0;
        } catch (Exception e) {
            out.data = null;
            return -1;
        }
    }
}
