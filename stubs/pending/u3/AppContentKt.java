// Placeholder for the app's u3/AppContentKt.kt (AppContent), which needs the update screen.
package u3;

public final class AppContentKt {
    private AppContentKt() {
    }

    public static void AppContent(int changed, e0.s_2 composer) {
    }
}
