/*
 * Encrypts UTF-8 text with AES and returns the ciphertext as single-line Base64, since NO_WRAP
 * omits line breaks. aesCBCEncrypt runs CBC with OFFSET as the IV, and aesEncryptForWeb runs ECB
 * with no IV. Each public function passes its transformation name to a byte-level helper. The
 * helper builds the key from the raw UTF-8 bytes of the given key string, so that string's byte
 * length sets the AES key size.
 */
package com.ixvafen.base.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密
 */
object EncryAES {
    private const val ALGORITHMSTR2 = "AES/CBC/PKCS7Padding"
    private const val ALGORITHMSTR7 = "AES/ECB/PKCS7Padding"

    /**
     * Its bytes are passed as the IV on every CBC call.
     */
    private const val OFFSET = "hH98VDormBE9j7k8"

    /**
     * AES 加密,加密方式为:AES/CBC/PKCS7Padding
     *
     * @param content
     * @return
     */
    @Throws(Exception::class)
    fun aesCBCEncrypt(content: String, encryptKey: String): String =
        Base64.encodeToString(aesEncryptToBytesForCBC(content, encryptKey, ALGORITHMSTR2), Base64.NO_WRAP)

    /**
     * AES 加密,加密方式为:AES/ECB/PKCS7Padding
     *
     * @param content
     * @return
     */
    @Throws(Exception::class)
    fun aesEncryptForWeb(content: String, encryptKey: String): String =
        Base64.encodeToString(aesEncryptToBytes(content, encryptKey, ALGORITHMSTR7), Base64.NO_WRAP)

    @Throws(Exception::class)
    fun aesEncryptToBytes(
        content: String,
        encryptKey: String,
        transform: String
    ): ByteArray {
        // JCA accepts AES keys of only 16, 24 or 32 bytes, so any other byte length makes init
        // throw.
        val bytes = encryptKey.toByteArray(Charsets.UTF_8)
        val secretKeySpec = SecretKeySpec(bytes, "AES")
        val cipher = Cipher.getInstance(transform)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)

        return cipher.doFinal(content.toByteArray(Charset.forName("utf-8")))
    }

    @Throws(Exception::class)
    fun aesEncryptToBytesForCBC(
        content: String,
        encryptKey: String,
        transform: String?
    ): ByteArray? {
        // Kotlin's toByteArray() encodes as UTF-8 by default, so the key bytes match those built
        // in aesEncryptToBytes.
        val secretKeySpec = SecretKeySpec(encryptKey.toByteArray(), "AES")
        val ivParameterSpec = IvParameterSpec(OFFSET.toByteArray())

        val cipher = Cipher.getInstance(transform)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        return cipher.doFinal(content.toByteArray(Charset.forName("utf-8")))
    }

}
