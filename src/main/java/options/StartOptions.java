package options;

import android.app.ActivityOptions;

/**
 * Lets an activity started from the install-result broadcast come to the front (API 34 and 36 modes).
 */
public final class StartOptions {
    private StartOptions() {
    }

    public static ActivityOptions forApi34(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static ActivityOptions forApi36(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(3);
    }
}
