// Stands for a saved pair of (value, annotation) of compose-ui-text.
package z1;

public final class l_2 {
    public final Object a;
    public final Object b;

    public l_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
