// Stands for androidx.compose.ui.graphics.AndroidImageBitmap under R8's renamed name; a is the bitmap.
package x0;

public class e_2 {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
