// Stands for ActivityResultContracts.StartActivityForResult (an Intent in, an ActivityResult out).
package androidx.lifecycle;

public final class h0_2 {
    public h0_2(int classId) {
    }
}
