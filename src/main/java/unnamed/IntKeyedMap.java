/*
 * An open-addressing map from int keys to values. keys and values are parallel arrays indexed by
 * slot, and metadata packs one control byte per slot, eight to a long. A byte below 128 marks an
 * occupied slot and holds a 7-bit tag taken from the key's hash. Lookups hash the key, compare the
 * tag against eight control bytes at once, confirm candidates against keys, and stop at a group
 * that contains an empty marker. equals, hashCode and toString walk the occupied slots group by
 * group. The class only reads these fields.
 */
package unnamed;

public abstract class IntKeyedMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int mask;
    public int size;

    public final boolean containsKey(int key) {
        // Integer.hashCode(key) is the key itself. The low 7 bits become the tag, and the bits
        // above them, masked, become the start slot. Example: key 1 gives 0xE1CF2D51, so tag 81,
        // and with mask 15 the start slot is 10.
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        int hashValue = hash ^ (hash << 16);
        int tag = hashValue & 0x7F;
        int mask = this.mask;
        int hashIndex = (hashValue >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            // read the 8 metadata bytes starting at hashIndex
            long[] metadata = this.metadata;
            int word = hashIndex >> 3;
            // The group starts mid-word, so its bytes are the high part of one word joined with
            // the low part of the next. Because of this, metadata always needs a word after the
            // one being indexed. When shift is 0, the mask term is 0, because a Java long shift by
            // 64 would leave the next word unshifted instead of clearing it. Example: hashIndex 10
            // reads bytes 2..7 of word 1 and bytes 0..1 of word 2.
            int shift = (hashIndex & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Multiplying by 0x0101010101010101 copies the tag into every byte, so after the XOR a
            // matching byte becomes zero.
            long tagged = tag * 72340172838076673L ^ group;
            // one high bit for every byte holding the key's tag
            long matches = ~tagged & (tagged - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int keyIndex;
                if (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte offset of the lowest candidate
                    // within the group. Adding it to hashIndex and masking wraps past the table
                    // end.
                    int index = Long.numberOfTrailingZeros(matches) >> 3;
                    keyIndex = (index + hashIndex) & mask;
                    if (keys[keyIndex] != key) {
                        // Clears the lowest candidate bit so that the next candidate is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: probe the next one
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 on each probe (8, 16, 24...). Example: with mask 31
                        // and a start of 10, the next groups start at 18 and then at 2.
                        probeOffset += 8;
                        hashIndex = (hashIndex + probeOffset) & mask;
                        break;
                    }
                    keyIndex = -1;
                }
                return keyIndex >= 0;
            }
        }
    }

    public final Object get(int key) {
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        int hashValue = hash ^ (hash << 16);
        int tag = hashValue & 0x7F;
        int mask = this.mask;
        int hashIndex = (hashValue >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            // read the 8 metadata bytes starting at hashIndex
            long[] metadata = this.metadata;
            int word = hashIndex >> 3;
            int shift = (hashIndex & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long tagged = tag * 72340172838076673L ^ group;
            // one high bit for every byte holding the key's tag
            long matches = ~tagged & (tagged - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int keyIndex;
                if (matches != 0L) {
                    int index = Long.numberOfTrailingZeros(matches) >> 3;
                    keyIndex = (index + hashIndex) & mask;
                    if (keys[keyIndex] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: probe the next one
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        hashIndex = (hashIndex + probeOffset) & mask;
                        break;
                    }
                    keyIndex = -1;
                }
                // A missing key and a key mapped to null both return null; only containsKey tells
                // them apart.
                return keyIndex >= 0 ? values[keyIndex] : null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyedMap)) {
            return false;
        }
        IntKeyedMap other = ((IntKeyedMap) obj);
        // Maps with different sizes cannot be equal, so this skips the walk. With equal sizes,
        // checking every entry of this map against other is enough.
        if (other.size != size) {
            return false;
        }
        int[] keysArr = keys;
        Object[] valuesArr = values;
        long[] metaArr = metadata;
        int lastGroup = metaArr.length - 2;
        if (lastGroup >= 0) {
            int groupIdx = 0;
            while (true) {
                long slotBits = metaArr[groupIdx];
                // Skips groups whose eight bytes all have the high bit set and bit 0 clear,
                // because such a group has no occupied slot.
                if (((~slotBits << 7) & slotBits & 0x8080808080808080L) != 0x8080808080808080L) {
                    // the last group is scanned with 7 slots, all others with 8
                    int slotCount = 8 - (~(groupIdx - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        // A control byte below 128 is an occupied slot. The low byte is read, then
                        // slotBits is shifted right 8 to reach the next slot.
                        if ((0xFFL & slotBits) < 128L) {
                            int hashInd = (groupIdx << 3) + slot;

                            int curKey = keysArr[hashInd];
                            Object curVal = valuesArr[hashInd];

                            if (curVal == null) {
                                // A null value matches only if other holds the same key, also with
                                // null. This needs containsKey because get alone returns null for
                                // an absent key too.
                                if (other.get(curKey) != null || !other.containsKey(curKey)) {
                                    return false;
                                }
                            } else if (!curVal.equals(other.get(curKey))) {
                                return false;
                            }
                        }

                        slotBits = slotBits >> 8;
                    }
                    // Only the last group has 7 slots, so finishing it ends the walk.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIdx == lastGroup) {
                    return true;
                }
                groupIdx = groupIdx + 1;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int[] keysArr = keys;
        Object[] valuesArr = values;
        long[] metaArr = metadata;
        int lastGroup = metaArr.length - 2;

        if (lastGroup >= 0) {
            int groupIdx = 0;
            int hashCode = 0;
            while (true) {
                long slotBits = metaArr[groupIdx];
                if (((~slotBits << 7) & slotBits & 0x8080808080808080L) != 0x8080808080808080L) {
                    // the last group is scanned with 7 slots, all others with 8
                    int slotCount = 8 - (~(groupIdx - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((0xFFL & slotBits) < 128L) {
                            int hashInd = (groupIdx << 3) + slot;

                            int curKey = keysArr[hashInd];
                            Object curVal = valuesArr[hashInd];
                            // Summing key XOR value hash does not depend on slot order, so equal
                            // maps with different layouts hash the same. Example: a single entry 1
                            // to "a" gives 1 ^ 97 = 96.
                            hashCode += Integer.hashCode(curKey) ^ (curVal != null ? curVal.hashCode() : 0);
                        }

                        slotBits = slotBits >> 8;
                    }
                    if (slotCount != 8) {
                        return hashCode;
                    }
                }
                if (groupIdx == lastGroup) {
                    return hashCode;
                }
                groupIdx = groupIdx + 1;
            }
        }

        // Metadata shorter than two words has no groups to scan, so the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";

        StringBuilder sb = new StringBuilder("{");

        int[] keysArr = keys;
        Object[] valuesArr = values;
        long[] metaArr = metadata;
        int lastGroup = metaArr.length - 2;

        if (lastGroup >= 0) {
            int groupIdx = 0;
            int prevLen = 0;
            while (true) {
                long slotBits = metaArr[groupIdx];
                if (((~slotBits << 7) & slotBits & 0x8080808080808080L) != 0x8080808080808080L) {
                    // the last group is scanned with 7 slots, all others with 8
                    int slotCount = 8 - (~(groupIdx - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        if ((0xFFL & slotBits) < 128L) {
                            int hashInd = (groupIdx << 3) + slot;

                            int curKey = keysArr[hashInd];
                            Object curVal = valuesArr[hashInd];

                            // A value that is this map prints as (this), which avoids endless
                            // recursion.
                            sb.append(curKey).append("=").append(curVal == this ? "(this)" : curVal);

                            // prevLen counts printed entries, so no separator follows the entry
                            // numbered size. Example: two entries print as {1=a, 2=b}.
                            ++prevLen;
                            if (prevLen < size) {
                                sb.append(", ");
                            }
                        }

                        slotBits = slotBits >> 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIdx == lastGroup) {
                    break;
                }
                groupIdx = groupIdx + 1;
            }
        }

        return sb.append('}').toString();
    }
}
