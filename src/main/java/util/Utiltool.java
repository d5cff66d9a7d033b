/*
 * Turns dynamic-password text into Base64 AES ciphertext and back, with one shared key. Each call
 * gets its own Cipher, and decrypt only succeeds on text produced by encrypt under the same key.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Utiltool {

	/** 动态密码的AES密钥 */
	private static final SecretKeySpec KEY = new SecretKeySpec(
			"DynamicToken@Key".getBytes(StandardCharsets.UTF_8), "AES");

	/**
	 * 加密动态密码，得到推送给app的Base64文本
	 * @param text
	 * @return
	 * @throws Exception
	 */
	public static String encrypt(String text) throws Exception {
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * 解密app传入的动态密码，不是这样的文本时抛出异常
	 * @param token
	 * @return
	 * @throws Exception
	 */
	public static String decrypt(String token) throws Exception {
		// Malformed Base64 throws IllegalArgumentException, and input of the wrong length or from
		// another key fails in doFinal, so callers must catch.
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8);
	}

	/**
	 * Building a new Cipher per call keeps its mutable state unshared between threads. Naming only
	 * the algorithm leaves mode and padding to the provider default, which both directions then
	 * share.
	 */
	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(mode, KEY);
		return cipher;
	}

}
