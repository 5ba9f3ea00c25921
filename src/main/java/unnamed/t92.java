package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Kotlin's file functions (FilesKt) under another merged name.
 */
public abstract class t92 {
    protected t92() {
    }

    public static void i0(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static String h0(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
