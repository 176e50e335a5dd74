package com.quatatec.cleanking.utils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.ads.overlay.StringDecoder;

public class AESUtils01 {
    private static final String CipherMode = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // Hex-encoded key used by decrypt(String)
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer(b.length * 2);
        for (int n = 0; n < b.length; n++) {
            String stmp = Integer.toHexString(b[n] & 0xFF);
            if (stmp.length() == 1) {
                hs = hs.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            hs = hs.append(stmp);
        }
        return hs.toString().toUpperCase();
    }

    public static byte[] decrypt(byte[] srcBytes, byte[] keyBytes) {
        byte[] resultBytes = null;
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            resultBytes = cipher.doFinal(srcBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultBytes;
    }

    public static byte[] encrypt(byte[] srcBytes, byte[] keyBytes) {
        byte[] resultBytes = null;
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            resultBytes = cipher.doFinal(srcBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultBytes;
    }

    public static SecretKeySpec generateKey() {
        SecretKeySpec keySpec = null;
        try {
            KeyGenerator keyGenerator = null;
            keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            keyGenerator.init(128, new SecureRandom());
            SecretKey secretKey = keyGenerator.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();
            keySpec = new SecretKeySpec(enCodeFormat,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keySpec;
    }

    public static String generateKeyString() {
        SecretKeySpec key = generateKey();
        byte[] bytes = key.getEncoded();
        return byte2hex(bytes);
    }

    private static byte[] hex2byte(String hex) {
        if (hex == null || hex.length() < 2) return new byte[0];

        hex = hex.toLowerCase();
        int l = hex.length() / 2;
        byte[] result = new byte[l];
        for (int i = 0; i < l; i++) {
            String tmp = hex.substring(2 * i, 2 * i + 2);
            result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
        }
        return result;
    }

    public static String decrypt(String msg, String key) {

        String result = null;
        byte[] srcBytes = null;
        try {
            srcBytes = hex2byte(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] keyBytes = hex2byte(key);
        byte[] bytes = decrypt(srcBytes, keyBytes);
        if (bytes == null) return null;
        try {
            result = new String(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String encrypt(String src, byte[] keyBytes) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] resultByte = cipher.doFinal(src.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
            result = byte2hex(resultByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String decrypt(String msg) {
        String result = null;
        byte[] srcBytes = null;
        try {
            srcBytes = hex2byte(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] keyBytes = hex2byte(defaultKey);
        byte[] bytes = decrypt(srcBytes, keyBytes);
        if (bytes == null) return null;
        try {
            result = new String(bytes,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String encrypt(String src, String key) {
        byte[] srcBytes = null;
        try {
            srcBytes = src.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] keyBytes = hex2byte(key);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        byte[] resultBytes = encrypt(srcBytes, keySpec.getEncoded());
        if (resultBytes == null) return null;
        return byte2hex(resultBytes);
    }

    public static String decrypt(String src, byte[] keyBytes) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));

            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] resultByte = cipher.doFinal(hex2byte(src));
            result = new String(resultByte,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
}
