package unnamed;

/**
 * A Blu-ray transport stream of 192-byte packets (a 4-byte time code before each 188-byte packet) read as a plain
 * transport stream (DoviTsExtractor): the time codes are skipped, and positions are counted in 188-byte packets. It keeps
 * no state of its own: both positions are worked out from the upstream's each time, so one can be made for every read.
 */
public final class PacketExtractorInput implements ExtractorInput {
    public final ExtractorInput upstream;

    public PacketExtractorInput(ExtractorInput upstream) {
        this.upstream = upstream;
    }

    /** The upstream position of a 188-byte stream position: 400 (packet 2, offset 24) is 2 * 192 + 4 + 24. */
    public static long toUpstream(long position) {
        return position / 188 * 192 + 4 + position % 188;
    }

    /** The 188-byte stream position of an upstream position; inside a time code it is the packet's start. */
    public static long fromUpstream(long position) {
        return position / 192 * 188 + Math.max(0L, position % 192 - 4);
    }

    /** Skips the upstream read position to the given stream position; false at the end of the input. */
    public boolean alignRead(long position) {
        long gap = toUpstream(position) - upstream.getPosition();
        return gap <= 0 || upstream.skipFully((int) gap, true);
    }

    public boolean alignPeek(long position) {
        long gap = toUpstream(position) - upstream.getPeekPosition();
        return gap <= 0 || upstream.advancePeekPosition((int) gap, true);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        long position = getPosition();
        if (!alignRead(position)) {
            return -1;
        }
        // One read ends at a packet's end.
        return upstream.read(buffer, offset, (int) Math.min(length, 188 - position % 188));
    }

    @Override
    public int skip(int length) {
        if (length == 0) {
            return 0;
        }
        long position = getPosition();
        if (!alignRead(position)) {
            return -1;
        }
        return upstream.skip((int) Math.min(length, 188 - position % 188));
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        long position = getPeekPosition();
        if (!alignPeek(position)) {
            return -1;
        }
        int chunk = (int) Math.min(length, 188 - position % 188);
        return upstream.peekFully(buffer, offset, chunk, true) ? chunk : -1;
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        for (int total = 0; total < length; ) {
            long position = getPeekPosition();
            int chunk = (int) Math.min(length - total, 188 - position % 188);
            if (!alignPeek(position) || !upstream.advancePeekPosition(chunk, true)) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
            total += chunk;
        }
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        for (int total = 0; total < length; ) {
            int read = read(buffer, offset + total, length - total);
            if (read == -1) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
            total += read;
        }
        return true;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        for (int total = 0; total < length; ) {
            int skipped = skip(length - total);
            if (skipped == -1) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
            total += skipped;
        }
        return true;
    }

    @Override
    public void skipFully(int length) {
        skipFully(length, false);
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        for (int total = 0; total < length; ) {
            int peeked = peek(buffer, offset + total, length - total);
            if (peeked == -1) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
            total += peeked;
        }
        return true;
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length, false);
    }

    @Override
    public void resetPeekPosition() {
        upstream.resetPeekPosition();
    }

    @Override
    public long getPeekPosition() {
        return Math.max(fromUpstream(upstream.getPeekPosition()), getPosition());
    }

    @Override
    public long getPosition() {
        return fromUpstream(upstream.getPosition());
    }

    @Override
    public long getLength() {
        long length = upstream.getLength();
        return length == -1 ? -1 : fromUpstream(length);
    }
}
