// Stands for the default detectDarkMode lambda of androidx.activity.SystemBarStyle.auto: night mode from
// the resources' configuration.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DarkModeDetector {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    private DarkModeDetector() {
    }

    public Object invoke(Resources resources) {
        int mode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(mode == Configuration.UI_MODE_NIGHT_YES);
    }
}
