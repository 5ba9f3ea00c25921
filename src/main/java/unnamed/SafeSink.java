/*
 * Wraps a sink in one of two modes fixed by the constructor. With kind 0 it forwards writes,
 * flushes and close to a b86 delegate. An IOException from any of them sets closed and goes to the
 * h0 owner's a method instead of propagating. With kind 1 it writes straight to the wv2 owner's d
 * sink and exposes a yg2 wrapper of d's sr6 as its own; close detaches that wrapper and sets the
 * owner's e. Every method reads the shared closed flag.
 */
package unnamed;

import java.io.IOException;

// kind 0 reports write failures to the owner instead of throwing; kind 1 writes through the owner's sink until closed.
public final class SafeSink implements b86 {
    /**
     * Kind 0 sets it on the first reported failure, after which W discards bytes and flush returns
     * at once. Kind 1 sets it in close, after which W fails and flush does nothing.
     */
    public boolean closed;
    public final int kind;
    public final Object delegate;
    public final Object owner;

    public SafeSink(wv2 owner) {
        kind = 1;
        this.owner = owner;
        delegate = new yg2(owner.d.d());
    }

    @Override
    public final void W(long byteCount, o50 source) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                if (this.closed) {
                    // Skipping still consumes byteCount from source, so the caller's data is taken
                    // even though nothing reaches the delegate.
                    source.skip(byteCount);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((b86) delegate).W(byteCount, source);
                    } catch (IOException e) {
                        // Closed is set before the failure is reported, so later writes are
                        // discarded and later flushes return without trying the delegate again.
                        this.closed = true;
                        ((h0) owner).a(e);
                    }
                }
                return;
            default:
                if (!this.closed) {
                    ql7.a(source.l, 0L, byteCount);
                    ((wv2) owner).d.W(byteCount, source);
                } else {
                    // Writing to a closed kind-1 sink fails through Errors.fail instead of being
                    // discarded as in kind 0.
                    Errors.fail("closed");
                }
                return;
        }
    }

    @Override
    public final void close() {
        int kind = this.kind;
        Object delegate = this.delegate;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Close does not check closed, so the delegate is closed even after an earlier
                // write failure, and a failure here is reported as well.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((b86) delegate).close();
                } catch (IOException e) {
                    closed = true;
                    ((h0) owner).a(e);
                }
                return;
            default:
                {
                    wv2 codec = (wv2) owner;
                    // A second close does nothing.
                    if (!closed) {
                        closed = true;
                        yg2 forwarding = (yg2) delegate;
                        // The wrapper's sr6 is replaced by sr6.d before a and b are called on the
                        // old one.
                        sr6 previous = forwarding.e;
                        forwarding.e = sr6.d;
                        previous.a();
                        previous.b();
                        codec.e = 3;
                    }
                    return;
                }
        }
    }

    @Override
    public final sr6 d() {
        switch (kind) {
            case 0:
                return ((b86) delegate).d();
            default:
                return (yg2) delegate;
        }
    }

    @Override
    public final void flush() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                if (this.closed) {
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((b86) delegate).flush();
                } catch (IOException e) {
                    closed = true;
                    ((h0) owner).a(e);
                }
                return;
            default:
                // Flushing a closed kind-1 sink is ignored, unlike W.
                if (!closed) {
                    ((wv2) owner).d.flush();
                }
        }
    }

    public SafeSink(b86 delegate, h0 owner) {
        kind = 0;
        this.delegate = delegate;
        this.owner = owner;
    }
}
