/*
 * Wraps a source so that the reads through it add up to exactly expectedByteCount bytes, counting
 * what has been delivered in bytesRead. R cuts each request down to what is still owed, reads,
 * updates the count and checks it against the expected length. It fails when the stream ends early
 * or runs long. R declares no checked exceptions, so its IOExceptions leave through sneakyThrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends wg2 {
	public long bytesRead;
	public final long expectedByteCount;
	public final boolean checkForExtraByte;

	public FixedLengthSource(db6 delegate, long expectedByteCount,
	                         boolean checkForExtraByte) {
		super(delegate);
		this.expectedByteCount = expectedByteCount;
		this.checkForExtraByte = checkForExtraByte;

		if (expectedByteCount < 0L) {
			bq.h(va2.k(expectedByteCount, "byteCount < 0: "));
			throw null;
		}
	}

	@Override
	public final long R(long byteCount, o50 sink) {
		try {
			sink.getClass();

			long remaining = expectedByteCount - bytesRead;
			long toRead = remaining;

			if (remaining < 0L) throw new IOException("expected " + expectedByteCount + " bytes but got " + bytesRead);
			// With checkForExtraByte, one byte more than is owed is requested so that an overlong
			// stream is noticed. For example, with 10 expected and 10 already read, toRead becomes
			// 1, and any byte that arrives makes excess 1 and throws. Without the flag, a fully
			// read stream returns -1 without reading.
			if (checkForExtraByte) {
				toRead++;
				if (byteCount <= toRead) {
					toRead = byteCount;
				}
			} else if (remaining == 0L) {
				return -1L;
			} else {
				if (byteCount <= toRead) {
					toRead = byteCount;
				}
			}

			long read = k.R(toRead, sink);
			if (read != -1L) {
				bytesRead += read;
				long excess = bytesRead - expectedByteCount;
				if (excess <= 0L) {
					return read;
				}
				// drop the bytes past the expected length before failing
				long keep = sink.l - excess;
				o50 detachedBuffer = new o50();
				detachedBuffer.Q(sink);

				sink.W(keep, detachedBuffer);
				detachedBuffer.a();
				throw new IOException("expected "
				                      + expectedByteCount
				                      + " bytes but got "
				                      + bytesRead);
			}

			// End of stream is accepted only when nothing was still owed before this read; ending
			// with 3 bytes still owed throws EOFException.
			if (remaining != 0L) {
				throw new EOFException("expected " + expectedByteCount + " bytes but got " + bytesRead);
			}
			return -1L;
		} catch (Throwable thrown) {
			// Every throwable, the checked IOException and EOFException included, is rethrown as
			// the same object rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
