package unnamed

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The local PIN's verifier: PBKDF2 (HMAC-SHA256, 100000 rounds, 256 bits) of the PIN with its
 * salt. setPin stores it and verifyPin compares against it, so both go through this one function.
 */
fun String.hashPin(salt: ByteArray): ByteArray {
    val spec = PBEKeySpec(toCharArray(), salt, 100_000, 256)
    try {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    } finally {
        spec.clearPassword()
    }
}
