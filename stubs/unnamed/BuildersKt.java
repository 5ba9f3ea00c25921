// Stands in for androidx.core's TypefaceCompatUtil.mmap under the merged helper name BuildersKt: maps a font file a provider
// gave (a content Uri) into memory, read-only; null when it can't be opened.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
