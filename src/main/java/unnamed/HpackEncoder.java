/*
 * Encodes header lists into the hj buffer in HPACK wire format. Each header becomes an index into
 * the static table dg0.a or a dynamic table, or is written as a literal. Strings are Huffman-coded
 * with the jh0 tables when that is shorter. The dynamic table is an array filled from the end
 * toward the front: headIndex is the next free slot, tableSize the sum of entry sizes (ff0.c) and
 * entryCount the number of live entries. encodeHeaders drives everything; it calls insertEntry,
 * which first evicts the oldest entries through evict to stay within maxDynamicTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final hj out;
    /**
     * Reset to Integer.MAX_VALUE after each emitted update. A smaller value makes encodeHeaders
     * write an extra size update first.
     */
    public int maxTableSize;
    public int maxDynamicTableSize;
    public boolean tableSizeUpdatePending;
    public ff0[] dynamicTable;
    // Index of the next free slot; entries fill the table from the end toward the front.
    public int headIndex;
    public int tableSize;
    public int entryCount;

    public HpackEncoder(hj out) {
        this.out = out;
        maxTableSize = Integer.MAX_VALUE;
        maxDynamicTableSize = 4096;
        dynamicTable = new ff0[8];
        // With 8 slots, the first entry goes into index 7.
        headIndex = dynamicTable.length - 1;
    }

    /**
     * Walks from the array end (the oldest entry) toward headIndex, dropping entries until at
     * least bytesNeeded bytes are freed. It then shifts the survivors toward the end by the number
     * removed and clears the vacated front slots. Example: sizes 40 at slot 7 and 50 at slot 6,
     * headIndex 5 and bytesNeeded 30 drop only slot 7, move slot 6 to 7 and set headIndex to 6.
     */
    public final void evict(int bytesNeeded) {
        if (bytesNeeded <= 0) return;

        int bytesToFree = bytesNeeded;
        int entriesToRemove = 0;
        for (int i = dynamicTable.length - 1; i >= headIndex && bytesToFree > 0; i--) {
            bytesToFree -= dynamicTable[i].c;
            tableSize -= dynamicTable[i].c;
            --entryCount;
            ++entriesToRemove;
        }
        System.arraycopy(dynamicTable, headIndex + 1, dynamicTable, headIndex + 1 + entriesToRemove, entryCount);
        Arrays.fill(dynamicTable, headIndex + 1, headIndex + 1 + entriesToRemove, null);

        headIndex += entriesToRemove;
    }

    public final void insertEntry(ff0 entry) {
        int size = entry.c;
        if (size > maxDynamicTableSize) {
            // An entry larger than the table size empties the table.
            te.m0(dynamicTable, 0, dynamicTable.length);
            headIndex = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }
        // Frees only the overflow. With tableSize 4000, size 200 and limit 4096, 104 bytes are
        // evicted; a non-positive result evicts nothing.
        evict(tableSize + size - maxDynamicTableSize);
        if (entryCount + 1 > dynamicTable.length) {
            // Double capacity.
            ff0[] newTable = new ff0[dynamicTable.length * 2];
            // Old contents go into the upper half so entries stay packed at the end. headIndex
            // becomes the last slot of the empty lower half.
            System.arraycopy(dynamicTable, 0, newTable, dynamicTable.length, dynamicTable.length);
            headIndex = dynamicTable.length - 1;
            dynamicTable = newTable;
        }
        // Post-decrement: the entry lands in the current free slot and headIndex moves one slot
        // toward the front.
        int index = headIndex--;
        dynamicTable[index] = entry;
        entryCount++;
        tableSize += size;
    }

    /**
     * Sums the per-byte Huffman code lengths from jh0.b and rounds up to whole bytes. Huffman is
     * used only when the result is strictly shorter. The length prefix is a 7-bit integer whose
     * top bit (128) marks Huffman, with 0 meaning raw.
     */
    public final void encodeString(zj value) {
        int length = value.a();
        long huffmanBits = 0L;
        for (int i = 0; i < length; i++) {
            huffmanBits += (long) jh0.b[value.d(i) & 0xff];
        }
        if ((int) (huffmanBits + 7L >> 3) < value.a()) {
            // Huffman-encode when it is shorter than the raw bytes.
            hj huffmanBuffer = new hj();
            long accumulator = 0L;
            int accumulatorBits = 0;
            int count = value.a();
            for (int i = 0; i < count; i++) {
                int symbol = value.d(i) & 0xff;
                int code = jh0.a[symbol];
                byte codeLength = jh0.b[symbol];
                // Codes are packed most significant bit first. Whole bytes are drained from the
                // top of the accumulator as soon as 8 or more bits are pending.
                accumulator = accumulator << codeLength | code;
                accumulatorBits += codeLength;
                while (accumulatorBits >= 8) {
                    accumulatorBits -= 8;
                    huffmanBuffer.u((int) (accumulator >> accumulatorBits));
                }
            }
            if (accumulatorBits > 0) {
                // The final partial byte is padded on the right with 1 bits. For example, 3
                // pending bits are shifted up by 5 and ORed with 255>>>3 = 31.
                huffmanBuffer.u((int) (accumulator << 8 - accumulatorBits | 255L >>> accumulatorBits));
            }
            zj huffBytes = huffmanBuffer.e(huffmanBuffer.e_2);
            encodeInteger(huffBytes.a(), 127, 128);
            huffBytes.i(out, huffBytes.a());
            return;
        }
        encodeInteger(value.a(), 127, 0);
        value.i(out, value.a());
    }

    public final void encodeHeaders(ArrayList headerBlock) {
        // Emit any pending dynamic table size updates first.
        if (tableSizeUpdatePending) {
            if (maxTableSize < maxDynamicTableSize) {
                encodeInteger(maxTableSize, 31, 32);
            }
            tableSizeUpdatePending = false;
            maxTableSize = Integer.MAX_VALUE;
            encodeInteger(maxDynamicTableSize, 31, 32);
        }

        for (int i = 0, size = headerBlock.size(); i < size; i++) {
            ff0 next = (ff0) headerBlock.get(i);
            zj lowercaseName = next.a.g();
            zj value = next.b;

            int staticIndex = -1;
            int headerIndex = -1;
            int nameIndex = -1;
            // Attempt to find the name and value in the static table.
            Integer ii = (Integer) dg0.b.get(lowercaseName);
            if (ii != null) {
                nameIndex = ii + 1;
                // dg0.b gives a zero-based array position, so nameIndex is the one-based index.
                // For nameIndex 2 to 7, the value is compared with that entry and the next one,
                // giving staticIndex nameIndex or nameIndex+1.
                if (2 <= nameIndex && nameIndex < 8) {
                    if (tk0.r(dg0.a[nameIndex - 1].b, value)) {
                        staticIndex = nameIndex;
                    } else if (tk0.r(dg0.a[nameIndex].b, value)) {
                        staticIndex = nameIndex + 1;
                    }
                }
            }
            if (staticIndex == -1) {
                for (int j = headIndex + 1, length = dynamicTable.length; j < length; j++) {
                    if (tk0.r(dynamicTable[j].a, lowercaseName)) {
                        if (tk0.r(dynamicTable[j].b, value)) {
                            // Dynamic indices count from the newest entry, so slot headIndex+1 is
                            // 1, and the static table length is added to form the wire index.
                            // Example: headIndex 5 with a match at slot 7 gives 2; with a static
                            // length L, the wire index is L+2.
                            headerIndex = j - headIndex;
                            staticIndex = dg0.a.length + headerIndex;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = j - headIndex;
                            nameIndex += dg0.a.length;
                        }
                    }
                }
            }

            if (staticIndex != -1) {
                // Indexed header field.
                encodeInteger(staticIndex, 127, 128);
            } else if (nameIndex == -1) {
                // Literal header field with incremental indexing, new name.
                out.u(64);

                encodeString(lowercaseName); // Name bytes.
                encodeString(value); // Value bytes.
                insertEntry(next);
            } else {
                // Names starting with ff0.d, other than ff0.i, are written without indexing.
                boolean ignoreValue = lowercaseName.f(ff0.d, ff0.d.a()) && !tk0.r(ff0.i, lowercaseName);
                if (ignoreValue) {
                    // Literal header field without indexing, indexed name.
                    encodeInteger(nameIndex, 15, 0);
                    encodeString(value);
                } else {
                    // Literal header field with incremental indexing, indexed name.
                    encodeInteger(nameIndex, 63, 64);
                    encodeString(value);
                    insertEntry(next);
                }
            }
        }
    }

    /**
     * Values below prefixMask fit in the prefix together with the flag bits. Otherwise the prefix
     * is all ones and the remainder follows in 7-bit groups, low group first, with 128 marking
     * continuation. Example: 300 with mask 127 writes 127, then 173 (45 | 128), then 1.
     */
    public final void encodeInteger(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            out.u(value | bits);
            return;
        }
        this.out.u(bits | prefixMask);
        value -= prefixMask;
        while (value >= 128) {
            this.out.u(128 | value & 127);
            value >>>= 7;
        }
        this.out.u(value);
    }
}
