// Stands for androidx.collection.ScatterSet's storage: keys and the metadata groups (8 slots per long,
// a byte below 0x80 marks a full slot); trim() drops spare capacity.
package app.scatter;

public final class ScatterMap {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[]{0x8080808080808080L, 0x8080808080808080L};

    public void trim() {
    }
}
