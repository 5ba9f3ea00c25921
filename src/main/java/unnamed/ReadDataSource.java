/*
 * Wraps another DataSource2 in one of two modes, chosen by the constructor. Mode 0 decrypts the
 * upstream bytes with AES/CBC, using a key and an IV given as byte arrays. Mode 1 opens the
 * upstream with conditional HTTP headers built from metadata cached in a Holder. The untyped
 * fields source, secret and cipherStream hold different objects in each mode. In mode 0, read
 * throws NullPointerException until open has set the cipher stream, and close clears it again.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ReadDataSource implements DataSource2 {

    /**
     * Set to 0 by the byte-array constructor and to 1 by the Holder constructor; every switch
     * sends any non-zero value to the mode 1 branch.
     */
    public final int mode;

    public final DataSource2 upstream;

    /**
     * In mode 0, null until open stores the CipherInputStream, and null again after close. In mode
     * 1, the SuspendFunction that each open passes into Failure2.
     */
    public Object cipherStream;
    /**
     * In mode 0, the AES key bytes. In mode 1, the same DataSource2 as upstream.
     */
    public final Object source;
    /**
     * In mode 0, the IV bytes. In mode 1, the Holder with the cached metadata.
     */
    public final Object secret;

    public ReadDataSource(DataSource2 source, byte[] key, byte[] secret) {
        this.mode = 0;
        this.upstream = source;
        this.source = key;
        this.secret = secret;
    }

    public ReadDataSource(DataSource2 dataSource, Holder cachedUriSource, SuspendFunction suspendFunction) {
        this.mode = 1;
        this.source = dataSource;
        this.secret = cachedUriSource;
        this.cipherStream = suspendFunction;
        this.upstream = dataSource;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        switch (this.mode) {
            case 0:
                Cipher cipherInstance;

                // Checked crypto exceptions are rethrown unchecked, so a missing algorithm, or a
                // key or IV of the wrong length, surfaces from open as RuntimeException rather
                // than IOException. AES accepts 16, 24 or 32-byte keys, and CBC needs a 16-byte
                // IV.
                try {
                    cipherInstance = Cipher.getInstance("AES/CBC/PKCS7Padding");
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (NoSuchPaddingException e2) {
                    throw new RuntimeException(e2);
                }

                SecretKeySpec key = new SecretKeySpec((byte[]) this.source, "AES");
                IvParameterSpec iv = new IvParameterSpec((byte[]) this.secret);

                try {
                    cipherInstance.init(Cipher.DECRYPT_MODE, key, iv);
                } catch (InvalidKeyException e3) {
                    throw new RuntimeException(e3);
                } catch (InvalidAlgorithmParameterException e4) {
                    throw new RuntimeException(e4);
                }

                // The cipher stream is stored before the Pipe is opened, so if opening fails,
                // close still finds it and closes the upstream.
                Pipe decryptDataSource = new Pipe(upstream, dataSpec);
                cipherStream = new CipherInputStream(decryptDataSource, cipherInstance);
                decryptDataSource.open();
                // Returns -1 regardless of the upstream length.
                return -1L;
            default:
                Objects.requireNonNull(dataSpec);
                DataSource2 source = (DataSource2) this.source;
                Holder cache = (Holder) this.secret;

                cache.checkReleased();

                long bytesToRead = 0;
                Metadata metadata = cache.cachedInfo;

                if (metadata != null) {
                    // The headers are copied into a new LinkedHashMap, so the caller's DataSpec
                    // map stays unchanged and insertion order is kept. Accept-Encoding then
                    // overrides any value the caller set.
                    Map headers = new LinkedHashMap(dataSpec.httpRequestHeaders);
                    headers.put("Accept-Encoding", "identity");

                    // The etag takes priority: with etag "a" and lastModified "b", only If-Match:
                    // a is sent; with neither, no conditional header is added.
                    if (metadata.etag != null) {
                        headers.put("If-Match", metadata.etag);
                    }
                    if (metadata.etag == null && metadata.lastModified != null) {
                        headers.put("If-Unmodified-Since", metadata.lastModified);
                    }

                    try {
                        DataSpecBuilder requestBuilder = dataSpec.buildUpon();
                        requestBuilder.httpRequestHeaders = headers;
                        // Failure2 carries the original position and length, together with the
                        // cached key, etag and lastModified and the mode 1 SuspendFunction, as the
                        // request's custom data.
                        requestBuilder.customData = new Failure2(dataSpec.position, dataSpec.length,
                                metadata.key, metadata.etag, metadata.lastModified, (SuspendFunction) this.cipherStream);

                        bytesToRead = source.open(requestBuilder.build());
                    } catch (IOException e) {
                        // Walks at most 16 causes, stopping at a null cause or one that points to
                        // itself. A Cancellation anywhere in that walk marks the cache released.
                        // A ContentMismatchException is checked only afterwards, in a second walk with the same
                        // limits. In every case the original exception is rethrown.
                        int causeDepth = 0;
                        // Both walks begin with e itself, which counts toward the 16 steps; if e
                        // wraps X and X wraps a Cancellation, the Cancellation is found on the
                        // third step.
                        Throwable currentException = e;
                        Throwable cause;

                        while (true) {
                            if (causeDepth >= 16 || currentException == null) {
                                Throwable searchException = e;
                                int searchCount = 0;

                                do {
                                    if (searchCount >= 16 || searchException == null) {
                                        throw e;
                                    }

                                    if (searchException instanceof ContentMismatchException) {
                                        cache.released = true;
                                        throw e;
                                    }

                                    cause = searchException.getCause();
                                    searchException = (cause == null || cause == searchException) ? null : cause;
                                    searchCount++;
                                } while (true);
                            }

                            if (currentException instanceof Cancellation) {
                                cache.released = true;
                                throw e;
                            }

                            cause = currentException.getCause();
                            currentException = (cause == null || cause == currentException) ? null : cause;
                            causeDepth++;
                        }
                    }
                } else {
                    // With no cached metadata the source is never opened: this throws
                    // IllegalStateException.
                    Logger2.report("Required value was null.");
                }

                // Reached only after a successful open, carrying the length the wrapped source
                // reported.
                return bytesToRead;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                // Clearing the field first means repeated close calls close the upstream only
                // once.
                if ((CipherInputStream) this.cipherStream != null) {
                    this.cipherStream = null;
                    this.upstream.close();
                }
                return;
            default:
                // Mode 1 closes the upstream on every call, with no guard.
                this.upstream.close();
                return;
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        switch (this.mode) {
            case 0:
                // Both modes reject a null listener and then register it with the upstream.
                Objects.requireNonNull(transferListener);
                this.upstream.addTransferListener(transferListener);
                return;
            default:
                Objects.requireNonNull(transferListener);
                this.upstream.addTransferListener(transferListener);
                return;
        }
    }

    @Override
    public final Map getResponseHeaders() {
        switch (this.mode) {
            case 0:
                return this.upstream.getResponseHeaders();
            default:
                // In mode 1, source and upstream are the same object; a null header map throws
                // NullPointerException.
                Map headers = ((DataSource2) source).getResponseHeaders();
                Objects.requireNonNull(headers);
                return headers;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            switch (this.mode) {
                case 0:
                    CipherInputStream cipherInputStream = (CipherInputStream) this.cipherStream;
                    Objects.requireNonNull(cipherInputStream);
                    // CipherInputStream signals the end of data with -1, and any negative value is
                    // mapped to -1.
                    int bytesRead = cipherInputStream.read(bArr, i, i2);

                    if (bytesRead < 0) {
                        return -1;
                    }
                    return bytesRead;
                default:
                    Objects.requireNonNull(bArr);
                    return this.upstream.read(bArr, i, i2);
            }
        } catch (IOException e) {
            // The IOException propagates from read unwrapped, although read declares no checked
            // exception. sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri getUri() {
        switch (this.mode) {
            case 0:
                return this.upstream.getUri();
            default:
                return upstream.getUri();
        }
    }

    // Lets a checked exception pass through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original exception object is thrown unchanged.
        throw (T) throwable;
    }
}
