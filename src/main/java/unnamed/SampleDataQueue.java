/*
 * Stores sample bytes in a linked chain of fixed-length allocation nodes, each covering an
 * absolute byte range from startPosition up to endPosition. Writers call prepareWrite to get room
 * in writeNode; it allocates the node on demand and links an empty successor. Readers start from a
 * node, locate positions with findNode, and copy across node borders with readIntoArray or
 * readIntoBuffer. readSampleData parses encryption and supplemental-data headers before the
 * payload. discardTo frees nodes that reading has passed, and rewindTo cuts written data back to a
 * given position.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {
    public final Controller allocator;
    public final int allocationLength;
    public AllocationNode lastReadNode;
    public AllocationNode readNode;
    public final ByteBuffer3 scratch;
    /**
     * Absolute number of bytes written so far; rewindTo can lower it.
     */
    public long totalBytesWritten;
    public AllocationNode writeNode;

    public SampleDataQueue(Controller controller) {
        this.allocator = controller;
        this.allocationLength = controller.getAllocationLength();
        this.scratch = new ByteBuffer3(32);
        AllocationNode allocationNode = new AllocationNode(0L, this.allocationLength);
        this.readNode = allocationNode;
        this.lastReadNode = allocationNode;
        this.writeNode = allocationNode;
    }

    public static AllocationNode findNode(AllocationNode allocationNode, long j) {
        // Walks forward to the node whose end lies past the position. With 100-byte nodes,
        // position 250 from the first node lands on the node covering 200 to 300. The position
        // must be covered by a linked node.
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        return allocationNode;
    }

    public final int prepareWrite(int i) {
        // The write node gets its allocation lazily, and a successor starting at its end is linked
        // at the same time so writing can move on to it.
        if (this.writeNode.allocation == null) {
            Allocation allocation = this.allocator.getCallback();
            AllocationNode allocationNode = new AllocationNode(this.writeNode.endPosition, this.allocationLength);
            this.writeNode.allocation = allocation;
            this.writeNode.next = allocationNode;
        }
        // Returns how much of the request fits in the rest of the write node. With an end of 200,
        // 150 bytes written and a request of 80, it returns 50.
        return Math.min(i, (int) (this.writeNode.endPosition - this.totalBytesWritten));
    }

    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInput decoderInput, Holder2 sampleInfo, ByteBuffer3 byteBuffer3, boolean z) {
        AllocationNode buffer;
        int i;
        int i2;
        // Flag bit 30 marks a sample preceded by an encryption header, which is parsed first.
        if (decoderInput.getFlag(1073741824)) {
            long j = sampleInfo.timestamp;
            byteBuffer3.setLength(1);
            // The first header byte holds a subsample flag in its top bit and the IV length in its
            // low seven bits. For example, 0x88 means subsamples follow and the IV is 8 bytes.
            AllocationNode array = readIntoArray(allocationNode, j, byteBuffer3.data, 1);
            long j2 = j + 1;
            byte b = byteBuffer3.data[0];
            boolean z2 = (b & 128) != 0;
            int i3 = b & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = decoderInput.cryptoInfo;
            byte[] bArr = cryptoInfoHolder.iv;
            // The 16-byte IV array is reused after zeroing, so a shorter IV leaves trailing zeros.
            if (bArr == null) {
                cryptoInfoHolder.iv = new byte[16];
            } else {
                Arrays.fill(bArr, (byte) 0);
            }
            AllocationNode array2 = readIntoArray(array, j2, cryptoInfoHolder.iv, i3);
            long j3 = j2 + i3;
            // With subsamples, a 2-byte subsample count follows; without them, the whole sample
            // counts as one subsample.
            if (z2) {
                byteBuffer3.setLength(2);
                array2 = readIntoArray(array2, j3, byteBuffer3.data, 2);
                j3 += 2;
                i2 = byteBuffer3.readShort();
            } else {
                i2 = 1;
            }
            int[] iArr = cryptoInfoHolder.clearSizes;
            // The size arrays are reused when large enough; otherwise they are replaced by new
            // arrays sized to the subsample count.
            if (iArr == null || iArr.length < i2) {
                iArr = new int[i2];
            }
            int[] iArr2 = cryptoInfoHolder.encSizes;
            if (iArr2 == null || iArr2.length < i2) {
                iArr2 = new int[i2];
            }
            if (z2) {
                // Each subsample entry takes 6 bytes, a 2-byte clear size followed by a 4-byte
                // encrypted size.
                int i4 = i2 * 6;
                byteBuffer3.setLength(i4);
                AllocationNode array3 = readIntoArray(array2, j3, byteBuffer3.data, i4);
                long j4 = j3 + i4;
                byteBuffer3.setPosition(0);
                for (int i5 = 0; i5 < i2; i5++) {
                    iArr[i5] = byteBuffer3.readShort();
                    iArr2[i5] = byteBuffer3.readInt();
                }
                array2 = array3;
                j3 = j4;
            } else {
                // A single subsample has no clear bytes. With supplemental data, its encrypted
                // size comes from 4 bytes. Otherwise it is the rest of the sample after the
                // header, so a 1000-byte sample with a 9-byte header gives 991.
                iArr[0] = 0;
                if (decoderInput.hasSupplementalData()) {
                    byteBuffer3.setLength(4);
                    readIntoArray(array2, j3, byteBuffer3.data, 4);
                    iArr2[0] = byteBuffer3.readInt();
                } else {
                    iArr2[0] = sampleInfo.count - (int) (j3 - sampleInfo.timestamp);
                }
            }
            ByteKey byteKey = (ByteKey) sampleInfo.value;
            byte[] bArr2 = byteKey.data;
            byte[] bArr3 = cryptoInfoHolder.iv;
            int serverRegion = byteKey.format;
            int i7 = byteKey.width;
            int i8 = byteKey.height;
            // The parsed values go both into the holder's fields and into the framework
            // MediaCodec.CryptoInfo, together with its pattern.
            cryptoInfoHolder.subSampleCount = i2;
            cryptoInfoHolder.clearSizes = iArr;
            cryptoInfoHolder.encSizes = iArr2;
            cryptoInfoHolder.key = bArr2;
            cryptoInfoHolder.iv = bArr3;
            cryptoInfoHolder.mode = serverRegion;
            cryptoInfoHolder.patternEncrypt = i7;
            cryptoInfoHolder.patternSkip = i8;
            MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = i2;
            cryptoInfo.numBytesOfClearData = iArr;
            cryptoInfo.numBytesOfEncryptedData = iArr2;
            cryptoInfo.key = bArr2;
            cryptoInfo.iv = bArr3;
            cryptoInfo.mode = serverRegion;
            MediaCodec.CryptoInfo.Pattern pattern = cryptoInfoHolder.patternHolder;
            pattern.set(i7, i8);
            cryptoInfo.setPattern(pattern);
            // The header is then consumed: the sample's start moves past it and its size shrinks
            // by its length.
            int i9 = (int) (j3 - sampleInfo.timestamp);
            sampleInfo.timestamp += i9;
            sampleInfo.count -= i9;
            buffer = array2;
        } else {
            buffer = allocationNode;
        }
        // With supplemental data, a 4-byte length of the main data comes first. That many bytes go
        // to data, and the rest of the sample goes to supplementalData.
        if (decoderInput.hasSupplementalData()) {
            byteBuffer3.setLength(4);
            AllocationNode array4 = readIntoArray(buffer, sampleInfo.timestamp, byteBuffer3.data, 4);
            int readInt = byteBuffer3.readInt();
            sampleInfo.timestamp += 4;
            sampleInfo.count -= 4;
            // When z is false, nothing is copied; the walk only finds the node at the position
            // after the skipped bytes.
            if (z) {
                decoderInput.ensureSpace(readInt);
                buffer = readIntoBuffer(array4, sampleInfo.timestamp, decoderInput.data, readInt);
            } else {
                buffer = findNode(array4, sampleInfo.timestamp + readInt);
            }
            sampleInfo.timestamp += readInt;
            sampleInfo.count -= readInt;
            i = sampleInfo.count;
            if (z) {
                // supplementalData is replaced only when it is missing or too small; otherwise it
                // is cleared and reused.
                if (decoderInput.supplementalData == null || decoderInput.supplementalData.capacity() < i) {
                    decoderInput.supplementalData = ByteBuffer.allocate(i);
                } else {
                    ((Buffer) decoderInput.supplementalData).clear();
                }
                buffer = readIntoBuffer(buffer, sampleInfo.timestamp, decoderInput.supplementalData, sampleInfo.count);
                return buffer;
            }
        } else {
            i = sampleInfo.count;
            if (z) {
                decoderInput.ensureSpace(i);
                buffer = readIntoBuffer(buffer, sampleInfo.timestamp, decoderInput.data, sampleInfo.count);
                return buffer;
            }
        }
        // Without reading, returns the node that holds the first byte after the sample.
        return findNode(buffer, sampleInfo.timestamp + i);
    }

    public static AllocationNode readIntoBuffer(AllocationNode allocationNode, long j, ByteBuffer byteBuffer, int i) {
        AllocationNode findNode = findNode(allocationNode, j);
        int i2 = i;
        long j2 = j;
        while (i2 > 0) {
            // Copies in chunks bounded by each node's end and steps to the next node exactly at a
            // border. Reading 30 bytes from position 90 with 100-byte nodes copies 10 bytes, then
            // 20.
            int min = Math.min(i2, (int) (findNode.endPosition - j2));
            Allocation allocation = (Allocation) findNode.allocation;
            byteBuffer.put(allocation.data, ((int) (j2 - findNode.startPosition)) + allocation.offset, min);
            i2 -= min;
            j2 += min;
            if (j2 == findNode.endPosition) {
                findNode = (AllocationNode) findNode.next;
            }
        }
        return findNode;
    }

    public static AllocationNode readIntoArray(AllocationNode allocationNode, long j, byte[] bArr, int i) {
        AllocationNode findNode = findNode(allocationNode, j);
        int i2 = i;
        long j2 = j;
        while (i2 > 0) {
            int min = Math.min(i2, (int) (findNode.endPosition - j2));
            Allocation allocation = (Allocation) findNode.allocation;
            // Follows the same walk as readIntoBuffer, filling the array from index 0 in order.
            System.arraycopy(allocation.data, ((int) (j2 - findNode.startPosition)) + allocation.offset, bArr, i - i2, min);
            i2 -= min;
            j2 += min;
            if (j2 == findNode.endPosition) {
                findNode = (AllocationNode) findNode.next;
            }
        }
        return findNode;
    }

    public final void discardTo(long j) {
        // A position of -1 means there is nothing to discard. Each node ending at or before the
        // position returns its allocation to the allocator and is unlinked.
        if (j != -1) {
            while (true) {
                AllocationNode allocationNode = this.readNode;
                if (j < allocationNode.endPosition) {
                    break;
                } else {
                    this.allocator.releaseAllocation((Allocation) allocationNode.allocation);
                    AllocationNode allocationNode2 = this.readNode;
                    allocationNode2.allocation = null;
                    AllocationNode next = (AllocationNode) allocationNode2.next;
                    allocationNode2.next = null;
                    this.readNode = next;
                }
            }
            // lastReadNode moves up to the new read node if it now lies before it.
            if (this.lastReadNode.startPosition < this.readNode.startPosition) {
                this.lastReadNode = this.readNode;
            }
        }
    }

    public final void rewindTo(long j) {
        boolean z = false;
        // The new end may not lie past what has already been written.
        Checks.checkArgument(j <= this.totalBytesWritten);
        this.totalBytesWritten = j;
        // Rewinding to 0 or to the read node's start resets the chain to one empty node at that
        // position.
        if (j != 0 && j != this.readNode.startPosition) {
            AllocationNode allocationNode = this.readNode;
            // Finds the node that holds the new end. Its successor, if allocated, is handed to
            // releaseNode and cut off.
            while (this.totalBytesWritten > allocationNode.endPosition) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
            AllocationNode allocationNode2 = (AllocationNode) allocationNode.next;
            if (allocationNode2.allocation != null) {
                this.allocator.releaseNode(allocationNode2);
                allocationNode2.allocation = null;
                allocationNode2.next = null;
            }
            AllocationNode allocationNode3 = new AllocationNode(allocationNode.endPosition, this.allocationLength);
            allocationNode.next = allocationNode3;
            // When the new end falls exactly on the node's end, writing continues in the fresh
            // node. With 100-byte nodes, a rewind to 200 stops on the node covering 100 to 200 and
            // moves writeNode to the node covering 200 to 300.
            if (this.totalBytesWritten == allocationNode.endPosition) {
                allocationNode = allocationNode3;
            }
            this.writeNode = allocationNode;
            // lastReadNode must not point into the cut-off part, so it moves to the fresh node.
            if (this.lastReadNode == allocationNode2) {
                z = true;
            }
            if (z) {
                this.lastReadNode = allocationNode3;
            }
        } else {
            AllocationNode readNode = this.readNode;
            if (readNode.allocation != null) {
                this.allocator.releaseNode(readNode);
                readNode.allocation = null;
                readNode.next = null;
            }
            AllocationNode allocationNode4 = new AllocationNode(this.totalBytesWritten, this.allocationLength);
            this.readNode = allocationNode4;
            this.lastReadNode = allocationNode4;
            this.writeNode = allocationNode4;
        }
    }
}
