package app.ads.overlay;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesDecryptor {
    public static final String ALGORITHM = StringDecoder.decryptString(new byte[]{}, new byte[]{});

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        SecretKey securekey = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(key));
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(2, securekey, sr);
        return cipher.doFinal(data);
    }

    public static String decryptString(String encryptData, String password) {
        if (encryptData == null) {
            return null;
        }
        try {
            return new String(decrypt(Base64.decode(encryptData, 0), password.getBytes()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
