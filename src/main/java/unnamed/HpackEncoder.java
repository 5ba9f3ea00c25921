/*
 * Encodes HTTP header lists in HPACK form into the out buffer. Each header is written as an index
 * into the static or dynamic table, as a literal that is then added to the dynamic table, or as a
 * literal kept out of it. Strings are Huffman coded only when that saves bytes. The dynamic table
 * fills its array from the end toward index 0, and tableSize tracks the summed entry sizes against
 * maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer2 out;
    /**
     * Integer.MAX_VALUE means no setting below maxTableSize has been recorded since the last size
     * update was written.
     */
    public int smallestTableSizeSetting;
    public int maxTableSize;
    public HeaderEntry[] dynamicTable;
    public int entryCount;
    public int tableSize;
    /**
     * Slot just below the newest entry. Live entries fill head + 1 through the last index, newest
     * first, so head is length - 1 when the table is empty.
     */
    public int head;
    public boolean tableSizeUpdatePending;

    public HpackEncoder(Buffer2 out) {
        this.out = out;
        this.smallestTableSizeSetting = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.head = this.dynamicTable.length - 1;
    }

    /**
     * Drops entries from the old end until at least bytesToEvict bytes are freed, then shifts the
     * survivors up by the number dropped so they again end at the last slot. Example: length 8,
     * head 4, entries in slots 5 to 7; dropping slot 7 copies slots 5 and 6 into 6 and 7, clears
     * slot 5 and sets head to 5.
     */
    public final void evictEntries(int bytesToEvict) {
        if (bytesToEvict > 0) {
            int k = this.dynamicTable.length - 1;
            int evictionCount = 0;
            for (; k >= this.head && bytesToEvict > 0; k--) {
                HeaderEntry headerEntry = this.dynamicTable[k];
                headerEntry.getClass();
                bytesToEvict -= headerEntry.size;
                int currentSize = this.tableSize;
                HeaderEntry evicted = this.dynamicTable[k];
                evicted.getClass();
                this.tableSize = currentSize - evicted.size;
                this.entryCount--;
                evictionCount++;
            }
            System.arraycopy(this.dynamicTable, this.head + 1, this.dynamicTable, this.head + 1 + evictionCount, this.entryCount);
            HeaderEntry[] table = this.dynamicTable;
            int position = this.head + 1;
            Arrays.fill(table, position, position + evictionCount, null);
            this.head += evictionCount;
        }
    }

    public final void addEntry(HeaderEntry headerEntry) {
        int entrySize = headerEntry.size;
        // An entry larger than the whole table empties the table and is not stored itself.
        if (entrySize > this.maxTableSize) {
            HeaderEntry[] table = this.dynamicTable;
            JoinUtils.fill(0, table.length, null, table);
            this.head = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        evictEntries((this.tableSize + entrySize) - this.maxTableSize);
        int entryCount = this.entryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        // A full array is doubled, with the old entries copied into its upper half so their order
        // and their distance from the end are kept. Head becomes the slot just below that copied
        // block.
        if (entryCount > table.length) {
            HeaderEntry[] largerTable = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, largerTable, table.length, table.length);
            this.head = this.dynamicTable.length - 1;
            this.dynamicTable = largerTable;
        }
        int nextHead = this.head--;
        this.dynamicTable[nextHead] = headerEntry;
        this.entryCount++;
        this.tableSize += entrySize;
    }

    public final void writeString(MediaType2 data) {
        data.getClass();
        int[] codes = HuffmanTable.CODES;
        int size = data.size();
        long bitCount = 0L;
        for (int i = 0; i < size; i++) {
            byte b = data.getByte(i);
            byte[] bytes = HuffmanTableData.BYTES;
            bitCount += HuffmanTable.CODE_LENGTHS[b & 0xFF];
        }
        // Total bits are rounded up to whole bytes: 21 bits give (21 + 7) >> 3 = 3 bytes.
        int encodedByteCount = (int) ((bitCount + 7) >> 3);
        Buffer2 buffer2 = this.out;
        // Huffman-code the string only when that makes it shorter
        if (encodedByteCount >= data.size()) {
            // Raw form: the length with a 7-bit prefix and the Huffman bit clear, then the bytes
            // unchanged.
            writeInteger(data.size(), 127, 0);
            buffer2.write(data);
            return;
        }
        Buffer2 huffmanOut = new Buffer2();
        int accumulatedBits = 0;
        long bitBuffer = 0L;
        int[] codes2 = HuffmanTable.CODES;
        int size2 = data.size();
        for (int i = 0; i < size2; i++) {
            byte b = data.getByte(i);
            byte[] bytes = HuffmanTableData.BYTES;
            int unsignedByte = b & 0xFF;
            long code = HuffmanTable.CODES[unsignedByte];
            int codeLength = HuffmanTable.CODE_LENGTHS[unsignedByte];
            // Each code is appended on the right of bitBuffer. Whenever 8 or more bits are
            // pending, the top pending byte is written.
            bitBuffer = bitBuffer << codeLength | code;
            accumulatedBits += codeLength;
            while (accumulatedBits >= 8) {
                accumulatedBits -= 8;
                huffmanOut.writeByte((int) (bitBuffer >> accumulatedBits));
            }
        }
        // The last partial byte keeps its bits at the top and fills the rest with ones. With 3
        // bits left, 255 >>> 3 supplies the 5 low one bits.
        if (accumulatedBits > 0) {
            long paddingLength = 8 - accumulatedBits;
            huffmanOut.writeByte((int) ((255 >>> accumulatedBits | (bitBuffer << paddingLength))));
        }
        MediaType2 compressedValue = huffmanOut.readByteString(huffmanOut.size);
        writeInteger(compressedValue.size(), 127, 128);
        buffer2.write(compressedValue);
    }

    public final void writeHeaders(ArrayList arrayList) {
        if (this.tableSizeUpdatePending) {
            // A setting smaller than the current maximum is sent first, then the current maximum.
            // Each is a 5-bit prefix integer under pattern 32.
            if (this.smallestTableSizeSetting < this.maxTableSize) {
                writeInteger(this.smallestTableSizeSetting, 31, 32);
            }
            this.tableSizeUpdatePending = false;
            this.smallestTableSizeSetting = Integer.MAX_VALUE;
            writeInteger(this.maxTableSize, 31, 32);
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            HeaderEntry headerEntry = (HeaderEntry) arrayList.get(i);
            MediaType2 name = headerEntry.name;
            MediaType2 asciiLowercase = name.toAsciiLowercase();
            MediaType2 value = headerEntry.value;
            // staticNameMatch becomes the 1-based static index of the lowercased name.
            Integer num = (Integer) StaticTable.NAME_TO_INDEX.get(asciiLowercase);
            int headerIndex = -1;
            int staticNameMatch = -1;
            if (num != null) {
                int x = num.intValue();
                staticNameMatch = x + 1;
                // Only these static entries share a name with a neighbouring entry of another value
                if (2 <= staticNameMatch && staticNameMatch < 8) {
                    HeaderEntry[] headerEntryArr = StaticTable.ENTRIES;
                    if (MediaDetailsKt.nullSafeEquals(headerEntryArr[x].value, value)) {
                        headerIndex = x + 1;
                    } else if (MediaDetailsKt.nullSafeEquals(headerEntryArr[x + 1].value, value)) {
                        headerIndex = x + 2;
                    }
                }
            }
            if (headerIndex == -1) {
                // Dynamic indexes continue after the static table, so the newest entry, at head +
                // 1, gets ENTRIES.length + 1. A full match ends the search. The first same-name
                // entry is kept as a name index only when the static table had no name match.
                for (int index = this.head + 1; index < this.dynamicTable.length; index++) {
                    HeaderEntry[] table = this.dynamicTable;
                    HeaderEntry candidate = table[index];
                    candidate.getClass();
                    if (MediaDetailsKt.nullSafeEquals(candidate.name, asciiLowercase)) {
                        HeaderEntry sameName = table[index];
                        sameName.getClass();
                        if (MediaDetailsKt.nullSafeEquals(sameName.value, value)) {
                            headerIndex = ((index - this.head) + StaticTable.ENTRIES.length);
                            break;
                        } else if (staticNameMatch == -1) {
                            staticNameMatch = ((index - this.head) + StaticTable.ENTRIES.length);
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                writeInteger(headerIndex, 127, 128);
            } else if (staticNameMatch == -1) {
                // Byte 64 starts a literal with incremental indexing and a literal name, so the
                // header then joins the dynamic table.
                this.out.writeByte(64);
                writeString(asciiLowercase);
                writeString(value);
                addEntry(headerEntry);
            } else {
                MediaType2 prefix = HeaderEntry.PSEUDO_PREFIX;
                asciiLowercase.getClass();
                prefix.getClass();
                boolean startsWith = asciiLowercase.regionMatches(0, prefix, prefix.size());
                MediaType2 sensitiveName = HeaderEntry.SENSITIVE_NAME;
                // Names not starting with PSEUDO_PREFIX, and SENSITIVE_NAME itself, use the
                // indexed name with incremental indexing (6-bit prefix, pattern 64). Other names
                // with that prefix are sent without indexing (4-bit prefix) and kept out of the
                // dynamic table.
                if (!startsWith || MediaDetailsKt.nullSafeEquals(sensitiveName, asciiLowercase)) {
                    writeInteger(staticNameMatch, 63, 64);
                    writeString(value);
                    addEntry(headerEntry);
                } else {
                    writeInteger(staticNameMatch, 15, 0);
                    writeString(value);
                }
            }
        }
    }

    /**
     * A value below prefixMask fits in the prefix ORed with bits. Otherwise the prefix is all ones
     * and the rest follows in 7-bit groups, low group first, with bit 128 set on each but the
     * last. Example: 1337 with mask 31 writes 31, then 154 (26 | 128), then 10.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        Buffer2 buffer2 = this.out;
        if (value >= prefixMask) {
            buffer2.writeByte(prefixMask | bits);
            int remaining = value - prefixMask;
            while (remaining >= 128) {
                int b = (remaining & 127) | 128;
                buffer2.writeByte(b);
                remaining >>>= 7;
            }
            buffer2.writeByte(remaining);
            return;
        }
        buffer2.writeByte(value | bits);
    }
}
