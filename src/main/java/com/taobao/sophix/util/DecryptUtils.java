/*
 * Decrypts patch files. decryptPatchFile chains three steps: decryptFileToken RSA-decrypts the
 * token into an AES key and IV, unzipSingleFile extracts the archive's first file into an unzip
 * folder beside it, and decryptToTempFile AES/CBC-decrypts that file into a temp file, which is
 * then renamed to the destination. aesDecrypt is a separate AES/ECB path that decrypts a file in
 * place through a temp file. Failures are logged and reported by a false or null return.
 */
package com.taobao.sophix.util;

import android.util.Base64;
import android.util.Pair;

import com.taobao.sophix.exception.SophixException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密工具
 */

public class DecryptUtils {

    /**
     * Returns true only when all three steps succeed and the final rename works. unzipSingleFile
     * deletes the source archive whether or not extraction succeeds, so a retry needs a fresh
     * copy.
     */
    public static boolean decryptPatchFile(String file, String decryptFile, String fileToken, String fileHmac) {
        File srcFile = new File(file);
        File dstFile = new File(decryptFile);
        boolean decyptResult = false;

        // 解密patch文件
        Pair<String, String> pair = decryptFileToken(fileToken, fileHmac);
        if (pair != null) {
            String key = pair.first;
            String iv = pair.second;
            File dataDecyptDplFile = unzipSingleFile(srcFile.getAbsolutePath(), srcFile.getParent()); //解压文件
            if (dataDecyptDplFile != null) {
                //解密文件以后，保存文件
                File tmpFile = decryptToTempFile(dataDecyptDplFile, key, iv);
                if (tmpFile != null) {
                    // If renameTo returns false, the method returns false and the decrypted temp
                    // file stays in the unzip folder.
                    decyptResult = tmpFile.renameTo(dstFile);
                }
            }
        }
        return decyptResult;
    }

    /**
     * The first argument is the base64 RSA ciphertext and the second a base64 PKCS#8 RSA private
     * key; the plaintext must be UTF-8 text of the form key|iv.
     */
    private static Pair<String, String> decryptFileToken(String rsa, String privateKey) {
        byte[] decodedData = null;
        try {
            byte[] keyBytes = Base64.decode(rsa, Base64.DEFAULT);
            byte[] clearBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clearBytes);
            KeyFactory rsaFac = KeyFactory.getInstance("RSA");
            PrivateKey prikey = rsaFac.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, prikey);
            decodedData = cipher.doFinal(keyBytes);
        } catch (Exception e) {
            Logger.i("DecryptUtils", "decryptFileToken", e);
        }
        if (decodedData != null) {
            try {
                String rawData = new String(decodedData, "utf-8");
                // Example: "abc|def" gives ("abc", "def"). "a|b|c" gives three parts, and "abc|"
                // gives one because split drops trailing empty strings; both return null.
                String[] result = rawData.split("\\|");
                if (result != null && result.length == 2) {
                    String fileRealKey = new String(result[0]);
                    String fileRealIv = new String(result[1]);
                    return new Pair<String, String>(fileRealKey, fileRealIv);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static File decryptToTempFile(File file, String key, String iv) {
        boolean decryptResult = false;
        Cipher cipher;
        FileInputStream in = null;
        CipherInputStream cin = null;
        OutputStream out = null;
        File tmpFile = null;
        try {
            tmpFile = File.createTempFile(file.getName(), ".decrypt", file.getParentFile());
            // The key and IV are the UTF-8 bytes of the token strings, so the key must be 16, 24
            // or 32 bytes and the IV 16 bytes; other lengths make init throw, and the method
            // returns null.
            IvParameterSpec ivp = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivp);
            in = new FileInputStream(file);
            cin = new CipherInputStream(in, cipher);
            out = new FileOutputStream(tmpFile);
            byte[] temp = new byte[1024];
            int count = 0;
            while ((count = cin.read(temp)) != -1) {
                out.write(temp, 0, count);
            }
            decryptResult = true;
        } catch (Exception e) {
            Logger.w("DecryptUtils", "decryptByPair decrypt hotfix patch file error", e);
            if (tmpFile != null) {
                tmpFile.delete();
            }
        } finally {
            FileUtils.closeQuietly(in);
            FileUtils.closeQuietly(cin);
            FileUtils.closeQuietly(out);
        }
        if (decryptResult) {
            // The encrypted input is deleted only after a full, successful decryption; on failure
            // it stays and only the partial temp file is removed.
            file.delete();
            return tmpFile;
        }
        return null;
    }

    // 解密文件并覆盖原文件
    public static boolean aesDecrypt(String filePath, String key) {
        // The key string's UTF-8 bytes are used directly as the AES key, so it must be 16, 24 or
        // 32 bytes long.
        File file = new File(filePath);
        File tmpFile = null;
        FileInputStream in = null;
        CipherInputStream cin = null;
        OutputStream out = null;
        try {
            tmpFile = File.createTempFile(file.getName(), ".ldecrypt", file.getParentFile());
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new SecureRandom());
            in = new FileInputStream(file);
            cin = new CipherInputStream(in, cipher);
            out = new FileOutputStream(tmpFile);
            byte[] temp = new byte[1024];
            int count = 0;
            while ((count = cin.read(temp)) != -1) {
                out.write(temp, 0, count);
            }
            // The decrypted temp file replaces filePath only through renameTo; if that returns
            // false, no exception is raised, so the temp file is left behind and the original
            // keeps its encrypted content.
            return tmpFile.renameTo(file);
        } catch (Exception e) {
            if (tmpFile != null) {
                tmpFile.delete();
            }
            Logger.i("DecryptUtils", "aesDecrypt", e);
            return false;
        } finally {
            FileUtils.closeQuietly(in);
            FileUtils.closeQuietly(cin);
            FileUtils.closeQuietly(out);
        }
    }

    private static File unzipSingleFile(String filePath, String parentDir) {

        ZipInputStream zipInputStream = null;
        File srcFile = null;
        try {
            srcFile = new File(filePath);
            if (!srcFile.exists()) {
                Logger.e("DecryptUtils", "unZipSingleFile file don't exist");
                return null;
            }
            String saveRootPath = parentDir + File.separator + "unzip";
            File unzipFile = new File(saveRootPath);
            FileUtils.clearDirectory(unzipFile);
            if (!unzipFile.exists()) {
                unzipFile.mkdirs();
            }

            zipInputStream = new ZipInputStream(new FileInputStream(srcFile));
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();

                //防止攻击
                if (zipEntryName.contains("../")) {
                    throw new SophixException(11, "entry contains unsafe chars");
                }

                if (zipEntry.isDirectory()) {
                    // Directory entry names end in a slash, so "res/" becomes "res" before the
                    // folder is created.
                    zipEntryName = zipEntryName.substring(0, zipEntryName.length() - 1);
                    File unpackFile = new File(saveRootPath + File.separator + zipEntryName);
                    unpackFile.mkdirs();
                } else {
                    File unpackFile = new File(saveRootPath + File.separator + zipEntryName);
                    // Parent folders are not created here, so a nested file needs its directory
                    // entry earlier in the archive; otherwise createNewFile throws and the outer
                    // catch returns null.
                    unpackFile.createNewFile();
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(unpackFile);
                        byte[] byteBuffer = new byte[1024];
                        int count = 0;
                        while ((count = zipInputStream.read(byteBuffer)) != -1) {
                            fileOutputStream.write(byteBuffer, 0, count);
                            fileOutputStream.flush();
                        }
                    } catch (Exception e) {
                        Logger.w("DecryptUtils", "unZipSingleFile unZip hotfix patch file error", e);
                        // A write failure moves on to the next entry after the finally block
                        // closes the stream, leaving the partial file on disk.
                        continue;
                    } finally {
                        FileUtils.closeQuietly(fileOutputStream);
                    }
                    // Only the first file entry written without error is returned; later entries
                    // are not read.
                    return unpackFile; //只返回解压的第一个文件
                }
            }
        } catch (Exception e) {
            Logger.w("DecryptUtils", "unZipSingleFile unZip hotfix patch file error", e);
            return null;
        } finally {
            FileUtils.closeQuietly(zipInputStream);
            // The source archive is deleted on the way out, including after failures and the early
            // return.
            srcFile.delete(); //删除源压缩包
        }
        // Reached when the archive has no file entries, or when every file entry failed to write.
        return null;
    }
}
