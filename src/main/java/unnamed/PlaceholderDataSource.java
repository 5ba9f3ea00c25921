/*
 * A DataSource2 that cannot serve data: open always throws an IOException, read throws
 * UnsupportedOperationException and getUri returns null. close and addTransferListener do nothing.
 * One shared instance is kept in placeholder.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class PlaceholderDataSource implements DataSource2 {
    public static final PlaceholderDataSource placeholder = new PlaceholderDataSource();

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            throw new IOException("PlaceholderDataSource cannot be opened");
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler. sneakyThrow never returns, so the checked
            // IOException leaves open without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
