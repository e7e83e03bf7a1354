/*
 * Stores a set of long values in open-addressed slots, with one metadata byte per slot packed
 * eight to a long in control and probed eight slots at a time. The constructor sizes the arrays
 * through initSlots. contains and findEmptySlot probe from a starting offset using the same group
 * loading and growing step. hashCode, equals and toString scan the control bytes, reading slots
 * whose byte is below 128 as occupied.
 */
package unnamed;

public final class LongHashSet {
    /**
     * keys[i] holds the value for slot i and is read only where control byte i is below 128.
     */
    public long[] keys = EmptyArrays.LongArray;
    public long[] control = GroupUtils.EMPTY;
    public int size;
    /**
     * Holds the slot count set by initSlots and is also applied with & to wrap probe offsets.
     */
    public int capacityMask;
    /**
     * The load threshold for the current capacity minus size.
     */
    public int growthLeft;

    public LongHashSet(int capacity) {
        // Negative capacities fail through Checks.fail; zero is allowed, and
        // GroupUtils.capacityFor turns the request into the count passed to initSlots.
        if (capacity < 0) {
            Checks.fail("Capacity must be a positive value.");
            throw null;
        }
        initSlots(GroupUtils.capacityFor(capacity));
    }

    public final void initSlots(int capacityToAllocate) {
        // A positive request is rounded by GroupUtils.sizeFor and raised to at least 7; zero gives
        // no slots and uses GroupUtils.EMPTY as the control array.
        int newCapacity = capacityToAllocate > 0 ? Math.max(7, GroupUtils.sizeFor(capacityToAllocate)) : 0;
        this.capacityMask = newCapacity;
        // The control array holds at least one byte per slot plus room past the end; for 7 slots,
        // (7 + 15) & ~7 is 16 bytes, which is 2 longs.
        long[] longArray = newCapacity == 0 ? GroupUtils.EMPTY : new long[((newCapacity + 15) & ~7) >> 3];
        if (newCapacity != 0) {
            ArrayUtils.fill(longArray);
        }
        this.control = longArray;
        int index = newCapacity >> 3;
        long cValue = longArray[index];
        // The sentinel goes in byte newCapacity; for 7 slots that is long 0, bits 56 to 63.
        int bitIndex = (newCapacity & 7) << 3;
        // Mark the sentinel byte that ends the metadata
        long sentinel = 255L << bitIndex;
        longArray[index] = (cValue & ~sentinel) | sentinel;
        this.growthLeft = GroupUtils.loadThreshold(this.capacityMask) - this.size;
        // keys gets one entry per slot, matching the control bytes before the sentinel.
        this.keys = new long[newCapacity];
    }

    public final boolean contains(long value) {
        // The value's hash is multiplied and XORed with itself shifted left by 16. The low 7 bits
        // (h2) are compared against metadata bytes, and the bits above them, masked, give the
        // starting slot.
        int hash = Long.hashCode(value) * -862048943;
        int h = hash ^ (hash << 16);
        int h2 = h & 0x7F;
        int mask = this.capacityMask;
        int offset = h >>> 7 & mask;
        int i = 0;
        while (true) {
            // Load a group of 8 metadata bytes packed in a long
            long cIndex = this.control[offset >> 3];
            int bitIndex = (offset & 7) << 3;
            long lowWord = cIndex >>> bitIndex;

            // The next long supplies the bytes past this long's end. When offset is a multiple of
            // 8, bitIndex is 0 and Java treats the shift by 64 as a shift by 0; -(long)0 >> 63 is
            // 0, so the mask clears highWord and the group is just the one long.
            long matched = this.control[(offset >> 3) + 1] << (64 - bitIndex);
            long highWord = matched & (-(long) bitIndex >> 63);

            long group = lowWord | highWord;
            long h2Boadcast = 0x0101010101010101L * h2;

            // XOR turns every byte equal to h2 into zero. Subtracting 1 from each byte and keeping
            // high bits absent from match flags those zero bytes, so each set bit in
            // matchForH2Mask is a candidate slot whose key is then compared exactly.
            long match = h2Boadcast ^ group;
            long matchMask = ~match;

            long groupDeltaBits = match - 0x0101010101010101L;
            long matchForH2Mask = (groupDeltaBits & matchMask) & 0x8080808080808080L;

            long slotsToExplore = matchForH2Mask;
            while (slotsToExplore != 0) {
                // Trailing zeros divided by 8 give the byte within the group; a lowest set bit of
                // 23 means byte 2, so the slot is offset + 2 wrapped by the mask.
                int index = Long.numberOfTrailingZeros(slotsToExplore) >> 3;
                int slot = (index + offset) & mask;

                if (this.keys[slot] == value) {
                    int numberOfTrailingZeros = slot;
                    return numberOfTrailingZeros >= 0;
                }
                slotsToExplore &= slotsToExplore - 1;
            }
            // The search returns false once the group holds a byte whose high bit is set and bit 1
            // is clear; otherwise the next group is tried.
            if (((group & (~group << 6)) & 0x8080808080808080L) != 0) {
                return false;
            }
            i += 8;
            // Steps grow by 8, 16, 24 and so on, wrapping through the mask; with mask 31 and start
            // 5, the groups begin at 13, 29 and then 21.
            offset = (offset + i) & mask;
        }
    }

    /**
     * Takes an already hashed probe value rather than a key and returns the first slot along its
     * probe sequence whose byte passes the test below, loading groups and stepping as contains
     * does.
     */
    public final int findEmptySlot(int value) {
        int offset = value & this.capacityMask;
        int i = 0;
        while (true) {
            int index = offset >> 3;
            int offsetInGroup = offset & 7;

            // Load a group of 8 metadata bytes packed in a long
            long cIndex = this.control[index];
            int bitIndex = offsetInGroup << 3;
            long lowWord = cIndex >>> bitIndex;

            long matched = this.control[index + 1] << (64 - bitIndex);
            long highWord = matched & (-(long) bitIndex >> 63);

            long group = lowWord | highWord;

            long matchMask = ~group;

            long indexShifted = matchMask << 7;
            // Shifting the complement left by 7 lines up each byte's bit 0 with its bit 7, so a
            // byte qualifies when its high bit is set and bit 0 is clear.
            long matchEmptyOrDeletedMask = (group & indexShifted) & 0x8080808080808080L;
            long matchedEmptySlots = matchEmptyOrDeletedMask;
            if (matchedEmptySlots != 0) {
                int index2 = Long.numberOfTrailingZeros(matchedEmptySlots) >> 3;
                int numberOfTrailingZeros = (index2 + offset) & this.capacityMask;
                return numberOfTrailingZeros;
            }
            i += 8;
            offset = (offset + i) & this.capacityMask;
        }
    }

    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        long[] cVals = this.control;
        long iterationMask = 0x8080808080808080L;
        int end = cVals.length - 2;
        int hash = 0;
        if (end >= 0) {
            int index = 0;
            boolean hasDeleted = true;
            while (true) {
                long slice = cVals[index];
                // A group is skipped when every byte has its high bit set and bit 0 clear, since
                // it then has no byte below 128.
                if ((slice & (~slice << 7) & iterationMask) == iterationMask) {
                    hasDeleted = true;
                } else {
                    hasDeleted = false;
                }
                if (!hasDeleted) {
                    int lengthToIterate = 8;
                    int i = index - end;
                    // count is 8 for groups before end and 7 for the group at end; with two
                    // control longs, end is 0 and only bytes 0 to 6 are read.
                    int count = lengthToIterate - (~i >>> 31);

                    for (int i2 = 0; i2 < count; i2++) {
                        int baseOffset = (index << 3) + i2;
                        long key = slice & 255;
                        long packedInt = 128;
                        if (key < packedInt) {
                            long element = keys[baseOffset];
                            hash += Long.hashCode(element);
                        }
                        slice >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (index == end) {
                    return hash;
                }
                index++;
            }
        } else {
            return hash;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet otherSet = (LongHashSet) other;
        if (otherSet.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        long[] cVals = this.control;
        long iterationMask = 0x8080808080808080L;
        int end = cVals.length - 2;
        if (end >= 0) {
            boolean hasDeleted = false;
            int index = 0;
            while (true) {
                long slice = cVals[index];
                if ((slice & (~slice << 7) & iterationMask) == iterationMask) {
                    hasDeleted = true;
                } else {
                    hasDeleted = false;
                }
                if (!hasDeleted) {
                    int lengthToIterate = 8;
                    int i = index - end;
                    int count = lengthToIterate - (~i >>> 31);

                    for (int i2 = 0; i2 < count; i2++) {
                        int baseOffset = (index << 3) + i2;
                        long key = slice & 255;
                        long packedInt = 128;
                        if (key < packedInt) {
                            long element = keys[baseOffset];
                            if (!otherSet.contains(element)) {
                                return false;
                            }
                        }
                        slice >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (index == end) {
                    return true;
                }
                index++;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] keys = this.keys;
        long[] cVals = this.control;
        long iterationMask = 0x8080808080808080L;
        int end = cVals.length - 2;
        int i3 = 0;
        if (end >= 0) {
            int index = 0;
            boolean hasDeleted = true;
            while (true) {
                long slice = cVals[index];
                if ((slice & (~slice << 7) & iterationMask) == iterationMask) {
                    hasDeleted = true;
                } else {
                    hasDeleted = false;
                }
                if (!hasDeleted) {
                    int lengthToIterate = 8;
                    int i = index - end;
                    int count = lengthToIterate - (~i >>> 31);

                    for (int i2 = 0; i2 < count; i2++) {
                        int baseOffset = (index << 3) + i2;
                        long itemSlot = slice & 255;
                        long packedInt = 128;
                        if (itemSlot < packedInt) {
                            long itemKey = keys[baseOffset];
                            if (i3 == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (i3 != 0) {
                                sb.append(", ");
                            }
                            sb.append(itemKey);
                            i3++;
                        }
                        slice >>= 8;
                    }
                    if (count != 8) {
                        sb.append("]");
                        return sb.toString();
                    }
                }
                if (index == end) {
                    sb.append("]");
                    return sb.toString();
                }
                index++;
            }
        } else {
            sb.append("]");
            return sb.toString();
        }
    }
}
