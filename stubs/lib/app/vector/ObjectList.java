// Stands for androidx.collection.ObjectList: items and size.
package app.vector;

public final class ObjectList {
    public Object[] items = new Object[0];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = java.util.Arrays.copyOf(items, Math.max(4, size * 2));
        items[size++] = item;
    }
}
