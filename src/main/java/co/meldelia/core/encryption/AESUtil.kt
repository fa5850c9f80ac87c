package co.meldelia.core.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Singleton

/**
 * AES (CBC, PKCS5 padding) for the ticket payload shown in QR codes. The output is Base64 of a
 * random 16-byte IV followed by the cipher text, so the same text encrypts differently each time.
 */
@Singleton
class AESUtil(passphrase: String = DEFAULT_PASSPHRASE) {
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(passphrase.toByteArray()), "AES")
    private val random = SecureRandom()

    fun encrypt(text: String): String {
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_LENGTH = 16
        private const val DEFAULT_PASSPHRASE = "meldelia-ticket"
    }
}
