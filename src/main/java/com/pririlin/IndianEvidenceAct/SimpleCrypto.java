package com.pririlin.IndianEvidenceAct;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Converts strings to and from Base64 text with a symmetric cipher. Both methods return null on
 * null input or on any failure, including a bad key, bad Base64 or wrong padding.
 */
public class SimpleCrypto {
    /**
     * The CharSet name. This is the character set of the string to be encrypted.
     */
    private String charsetName = "UTF8";

    /**
     * The algorithm used for encryption and decryption.
     */
    private String algorithm = "DES";

    /**
     * The base64 mode. These are the Base64 flags used to encode and decode the encrypted bytes.
     */
    private int base64Mode = Base64.DEFAULT;

    /**
     * Decrypt string.
     *
     * @param key : The key to use while decrypting
     * @param encryptedString : The message to be decrypted.
     * @return : the decrypted string
     */
    public String decrypt(final String key, final String encryptedString) {
        // A null argument gives null without throwing.
        if (key == null || encryptedString == null) {
            return null;
        }

        String decrypted = null;
        try {
            final byte[] bytes = Base64.decode(encryptedString, base64Mode);
            // DESKeySpec reads the first 8 bytes of the key. A key shorter than 8 bytes in this
            // charset makes it throw, so null is returned.
            final DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(charsetName));
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
            final SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            // Only the algorithm name is given, so mode and padding are the provider defaults.
            // Encrypt and decrypt stay compatible only while both use the same algorithm string.
            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] decryptedString = cipher.doFinal(bytes);
            // This decodes with the platform default charset, not charsetName. Round trips hold
            // only while the two agree.
            decrypted = new String(decryptedString);
        } catch (final Exception e) {
            // TODO handle exception
        }
        return decrypted;
    }

    /**
     * Encrypt string.
     *
     * @param key : The key to use while encrypting
     * @param stringToEncrypt : The message to be encrypted.
     * @return : the encrypted string
     */
    public String encrypt(final String key, final String stringToEncrypt) {

        if (key == null || stringToEncrypt == null) {
            return null;
        }

        String encrypted = null;
        try {
            final DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(charsetName));
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
            final SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            final byte[] clearText = stringToEncrypt.getBytes(charsetName);
            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            final byte[] encryptedBytes = cipher.doFinal(clearText);
            // Base64.DEFAULT inserts line breaks in long output. decode with the same flags
            // accepts them.
            encrypted = Base64.encodeToString(encryptedBytes, base64Mode);

        } catch (final Exception e) {
            // TODO handle exception
        }
        return encrypted;

    }

    /**
     * Gets the algorithm.
     *
     * @return : the algorithm of encryption
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * Gets the base64 mode that was used.
     *
     * @return : the Base64 flags used for encoding.
     */
    public int getBase64Mode() {
        return base64Mode;
    }

    /**
     * Gets the char set
     *
     * @return : the name of the character set
     */
    public String getCharsetName() {
        return charsetName;
    }

    /**
     * Sets the algorithm.
     *
     * @param algorithm the new algorithm
     */
    public void setAlgorithm(final String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Sets the base64 mode that was used in encryption
     *
     * @param base64Mode the new base64 mode code
     */
    public void setBase64Mode(final int base64Mode) {
        this.base64Mode = base64Mode;
    }

    /**
     * Sets the char set.
     *
     * @param charsetName the new char set
     */
    public void setCharsetName(final String charsetName) {
        this.charsetName = charsetName;
    }
}
