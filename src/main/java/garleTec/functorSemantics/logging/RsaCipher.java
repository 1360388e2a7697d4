/*
 * Static RSA helpers that take keys as Base64 strings. Private keys are parsed as PKCS#8 and
 * public keys as X.509. Every call builds a fresh KeyFactory and Cipher from decoded algorithm
 * names. The encrypt methods return Base64 ciphertext and the decrypt methods take Base64
 * ciphertext, so their outputs and inputs line up. generateKeyPair emits 2048-bit keys in the same
 * encodings, so its strings feed straight into the other four methods.
 */
package garleTec.functorSemantics.logging;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import decoding.StringDecoder;

/**
 * RSA算法
 * 公钥和私钥的产生、
 * 根据公钥加密，根据私钥解密、
 * 根据私钥加密，根据公钥解密
 */
public class RsaCipher {

	/**
	 * 用私钥解密
	 * @param key privateKey
	 * @param data Base64编码的密文
	 * @return 解密后的字符串
	 * @throws Exception
	 */
	public static String decryptWithPrivateKey(String key, String data) throws Exception {
		// 解码密钥
		byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

		// 取得私钥
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		// The key bytes must be a PKCS#8 DER structure; otherwise generatePrivate throws
		// InvalidKeySpecException.
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{},(byte) 0x31,new byte[]{}));
		PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

		// 对数据解密
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString((byte) 0x31,new byte[]{},new byte[]{}));
		cipher.init(Cipher.DECRYPT_MODE, privateKey);

		// The ciphertext is Base64-decoded before decryption, and the plaintext bytes become a
		// String using the platform default charset.
		byte[] result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
		return new String(result);
	}

	/**
	 * 用私钥加密
	 * @param key privateKey
	 * @param data 明文
	 * @return Base64编码的密文
	 * @throws Exception
	 */
	public static String encryptWithPrivateKey(String key, String data) throws Exception {
		// 解码密钥
		byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

		// 取得私钥
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{},(byte) 0x31,new byte[]{}));
		PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

		// 对数据加密
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString((byte) 0x31,new byte[]{},new byte[]{}));
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);

		// A single doFinal call means input longer than one RSA block for this key size is
		// rejected. Base64.DEFAULT adds line breaks and a trailing newline, which Base64.decode
		// accepts.
		return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);
	}

	/**
	 * 用公钥加密
	 * @param key publicKey
	 * @param data 明文
	 * @return Base64编码的密文
	 * @throws Exception
	 */
	public static String encryptWithPublicKey(String key, String data) throws Exception {
		// 解码公钥
		byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

		// 取得公钥
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{},(byte) 0x31,new byte[]{}));
		// generatePublic expects X.509 SubjectPublicKeyInfo bytes, which is the format that
		// generateKeyPair emits for the public key.
		PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

		// 对数据加密
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString((byte) 0x31,new byte[]{},new byte[]{}));
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);

		// data.getBytes() uses the default charset, so the decrypting side must decode with the
		// same charset.
		return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);
	}

	/**
	 * 用公钥解密
	 * @param key publicKey
	 * @param data Base64编码的密文
	 * @return 解密后的字符串
	 * @throws Exception
	 */
	public static String decryptWithPublicKey(String key, String data) throws Exception {
		// 解码公钥
		byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

		// 取得公钥
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{},(byte) 0x31,new byte[]{}));
		PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

		// 对数据解密
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeString((byte) 0x31,new byte[]{},new byte[]{}));
		cipher.init(Cipher.DECRYPT_MODE, publicKey);

		// Reverses encryptWithPrivateKey: ciphertext made with the private key decrypts with the
		// matching public key.
		byte[] result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
		return new String(result);
	}

	/**
	 * 公钥和私钥的产生
	 * @throws NoSuchAlgorithmException
	 */
	public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(StringDecoder.decode(new byte[]{},(byte) 0x31,new byte[]{}));
		// 2048 is the modulus size in bits; the casts below succeed only because the generator
		// produces RSA keys.
		keyPairGen.initialize(2048);
		/** 生成密匙对 */
		KeyPair keyPair = keyPairGen.generateKeyPair();
		/** 得到公钥 */
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		/** 得到私钥 */
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		// getEncoded yields X.509 bytes for the public key and PKCS#8 bytes for the private key,
		// which match the key specs used above.
		String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
		/** 得到私钥字符串 */
		String privateKeyString = Base64.encodeToString((privateKey.getEncoded()), Base64.DEFAULT);
		// The public key goes first and the private key second.
		return new StringPair(publicKeyString, privateKeyString);
	}
}
