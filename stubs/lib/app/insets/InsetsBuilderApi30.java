// Stands for WindowInsetsCompat.BuilderImpl30.
package app.insets;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
    }
}
