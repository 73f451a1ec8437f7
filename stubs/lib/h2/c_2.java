// Stands for the owner of the paragraph intrinsics (d) the font-span lambda reads.
package h2;

public final class c_2 {
    public final d_2 d;

    public c_2(d_2 intrinsics) {
        this.d = intrinsics;
    }
}
