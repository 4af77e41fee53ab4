/*
 * Turns request JSON into Base64 3DES ciphertext and turns server responses back into text, using
 * one fixed key, ECB mode and PKCS5 padding. The server must use the same key, mode and padding.
 */
package com.peltario.ddbz.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与壁纸接口通信时请求参数和返回数据的3DES加解密（Base64文本）
 */
public class DesUtils {
    //3DES的24字节密钥，与接口约定
    private static final byte[] KEY = "ddbzWallpaperApiKey2020!".getBytes(StandardCharsets.UTF_8);

    /**
     * A new Cipher is built on every call, so no cipher state is shared between calls or threads.
     */
    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "DESede"));
        return cipher;
    }

    //加密，固定密钥下不会失败
    public static String encrypt3DES(String plain) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    //解密，失败时抛出异常交给调用方处理
    public static String decrypt3DES(String cipherText) throws GeneralSecurityException {
        // Text that is not valid Base64 fails in the decoder with IllegalArgumentException before
        // decryption starts. Only failures inside the cipher surface as GeneralSecurityException.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
