/*
 * Array-backed map. Keys are ordered by hash in a, and key/value pairs are interleaved in b. A
 * lookup binary-searches the hash, then scans neighbours with the same hash for an equal key. A
 * miss returns the bitwise complement of the insertion point, which d uses to shift entries and
 * insert.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class nu1 {
    /**
     * Key at 2i and its value at 2i+1 for each i below c.
     */
    public Object[] b;
    /**
     * Sorted ascending and parallel to b; only the first c slots are meaningful.
     */
    public int[] a;
    public int c;

    /**
     * Returns null both when the key is absent and when it maps to null; equals tells these apart
     * with a second lookup.
     */
    public final Object a(Object key) {
        int index;
        if (key == null) {
            index = c();
        } else {
            index = b(key.hashCode(), key);
        }
        if (index >= 0) {
            return this.b[(index << 1) + 1];
        }
        return null;
    }

    /**
     * Example: hashes [3,7,7,9] with the key stored at index 2: the search lands on index 1, the
     * key differs, and the forward scan returns 2. A missing key with hash 7 scans forward to 3
     * and back to 0, then returns ~3 = -4. An empty map gives -1 = ~0.
     */
    public final int b(int hash, Object key) {
        int index;
        int size = this.c;
        if (size == 0) {
            return -1;
        }
        int[] hashes = this.a;
        int high = size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                index = ~low;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash <= hash) {
                index = mid;
                break;
            } else {
                high = mid - 1;
            }
        }
        if (index < 0 || tk0.r(key, this.b[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (true) {
            if (end >= size || this.a[end] != hash) {
                break;
            } else if (tk0.r(key, this.b[end << 1])) {
                return end;
            } else {
                end++;
            }
        }
        // The binary search can land mid-run of equal hashes, so entries before it are checked
        // too.
        for (int i = index - 1; i >= 0 && this.a[i] == hash; i--) {
            if (tk0.r(key, this.b[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Same search as b for the null key, which is stored under hash 0.
     */
    public final int c() {
        int index;
        int size = this.c;
        if (size == 0) {
            return -1;
        }
        int[] hashes = this.a;
        int high = size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                index = ~low;
                break;
            }
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < 0) {
                low = mid + 1;
            } else if (midHash <= 0) {
                index = mid;
                break;
            } else {
                high = mid - 1;
            }
        }
        if (index < 0 || this.b[index << 1] == null) {
            return index;
        }
        int end = index + 1;
        while (true) {
            if (end >= size || this.a[end] != 0) {
                break;
            } else if (this.b[end << 1] == null) {
                return end;
            } else {
                end++;
            }
        }
        for (int i = index - 1; i >= 0 && this.a[i] == 0; i--) {
            if (this.b[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Replaces the value in place when the key exists and returns the old value. Otherwise it
     * inserts at the complemented index and returns null.
     */
    public final Object d(df key, cf value) {
        int index;
        int oldSize = this.c;
        int hash = 0;
        if (key == null) {
            index = c();
        } else {
            hash = key.hashCode();
            index = b(hash, key);
        }
        if (index >= 0) {
            int valueIndex = (index << 1) + 1;
            Object[] array = this.b;
            Object previous = array[valueIndex];
            array[valueIndex] = value;
            return previous;
        }
        int insertAt = ~index;
        int[] hashes = this.a;
        // Growth is 4 below 4 entries, 8 below 8, then 1.5 times the size. For example, a full
        // 8-entry map grows to 12.
        if (oldSize >= hashes.length) {
            int newSize = 4;
            if (oldSize >= 8) {
                newSize = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                newSize = 8;
            }
            this.a = Arrays.copyOf(hashes, newSize);
            this.b = Arrays.copyOf(this.b, newSize << 1);
            // Another writer changed the size during the copy, so the insert is refused.
            if (oldSize != this.c) {
                throw new ConcurrentModificationException();
            }
        }
        // Appending at oldSize needs no shift; only an insert inside the used range moves later
        // entries.
        if (insertAt < oldSize) {
            int[] movedHashes = this.a;
            te.h0(movedHashes, movedHashes, insertAt + 1, insertAt, oldSize);
            Object[] movedArray = this.b;
            te.i0(movedArray, movedArray, (insertAt + 1) << 1, insertAt << 1, this.c << 1);
        }
        // Size and capacity are re-checked before writing, so a concurrent change throws instead
        // of corrupting the arrays.
        if (oldSize == this.c && insertAt < this.a.length) {
            this.a[insertAt] = hash;
            Object[] array = this.b;
            int keyIndex = insertAt << 1;
            array[keyIndex] = key;
            array[keyIndex + 1] = value;
            this.c++;
            return null;
        }
        throw new ConcurrentModificationException();
    }

    /**
     * Equal to another nu1 or any Map with the same size and the same mappings. A null value also
     * needs the key to be present. Exceptions from a foreign map's get or containsKey count as
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj instanceof nu1) {
                nu1 other = (nu1) obj;
                if (this.c == other.c) {
                    int size = this.c;
                    for (int i = 0; i < size; i++) {
                        Object key = this.b[i << 1];
                        Object value = this.b[(i << 1) + 1];
                        Object otherValue = other.a(key);
                        if (value == null) {
                            if (otherValue != null) {
                                return false;
                            }
                            if ((key == null ? other.c() : other.b(key.hashCode(), key)) < 0) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }
                    }
                    return true;
                }
            } else if ((obj instanceof Map) && this.c == ((Map) obj).size()) {
                int size = this.c;
                for (int i = 0; i < size; i++) {
                    Object key = this.b[i << 1];
                    Object value = this.b[(i << 1) + 1];
                    Object otherValue = ((Map) obj).get(key);
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                        if (!((Map) obj).containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Sums each value's hash XORed with the stored key hash, so the result doesn't depend on order
     * and keys are not rehashed.
     */
    @Override
    public final int hashCode() {
        int[] hashes = this.a;
        Object[] array = this.b;
        int size = this.c;
        int result = 0;
        int valueIndex = 1;
        for (int i = 0; i < size; i++) {
            Object value = array[valueIndex];
            result += (value != null ? value.hashCode() : 0) ^ hashes[i];
            valueIndex += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.c <= 0) {
            return "{}";
        }
        // Starting capacity guesses 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.c * 28);
        sb.append('{');
        int size = this.c;
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = this.b[i << 1];
            // A map that contains itself prints a marker instead of recursing into its own
            // toString.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = this.b[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
