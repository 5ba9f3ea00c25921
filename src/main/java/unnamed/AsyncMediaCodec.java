/*
 * Wraps a MediaCodec so that input queuing, parameter changes and flushes are posted as messages
 * to a CodecHandler on its own HandlerThread. The caller's thread never calls the codec for these
 * operations. setPendingError records one error at a time, and maybeThrowError rethrows and clears
 * it at the start of each queue and parameter call, so an error shows up on the caller's next
 * call. Queue arguments travel in InfoHolder objects taken from a static pool shared by every
 * instance. start must run before any queue or setParameters call, because handler is assigned
 * only there. flush closes the condition variable and blocks on it until it is opened again.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodec implements AsyncCodecApi {
    /**
     * Pool of reusable InfoHolder objects shared by all instances; every take from it in this
     * class holds the deque's own monitor, because ArrayDeque is not thread-safe.
     */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final ConditionVariable2 conditionVariable;
    public NetworkHolder listener;
    /**
     * Holds at most one error: setPendingError fills it only when it is empty, and maybeThrowError
     * empties it.
     */
    public final AtomicReference pendingError;
    public final HandlerThread thread;
    /**
     * Guards start, flush and shutdown, so a repeated start does nothing and a flush before start
     * does nothing.
     */
    public boolean started;
    public CodecHandler handler;

    public AsyncMediaCodec(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable2 conditionVariable2 = new ConditionVariable2();
        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.conditionVariable = conditionVariable2;
        this.pendingError = new AtomicReference();
    }

    public static InfoHolder obtainInfoHolder() {
        synchronized (pool) {
            ArrayDeque arrayDeque = pool;
            if (!arrayDeque.isEmpty()) {
                return (InfoHolder) arrayDeque.removeFirst();
            }
            // An empty pool never blocks or fails; a fresh holder is made instead, so the pool
            // puts no limit on how many queue messages can be outstanding.
            return new InfoHolder();
        }
    }

    @Override // unnamed.AsyncCodecApi
    public final void setParameters(Bundle bundle) {
        // Rethrows any stored error before more work is posted.
        maybeThrowError();
        CodecHandler codecHandler = this.handler;
        String str = HandlerFactory.TAG;
        // Message codes used in this class: 1 plain queue, 2 secure queue, 3 flush, 4 parameters
        // carrying the Bundle.
        codecHandler.obtainMessage(4, bundle).sendToTarget();
    }

    // Stores the first pending error and notifies the listener once it is set.
    public final void setPendingError(RuntimeException e) {
        AtomicReference pendingError;
        // compareAndSet stores e only when no error is held. If it fails and get() then returns
        // null, the slot was emptied in between, so the loop tries again. If another error is
        // held, e is dropped. Example: A is held and B arrives; the CAS fails, get() returns A and
        // the loop ends with A kept.
        do {
            pendingError = this.pendingError;
            if (pendingError.compareAndSet(null, e)) {
                NetworkHolder listener = this.listener;
                if (listener != null) {
                    // Only the thread whose CAS won reaches this call, so the listener hears once
                    // for each stored error.
                    listener.onError();
                    return;
                }
                return;
            }
        } while (pendingError.get() == null);
    }

    @Override // unnamed.AsyncCodecApi
    public final void queueSecureInputBuffer(int i, EncryptionInfo encryptionInfo, long j, int i2) {
        maybeThrowError();
        InfoHolder obtainInfoHolder = obtainInfoHolder();
        obtainInfoHolder.index = i;
        // Secure input always queues with offset 0.
        obtainInfoHolder.offset = 0;
        obtainInfoHolder.presentationTimeUs = j;
        obtainInfoHolder.extra = i2;
        MediaCodec.CryptoInfo cryptoInfo = obtainInfoHolder.cryptoInfo;
        cryptoInfo.numSubSamples = encryptionInfo.subSampleCount;
        int[] iArr = encryptionInfo.clearBytes;
        int[] iArr2 = cryptoInfo.numBytesOfClearData;
        // The holder's array is reused when it is at least as long as the source, and is otherwise
        // replaced by an exact-length copy. A null source leaves the old array. Example: a holder
        // array of 4 and a source of 2 gives 2 copied entries, and entries 2 and 3 keep earlier
        // values; numSubSamples, set above, gives how many entries count.
        if (iArr != null && (iArr2 == null || iArr2.length < iArr.length)) {
            iArr2 = Arrays.copyOf(iArr, iArr.length);
        } else if (iArr != null) {
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
        }
        cryptoInfo.numBytesOfClearData = iArr2;
        int[] iArr3 = encryptionInfo.encryptedBytes;
        int[] iArr4 = cryptoInfo.numBytesOfEncryptedData;
        if (iArr3 != null && (iArr4 == null || iArr4.length < iArr3.length)) {
            iArr4 = Arrays.copyOf(iArr3, iArr3.length);
        } else if (iArr3 != null) {
            System.arraycopy(iArr3, 0, iArr4, 0, iArr3.length);
        }
        cryptoInfo.numBytesOfEncryptedData = iArr4;
        byte[] bArr = encryptionInfo.key;
        byte[] bArr2 = cryptoInfo.key;
        if (bArr != null && (bArr2 == null || bArr2.length < bArr.length)) {
            bArr2 = Arrays.copyOf(bArr, bArr.length);
        } else if (bArr != null) {
            System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        }
        // Acts as a null check: it throws NullPointerException when neither the encryption info
        // nor the reused holder has a key.
        bArr2.getClass();
        cryptoInfo.key = bArr2;
        byte[] bArr3 = encryptionInfo.iv;
        byte[] bArr4 = cryptoInfo.iv;
        if (bArr3 != null && (bArr4 == null || bArr4.length < bArr3.length)) {
            bArr4 = Arrays.copyOf(bArr3, bArr3.length);
        } else if (bArr3 != null) {
            System.arraycopy(bArr3, 0, bArr4, 0, bArr3.length);
        }
        // Same null check for the IV.
        bArr4.getClass();
        cryptoInfo.iv = bArr4;
        cryptoInfo.mode = encryptionInfo.mode;
        // A new Pattern is built on every call from the encrypt and skip block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptionInfo.encryptBlocks, encryptionInfo.skipBlocks));
        CodecHandler codecHandler = this.handler;
        String str = HandlerFactory.TAG;
        // Code 2 marks the secure queue message.
        codecHandler.obtainMessage(2, obtainInfoHolder).sendToTarget();
    }

    @Override // unnamed.AsyncCodecApi
    public final void queueInputBuffer(int i, int i2, int i3, long j) {
        maybeThrowError();
        InfoHolder obtainInfoHolder = obtainInfoHolder();
        obtainInfoHolder.index = i;
        obtainInfoHolder.offset = i2;
        obtainInfoHolder.presentationTimeUs = j;
        obtainInfoHolder.extra = i3;
        CodecHandler codecHandler = this.handler;
        String str = HandlerFactory.TAG;
        // Code 1 marks the plain queue message.
        codecHandler.obtainMessage(1, obtainInfoHolder).sendToTarget();
    }

    @Override // unnamed.AsyncCodecApi
    public final void flush() {
        if (this.started) {
            try {
                CodecHandler codecHandler = this.handler;
                codecHandler.getClass();
                // Removes every message the handler has not yet handled, so queue and parameter
                // messages posted before the flush are discarded.
                codecHandler.removeCallbacksAndMessages(null);
                ConditionVariable2 conditionVariable2 = this.conditionVariable;
                // Closing before posting means block cannot return on an opening that happened
                // earlier.
                conditionVariable2.close();
                CodecHandler codecHandler2 = this.handler;
                codecHandler2.getClass();
                codecHandler2.obtainMessage(3).sendToTarget();
                // The caller waits here until the condition variable is opened after message 3 is
                // posted.
                conditionVariable2.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before converting the interruption into an unchecked
                // exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override // unnamed.AsyncCodecApi
    public final void setListener(NetworkHolder networkHolder) {
        this.listener = networkHolder;
    }

    @Override // unnamed.AsyncCodecApi
    public final void maybeThrowError() {
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override // unnamed.AsyncCodecApi
    public final void shutdown() {
        if (this.started) {
            // Flushes first so that pending messages are dropped and the flush message is handled
            // before the thread's looper quits.
            flush();
            this.thread.quit();
        }
        // Cleared even when the codec was never started.
        this.started = false;
    }

    @Override // unnamed.AsyncCodecApi
    public final void start() {
        if (!this.started) {
            HandlerThread handlerThread = this.thread;
            // HandlerThread.getLooper below waits until this thread's looper exists, so the
            // handler is bound to the new thread.
            handlerThread.start();
            this.handler = new CodecHandler(this, handlerThread.getLooper());
            this.started = true;
        }
    }
}
