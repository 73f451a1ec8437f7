// Stands for androidx.activity.result.ActivityResultLauncher; T(input) is launch(input).
package c;

import android.content.Intent;

public final class h_2 {
    private final activity.BaseActivity activity;
    /** The result callback of the latest pass. */
    public q4.l_2 callback;

    public h_2(activity.BaseActivity activity, q4.l_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void T(Object input) {
        activity.launch(this, (Intent) input);
    }
}
