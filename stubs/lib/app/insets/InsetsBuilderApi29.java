// Stands for WindowInsetsCompat.BuilderImpl29: the copy goes through WindowInsets.Builder.
package app.insets;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public InsetsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    WindowInsets copy(WindowInsets source) {
        return new WindowInsets.Builder(source).build();
    }
}
