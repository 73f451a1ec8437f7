// Stands for kotlin.Triple under R8's renamed name.
package d4;

public final class j_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public j_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
