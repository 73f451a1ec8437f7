// Stands for androidx.compose.foundation.gestures.ScrollingLogic: outerStateScope (h) and
// nestedScrollScope (i).
package p;

public class h1_2 {
    public o0_2 h;
    public f1_2 i;
}
