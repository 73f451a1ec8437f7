// Stands for androidx.collection.MutableScatterSet: keys in slots, one metadata byte per slot (0x80
// empty, 0xFF the sentinel after the last slot, below 0x80 full) packed eight to a long.
package app.scatter;

import java.util.Arrays;

public class ScatterMap {
    public final int capacity;
    public Object[] keys;
    public long[] metadata;

    public ScatterMap(int capacity) {
        this.capacity = Integer.highestOneBit(Math.max(7, capacity)) * 2 - 1;
        clear();
    }

    public boolean add(Object element) {
        // Scans slots in order; MutableScatterSet probes by the scrambled hash.
        for (int i = 0; i < capacity; i++) {
            if (element.equals(keys[i])) return false;
        }
        for (int i = 0; i < capacity; i++) {
            if (keys[i] == null) {
                keys[i] = element;
                // Unscrambled hashCode bits here, unlike MutableScatterSet.
                setByte(i, element.hashCode() & 0x7F);
                return true;
            }
        }
        // Throws when full; MutableScatterSet grows instead.
        throw new IllegalStateException("full");
    }

    public void clear() {
        keys = new Object[capacity];
        metadata = new long[(capacity + 1 + 7 + 7 & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
    }

    private void setByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | value << shift;
    }

    /** isNotEmpty() */
    public boolean h() {
        for (Object key : keys) if (key != null) return true;
        return false;
    }
}
