package unnamed;

/**
 * A Blu-ray image whose content is encrypted (AACS/BD+), which cannot be played.
 */
public final class EncryptedDiscException extends DiscException {
    public EncryptedDiscException(String message) {
        super(message, null, false, 1);
    }
}
