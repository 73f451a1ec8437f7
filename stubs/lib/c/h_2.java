// Stands for androidx.activity.result.ActivityResultLauncher; T(input) is launch(input).
package c;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private final activity.BaseActivity activity;
    /** The result callback of the latest pass. */
    public Function1 callback;

    public h_2(activity.BaseActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void T(Object input) {
        activity.launch(this, (Intent) input);
    }
}
