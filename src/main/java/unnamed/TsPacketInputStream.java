/*
 * Wraps another ExtractorInput so that no single upstream read, peek or skip crosses a multiple of
 * 188 in this stream's position. It keeps its own read and peek positions in the form
 * FloatFormatter.toInternal produces. Before each step it converts back with fromInternal and
 * catches upstream up with skipFully or advancePeekPosition. A read that starts on a multiple of
 * 188 and asks for at least 188 bytes takes one whole 188-byte unit with readFully, and may
 * rewrite four bytes in the buffer first. The Fully variants loop over single steps and return
 * false on end only when nothing moved and end was allowed.
 */
package unnamed;

import java.io.EOFException;

public final class TsPacketInputStream implements ExtractorInput {
    /**
     * Invariant: peakPosition never falls below position. The constructor takes the larger of the
     * two, and advance() lifts peakPosition when reading passes it.
     */
    public long peakPosition;
    public long position;
    public final ExtractorInput upstream;

    public TsPacketInputStream(ExtractorInput extractorInput) {
        this.upstream = extractorInput;
        this.position = FloatFormatter.toInternal(extractorInput.getPosition());
        this.peakPosition = Math.max(FloatFormatter.toInternal(extractorInput.getPeekPosition()), this.position);
    }

    /**
     * Moves the read position by length and drags the peek position along if it was overtaken:
     * position 100, peak 150 and advance 188 leave both at 288.
     */
    public final void advance(int length) {
        long delta = length;
        this.position += delta;
        if (this.peakPosition < this.position) {
            this.peakPosition = this.position;
        }
    }

    /**
     * Peeks upstream over the gap between this stream's peek position, converted with
     * fromInternal, and upstream's own peek position, allowing end of input. A gap of zero or less
     * needs nothing and returns true.
     */
    public final boolean ensureBufferedToPeak() {
        long fromInternal = FloatFormatter.fromInternal(this.peakPosition);
        ExtractorInput extractorInput = this.upstream;
        long peekPosition = fromInternal - extractorInput.getPeekPosition();
        return ((peekPosition > 0 ? 1 : (peekPosition == 0 ? 0 : -1)) <= 0) || extractorInput.advancePeekPosition((int) peekPosition, true);
    }

    /**
     * The same catch-up for the read position, using skipFully so that upstream consumes the gap.
     */
    public final boolean ensureBufferedToPosition() {
        long fromInternal = FloatFormatter.fromInternal(this.position);
        ExtractorInput extractorInput = this.upstream;
        long position = fromInternal - extractorInput.getPosition();
        return ((position > 0 ? 1 : (position == 0 ? 0 : -1)) <= 0) || extractorInput.skipFully((int) position, true);
    }

    @Override // unnamed.ExtractorInput
    public final void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override // unnamed.ExtractorInput
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        // Advances in chunks that stop at the next multiple of 188: peakPosition 180 with length
        // 20 gives chunks of 8 and 12. Only the first chunk may report end of input to the caller;
        // an end on any later chunk is a failure.
        for (int total = 0; total < length; ) {
            if (!ensureBufferedToPeak()) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                // Reached when end comes after data moved or when end was not allowed; false is
                // returned only if handleUnexpectedEnd does not throw.
                Errors.handleUnexpectedEnd();
                return false;
            }
            int chunk = Math.min(length - total, 188 - ((int) (this.peakPosition % 188)));
            boolean advanced = this.upstream.advancePeekPosition(chunk, allowEndOfInput && total == 0);
            if (!advanced) {
                return advanced;
            }
            this.peakPosition += chunk;
            total += chunk;
        }
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final long getLength() {
        long length = this.upstream.getLength();
        // -1 means the length is unknown, so it passes through without conversion.
        if (length == -1) {
            return length;
        }
        return FloatFormatter.toInternal(length);
    }

    @Override // unnamed.ExtractorInput
    public final long getPeekPosition() {
        return this.peakPosition;
    }

    @Override // unnamed.ExtractorInput
    public final long getPosition() {
        return this.position;
    }

    @Override // unnamed.ExtractorInput
    public final void peekFully(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length, false);
    }

    @Override // unnamed.ExtractorInput
    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int peeked;
        for (int total = 0; total < length; total += peeked) {
            peeked = peek(buffer, offset + total, length - total);
            if (peeked == -1) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int total = 0;
        while (total < length) {
            int read = read(buffer, offset + total, length - total);
            if (read != -1) {
                total += read;
            } else {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ExtractorInput
    public final void resetPeekPosition() {
        this.upstream.resetPeekPosition();
        // Discarding peeked data brings peakPosition back to the read position.
        this.peakPosition = this.position;
    }

    @Override // unnamed.ExtractorInput
    public final int skip(int length) {
        if (length == 0) {
            return 0;
        }
        if (!ensureBufferedToPosition()) {
            return -1;
        }
        // Skips at most to the end of the current 188-byte span: position 370 allows at most 6
        // bytes.
        length = Math.min(length, 188 - ((int) (this.position % 188)));
        int skip = this.upstream.skip(length);
        if (skip == -1) {
            return skip;
        }
        advance(skip);
        return skip;
    }

    @Override // unnamed.ExtractorInput
    public final int peek(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (!ensureBufferedToPeak()) {
            return -1;
        }
        length = Math.min(length, 188 - ((int) (this.peakPosition % 188)));
        int peek = this.upstream.peek(buffer, offset, length);
        if (peek == -1) {
            return peek;
        }
        this.peakPosition += peek;
        return peek;
    }

    @Override // unnamed.ExtractorInput
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (!ensureBufferedToPosition()) {
            return -1;
        }
        // Whole-unit path: an aligned position with room for 188 bytes reads exactly 188 in one
        // readFully, so the check below sees a complete unit.
        if (this.position % 188 == 0 && length >= 188) {
            boolean packetRead = false;
            try {
                // Keeps the catch legal: the upstream may end the input with an undeclared EOFException.
                if (false) {
                    throw (EOFException) null;
                }
                // End of input here, signalled by false or by EOFException, makes read return -1
                // with position unchanged.
                packetRead = this.upstream.readFully(buffer, offset, 188, true);
            } catch (EOFException e) {
            }
            if (packetRead) {
                // Rewrite the CRC of a table section in this packet when it fails the check.
                if (buffer[offset] == 71) {
                    byte header = buffer[offset + 1];
                    if ((header & 0x40) != 0) {
                        // pid takes 13 bits, the low 5 of byte 1 followed by byte 2. control is
                        // the high nibble of byte 3: its bit 1 must be set, and its bit 2 adds a
                        // length-prefixed block to skip.
                        int pid = (header & 0x1f) << 8 | buffer[offset + 2] & 0xff;
                        int control = buffer[offset + 3] >> 4;
                        if ((control & 1) != 0) {
                            int packetEnd = offset + 188;
                            int payloadStart = offset + 4;
                            if ((control & 2) != 0) {
                                // Skips that block plus its length byte: a length of 7 moves
                                // payloadStart from offset+4 to offset+12.
                                payloadStart += (buffer[payloadStart] & 0xff) + 1;
                            }
                            if (payloadStart < packetEnd) {
                                // The first payload byte gives how many bytes precede the section,
                                // so 0 puts sectionStart right after that byte.
                                int sectionStart = payloadStart + 1 + (buffer[payloadStart] & 0xff);
                                if (sectionStart + 3 <= packetEnd) {
                                    int tableId = buffer[sectionStart] & 0xff;
                                    // Only table id 2 on any pid, or table id 0 on pid 0, is
                                    // checked.
                                    if (tableId == 0 && pid == 0 || tableId == 2) {
                                        byte lengthHigh = buffer[sectionStart + 1];
                                        if ((lengthHigh & 0xc0) == 128) {
                                            // The 12-bit length plus the 3 bytes before it: bytes
                                            // 0xB0, 0x0D give 13 + 3 = 16 bytes. Sections under 12
                                            // bytes or running past the packet are skipped.
                                            int sectionLength = ((lengthHigh & 0xf) << 8 | buffer[sectionStart + 2] & 0xff) + 3;
                                            if (sectionLength >= 12) {
                                                int sectionEnd = sectionLength + sectionStart;
                                                // A nonzero CRC over the whole section, trailing 4
                                                // bytes included, triggers a new CRC over everything
                                                // before those 4 bytes, which is written back most
                                                // significant byte first.
                                                if (sectionEnd <= packetEnd && PgsUtil.computeCrc(sectionStart, sectionEnd, -1, buffer) != 0) {
                                                    int crcStart = sectionEnd - 4;
                                                    int crc = PgsUtil.computeCrc(sectionStart, crcStart, -1, buffer);
                                                    buffer[crcStart] = (byte) (crc >>> 24);
                                                    buffer[sectionEnd - 3] = (byte) (crc >>> 16);
                                                    buffer[sectionEnd - 2] = (byte) (crc >>> 8);
                                                    buffer[sectionEnd - 1] = (byte) crc;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                advance(188);
                return 188;
            }
            return -1;
        }
        // The partial path stops at the next 188 boundary: position 200 with length 500 reads at
        // most 176 bytes.
        int read = this.upstream.read(buffer, offset, Math.min(length, 188 - ((int) (this.position % 188))));
        if (read == -1) {
            return read;
        }
        advance(read);
        return read;
    }

    @Override // unnamed.ExtractorInput
    public final void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    @Override // unnamed.ExtractorInput
    public final void skipFully(int length) {
        skipFully(length, false);
    }

    @Override // unnamed.ExtractorInput
    public final boolean skipFully(int length, boolean allowEndOfInput) {
        int skipped;
        // Loops over skip, which never crosses a 188 boundary, until length is consumed, with the
        // same end-of-input rule as readFully.
        for (int total = 0; total < length; total += skipped) {
            skipped = skip(length - total);
            if (skipped == -1) {
                if (total == 0 && allowEndOfInput) {
                    return false;
                }
                Errors.handleUnexpectedEnd();
                return false;
            }
        }
        return true;
    }
}
