// Stands for ContentInViewNode.Request: the bounds (a) and the continuation to resume (b).
package p;

public final class h_2 {
    public final s.e_2 a;
    public final b5.g_2 b;

    public h_2(s.e_2 bounds, b5.g_2 continuation) {
        this.a = bounds;
        this.b = continuation;
    }
}
