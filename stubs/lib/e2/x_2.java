// Stands for androidx.compose.ui.text.input.TextFieldValue: a is the AnnotatedString, b_3 the selection.
package e2;

public final class x_2 {
    public final z1.g_2 a;
    public final long b_3;

    public x_2(z1.g_2 text, long selection) {
        this.a = text;
        // Unclamped, unlike Compose's TextFieldValue.
        this.b_3 = selection;
    }
}
