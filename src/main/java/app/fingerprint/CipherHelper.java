/*
 * Lazily created singleton that manages one AES key in the Android keystore under a fixed alias
 * and prepares ciphers that encrypt with it. Callers create the key with createKey, then obtain a
 * cipher and pass it to initCipher. initCipher returns true when the key is missing, invalidated
 * or unusable, which tells the caller to create a new one. The key requires user authentication,
 * and from Android N it is also invalidated when new biometrics are enrolled.
 */
package app.fingerprint;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@RequiresApi(api = Build.VERSION_CODES.M)
public class CipherHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile CipherHelper instance = null;

    public static final String keyAlias = "com.example.fingerprint.CipherHelper";
    public static final String algorithm = KeyProperties.KEY_ALGORITHM_AES;
    public static final String providerName = "AndroidKeyStore";
    public static final String blockMode = KeyProperties.BLOCK_MODE_CBC;
    public static final String padding = KeyProperties.ENCRYPTION_PADDING_PKCS7;
    /**
     * With the KeyProperties constants this gives "AES/CBC/PKCS7Padding", matching the block mode
     * and padding the key is restricted to in createKey.
     */
    public static final String transformation = algorithm + "/" + blockMode + "/" + padding;

    private KeyStore keyStore;
    //Used to generate the key
    private KeyGenerator keyGenerator;

    private CipherHelper() {
        try {
            // A failure is only logged and leaves the field null. createKey then throws, and
            // initCipher reports true.
            keyStore = KeyStore.getInstance(providerName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            keyGenerator = KeyGenerator.getInstance(algorithm, providerName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CipherHelper getInstance() {
        if (instance == null) {
            synchronized (CipherHelper.class) {
                if (instance == null) {
                    instance = new CipherHelper();
                }
            }
        }
        return instance;
    }

    public Cipher createCipher() {
        try {
            // Returns null instead of throwing when the transformation is unavailable.
            return Cipher.getInstance(transformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void createKey() throws Exception {
        // The key serves both encryption and decryption. It is limited to CBC with PKCS7 padding
        // and can be used only after the user authenticates.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(blockMode)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(padding);
        // setInvalidatedByBiometricEnrollment exists only from API 24, so older devices keep the
        // platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true);
        }
        keyGenerator.init(builder.build());
        keyGenerator.generateKey();
    }

    /**
     * Initializes the cipher for encryption with the stored key.
     *
     * @return true if the initialization failed
     */
    public boolean initCipher(Cipher cipher) {
        boolean needCreateNew = false;
        try {
            // The Android keystore has to be loaded with a null parameter before keys can be read
            // from it.
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey(keyAlias,
                    null);
            if(cipher == null) {
                cipher = createCipher();
            }
            // If no key exists under the alias, getKey yields null and init throws, which lands in
            // the catch blocks below.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch (KeyPermanentlyInvalidatedException | UnrecoverableKeyException e) {
            needCreateNew = true;
        } catch (KeyStoreException | CertificateException
                | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            needCreateNew = true;
        } catch (Exception e) {
            e.printStackTrace();
            needCreateNew = true;
        }
        // false means the cipher was initialized for encryption and is ready to use.
        return needCreateNew;
    }
}
