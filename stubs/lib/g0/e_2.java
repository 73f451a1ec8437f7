// Stands for androidx.compose.runtime.collection.MutableVector under R8's renamed name: content (d),
// size (f), add(index, element) (a) and remove.
package g0;

public class e_2 {
    public Object[] d = new Object[16];
    public int f;

    public void a(int index, Object element) {
        if (f == d.length) d = java.util.Arrays.copyOf(d, f * 2);
        System.arraycopy(d, index, d, index + 1, f - index);
        d[index] = element;
        f++;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < f; i++) {
            // Matches by identity; MutableVector.remove compares with equals.
            if (d[i] == element) {
                System.arraycopy(d, i + 1, d, i, f - i - 1);
                d[--f] = null;
                return true;
            }
        }
        return false;
    }
}
