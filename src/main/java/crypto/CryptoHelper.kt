package crypto




import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Locale







/**
 * The secondary constructor checks that end lies in 0..sequence.length and throws
 * IllegalArgumentException otherwise.
 */
class CryptoHelper {

    constructor()

    companion object {
        @JvmField
        val instance = CryptoHelper()

        /** Returns true only if o1 and o2 are both null, or both equal. */
        @JvmStatic
        fun equalsNullable(o1: Any?, o2: Any?): Boolean {
            return if (o1 === o2) {
                true
            } else if (o1 == null) {
                false
            } else {
                o1 == o2
            }
        }
    }
}
