package unnamed;

import java.io.File;

/**
 * The subtitle font shipped with the app, extracted to a file: mpv reads it from the file's
 * directory, libass is given its bytes.
 */
public final class BundledFont {
    public final File file;
    public final byte[] bytes;

    public BundledFont(File file, byte[] bytes) {
        this.file = file;
        this.bytes = bytes;
    }
}
