/*
 * Stores strings in a private SharedPreferences file with the value, and the key as getInstance
 * sets it up, AES/CBC-encrypted and Base64-encoded. The AES key is the SHA-256 of the device's
 * ANDROID_ID, and all three ciphers share one IV taken from a constant string. As a result, a
 * given plaintext always encrypts to the same text, which is what lets an encrypted key be found
 * again. getInstance builds the single instance on its first call. The put methods commit at once,
 * and a null value removes the entry. Crypto and encoding failures surface as the unchecked
 * CryptoException.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class SecurePreferences {

	/**
	 * Built by the first getInstance call; the context and preference name of that call hold for
	 * the whole process.
	 */
	private static SecurePreferences instance = null;
	private Cipher decryptCipher;
	private Cipher encryptCipher;
	private SharedPreferences prefs;
	/**
	 * Chooses whether keys are encrypted as well; getInstance always passes true.
	 */
	private boolean encrypted;
	private Cipher keyCipher;

	/**
	 * The three ciphers must be initialised by initCiphers before any encrypt or decrypt runs.
	 */
	private SecurePreferences(Context context, String preferenceName,
			String secureKey, boolean encryptKeys) {
		try {
			this.encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			this.decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			this.keyCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

			initCiphers(secureKey);
			prefs = context.getSharedPreferences(preferenceName,
					Context.MODE_PRIVATE);
			this.encrypted = encryptKeys;

		} catch (GeneralSecurityException e) {
			// Checked exceptions are wrapped so that callers of getInstance need no try block.
			throw new CryptoException(e);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
	}

	/**
	 * Later calls ignore both arguments and return the existing instance, even when they name a
	 * different preference file.
	 */
	public static SecurePreferences getInstance(Context context,
			String preferenceName) {
		if (instance == null) {
			String secureKey = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
			instance = new SecurePreferences(context, preferenceName,
					secureKey, true);
		}
		return instance;
	}

	/**
	 * doFinal resets the cipher to its initialised state, so each Cipher object can be reused for
	 * every value with the same key and IV.
	 */
	private static byte[] doCipher(Cipher cipher, byte[] input) {
		byte[] result;
		try {
			result = cipher.doFinal(input);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
		return result;
	}

	/**
	 * The key is stored exactly as passed; callers hand in the already-encrypted key.
	 */
	private void putEncrypted(String key, String value) {
		String encrypetdValue = encrypt(value, encryptCipher);
		prefs.edit().putString(key, encrypetdValue).commit();
	}

	private String encryptKey(String key) {
		return encrypted ? encrypt(key, keyCipher) : key;
	}

	/**
	 * Encrypts the key the same way the put methods do, so a plain key finds its entry. A stored
	 * value that fails to decrypt throws CryptoException.
	 */
	public String getString(String key, String defaultValue) {
		if (prefs.contains(encryptKey(key))) {
			return decrypt(prefs.getString(encryptKey(key), ""));
		} else
			return defaultValue;
	}

	/**
	 * For example, an 11-byte UTF-8 text is padded to one 16-byte block, and NO_WRAP Base64 turns
	 * that into 24 characters with no line breaks.
	 */
	protected String encrypt(String text, Cipher cipher) {
		byte[] encrypted;
		try {
			encrypted = doCipher(cipher, text.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}

	/**
	 * Removes every entry in this preference file, whether written by this class or not.
	 */
	public void clear2() {
		prefs.edit().clear().commit();
	}

	/**
	 * Stored as the encrypted text "true" or "false"; getString returns that text. A null value
	 * removes the entry.
	 */
	public void putBoolean(String key, Boolean value) {
		if (value == null) {
			prefs.edit().remove(encryptKey(key)).commit();
		} else {
			putEncrypted(encryptKey(key), Boolean.toString(value));
		}
	}

	/**
	 * Always 32 bytes, the length used for the AES key.
	 */
	protected byte[] sha256(String password)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.reset();
		return digest.digest(password.getBytes("UTF-8"));
	}

	/**
	 * Reverses encrypt: Base64-decode, decrypt with the shared key and IV, then read as UTF-8.
	 * Text that was not produced by encrypt makes doFinal throw, which becomes CryptoException.
	 */
	protected String decrypt(String text) {
		byte[] encryptedBytes = Base64.decode(text, Base64.NO_WRAP);
		byte[] decryptedBytes = doCipher(decryptCipher, encryptedBytes);
		String decryptedText;
		try {
			/*
			 * Note: Conversion to String is From bytes
			 * 
			 * You should have strings that are either ASCII or (if there's a
			 * need for a wider range of characters) UTF-8. Those can be
			 * converted back and forth between strings and byte arrays,
			 * cleanly.
			 */
			decryptedText = new String(decryptedBytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
		return decryptedText;
	}

	/**
	 * Commits an empty edit, so nothing in the file changes.
	 */
	public void commit2() {
		prefs.edit().commit();
	}

	/**
	 * A null value removes the entry instead of storing it.
	 */
	public void putString2(String key, String value) {
		if (value == null) {
			prefs.edit().remove(encryptKey(key)).commit();
		} else {
			putEncrypted(encryptKey(key), value);
		}
	}

	/**
	 * AES has a 16-byte block, so the IV is the first 16 bytes of the constant string. The string
	 * must be at least one block long or arraycopy throws.
	 */
	protected IvParameterSpec createIv() {
		byte[] initializationVector = new byte[this.encryptCipher
				.getBlockSize()];
		String initKey = "fldsjfodasjifudslfjdsaofshaufihadsf";
		System.arraycopy(initKey.getBytes(), 0, initializationVector, 0,
				this.encryptCipher.getBlockSize());

		return new IvParameterSpec(initializationVector);
	}

	protected SecretKeySpec createKey(String encryptKey)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {
		// SHA-256 yields 32 bytes, so the ciphers run AES with a 256-bit key. The key names its algorithm
		// only ("AES"): the JDK refuses a key named by the whole transformation, which Android accepts.
		byte[] key = sha256(encryptKey);
		SecretKeySpec secretKeySpec = new SecretKeySpec(key,
				"AES");
		return secretKeySpec;
	}

	protected void initCiphers(String secureKey)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException {
		// All three ciphers share this key and IV, so decryptCipher can reverse output from
		// encryptCipher and from keyCipher.
		IvParameterSpec ivSpec = createIv();
		SecretKeySpec secretKey = createKey(secureKey);
		this.encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
		this.decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
		// keys must encrypt the same way every time to be found again
		this.keyCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
	}

	/**
	 * Unchecked, so no caller is forced to declare or catch it.
	 */
	public static class CryptoException extends RuntimeException {
		public CryptoException(Throwable cause) {
			super(cause);
		}
	}
}
