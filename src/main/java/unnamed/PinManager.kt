/*
 * Sets and checks a four-digit local PIN stored in the app's preferences DataStore as a salt plus
 * a salted hash verifier. setPin validates the input, draws a fresh 32-byte random salt and hashes
 * it on Dispatchers.Default. verifyPin decodes both stored values, rehashes the PIN and compares
 * the results with MessageDigest.isEqual. Attempt counting and lockout live only in this
 * instance's memory.
 */
package unnamed

import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.SecureRandom

class PinManager(private val context: CapyApplication, clock: AppDispatcher) {
    @JvmField val saltKey = stringPreferencesKey("local_pin_salt_v1")
    @JvmField val verifierKey = stringPreferencesKey("local_pin_verifier_v1")
    /**
     * Counts consecutive wrong PINs; lockoutUntil is an epoch-millisecond deadline, with 0 meaning
     * no lockout.
     */
    private var failedAttempts = 0
    private var lockoutUntil = 0L

    /**
     * Reports a PIN as set whenever the verifier key exists, without looking at the salt.
     */
    suspend fun hasPin(): Boolean {
        val prefs = JsonDefaults.dataStore(context).data.first()
        return prefs[verifierKey] != null
    }

    suspend fun setPin(pin: String, confirmation: String) {
        if (!pin.isFourDigitPin() || pin != confirmation) {
            throw ApiErrorException(
                ErrorDetails(
                    code = ErrorCode2.VALIDATION,
                    message = "Enter the same four-digit PIN twice"
                ),
                null
            )
        }
        // A new salt on each call means setting the same PIN again stores a different verifier.
        val salt = ByteArray(32).also(SecureRandom()::nextBytes)
        val hash = withContext(Dispatchers.Default) { pin.hashPin(salt) }
        // Salt and verifier are written in one edit (SuspendTaskBlock variant 12), so the verifier is stored with
        // the salt it was hashed with.
        JsonDefaults.dataStore(context).edit {
            val write = SuspendTaskBlock(this, salt, hash, null, 12)
            write.firstArg = it
            write.invokeSuspend(Unit)
        }
        failedAttempts = 0
        lockoutUntil = 0
    }

    suspend fun verifyPin(pin: String): Boolean {
        if (System.currentTimeMillis() < lockoutUntil) {
            throw ApiErrorException(
                ErrorDetails(
                    code = ErrorCode2.FORBIDDEN,
                    message = "Wait before trying the PIN again",
                    retryable = true
                ),
                null
            )
        }
        val prefs = JsonDefaults.dataStore(context).data.first()
        val salt = (prefs[saltKey] as String?)
            ?.let {
                Base64.decode(
                    it,
                    Base64.NO_WRAP
                )
            }
            ?: return false
        // A missing salt or verifier returns false without counting a failed attempt.
        val expected = (prefs[verifierKey] as String?)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return false
        val success = pin.isFourDigitPin() &&
            MessageDigest.isEqual(withContext(Dispatchers.Default) { pin.hashPin(salt) }, expected)
        if (success) {
            failedAttempts = 0
            lockoutUntil = 0
        } else {
            failedAttempts += 1
            // Example: the fifth consecutive miss at time T locks until T+30000 ms; the counter is
            // not reset, so each later miss after expiry locks again.
            if (failedAttempts >= 5) lockoutUntil = System.currentTimeMillis() + 30_000L
        }
        return success
    }

    companion object {
        /**
         * Accepts exactly four ASCII digits, so "12a4" and "12345" both fail.
         */
        fun String.isFourDigitPin(): Boolean = length == 4 && all { it in '0'..'9' }
    }
}
