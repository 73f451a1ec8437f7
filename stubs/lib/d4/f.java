// Stands for kotlin.Pair under R8's renamed name.
package d4;

public final class f {
    public final Object first;
    public final Object second;

    public f(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
