/*
 * Signs text with a base64 PKCS#8 private key and checks base64 signatures with a base64 X.509
 * public key, always over the UTF-8 bytes of the text.
 */
package com.meltelio.android.pay.alipay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * SHA1withRSA签名与验签，密钥和签名均为base64
 */
public class Rsa {
	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * @param privateKey PKCS#8格式的商户私钥
	 */
	public static String sign(String content, String privateKey)
			throws GeneralSecurityException {
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
		signature.update(content.getBytes(StandardCharsets.UTF_8));
		// NO_WRAP gives the signature as one unbroken line. A bad key throws
		// GeneralSecurityException and bad base64 throws IllegalArgumentException, both to the
		// caller.
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	/**
	 * @param publicKey X.509格式的公钥
	 * @return 签名是否由该公钥对应的私钥对content所签；无法解析的签名或公钥为false
	 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
			signature.update(content.getBytes(StandardCharsets.UTF_8));
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return false;
		}
	}
}
