// Stands for the holder of AndroidParagraphIntrinsics that the typeface lambda captures (d).
package h2;

public class c_2 {
    public final d_2 d;

    public c_2(d_2 intrinsics) {
        this.d = intrinsics;
    }
}
