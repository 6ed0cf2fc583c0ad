/*
 * Encrypts and decrypts strings with a Blowfish key kept in the given SharedPreferences,
 * exchanging the ciphertext as Base64 text. Both directions get the key through getOrCreateKey, so
 * the first call of either method creates and stores it and later calls reuse it. Text encrypted
 * under one stored key decrypts only while that same key stays in the preferences.
 */
package com.cisco.dashboard.util;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
	/**
	 * The cipher is requested by algorithm name alone, so mode and padding are the provider's
	 * defaults, and decrypt asks for the same name to match. Plaintext becomes bytes with the
	 * platform default charset, which decrypt reverses with new String.
	 */
	public static String encrypt(SharedPreferences prefs, String text) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Key secretKeySpec = getOrCreateKey(prefs);
		Cipher cipher = Cipher.getInstance("Blowfish");
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		byte[] encryptedText = cipher.doFinal(text.getBytes());
		String encrypted = Base64.encodeToString(encryptedText, Base64.NO_WRAP);
		return encrypted;
	}

	private static final String KEY = "prefs_aes_key";

	// Loads the stored key, or generates and stores a new one on first use
	private static Key getOrCreateKey(SharedPreferences prefs) throws NoSuchAlgorithmException {
		SecretKey secret;
		String keyString = prefs.getString(KEY, null);
		// A missing or empty entry means no key exists yet, so a random key is generated, saved
		// and returned directly. If the entry is later removed, a fresh key replaces it and
		// earlier ciphertexts no longer decrypt with it.
		if (TextUtils.isEmpty(keyString)) {
			SecureRandom random = new SecureRandom();
			KeyGenerator keyGen = KeyGenerator.getInstance("Blowfish");
			keyGen.init(256, random);
			SecretKey secretKey = keyGen.generateKey();
			byte[] keyBytes = secretKey.getEncoded();
			keyString = Base64.encodeToString(keyBytes, Base64.DEFAULT);
			// commit writes synchronously, so the key is saved before any ciphertext made with it
			// leaves encrypt.
			prefs.edit().putString(KEY, keyString).commit();
			secret = secretKey;
		} else {
			// The key was stored with DEFAULT flags, so it is decoded with the same flags. Only
			// the raw bytes are kept, and they are rewrapped here as a SecretKeySpec.
			byte[] encodedKey = Base64.decode(keyString, Base64.DEFAULT);
			secret = new SecretKeySpec(encodedKey, "Blowfish");
		}
		return secret;
	}

	public static String decrypt(SharedPreferences prefs, String encryptedText) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Key key = getOrCreateKey(prefs);
		Cipher cipher = Cipher.getInstance("Blowfish");
		cipher.init(Cipher.DECRYPT_MODE, key);
		// NO_WRAP matches the encoding used by encrypt. Input that is not valid ciphertext for
		// this key can make doFinal throw one of the declared exceptions.
		byte[] enc = Base64.decode(encryptedText, Base64.NO_WRAP);
		byte[] decryptedText = cipher.doFinal(enc);
		String str = new String(decryptedText);
		return str;
	}

}
