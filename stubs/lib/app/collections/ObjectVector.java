// Stands for androidx.compose.runtime.collection.MutableVector: content and size.
package app.collections;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public boolean add(Object element) {
        if (size == content.length) content = java.util.Arrays.copyOf(content, size * 2);
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
