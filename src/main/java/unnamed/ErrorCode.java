package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * What went wrong in a service call, as error details carry it to the screens. ErrorCode2 and
 * ErrorKind are other names of this enum; they hand out these constants.
 */
public enum ErrorCode {
    VALIDATION,
    AUTHENTICATION,
    FORBIDDEN,
    UNSUPPORTED,
    UNREACHABLE,
    TIMEOUT,
    CONFLICT,
    CORRUPT_DATA,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /** Serializes the code by its name, under the model's serial name. */
    public static final class Companion {
        private KSerializer serializer;

        public final synchronized KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumSerializer("com.renvorio.capyplayer.tv.core.model.ErrorCode", values());
            }
            return serializer;
        }
    }
}
