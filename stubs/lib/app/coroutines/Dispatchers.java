// Stands for kotlinx.coroutines.Dispatchers; DEFAULT is Dispatchers.Default.
package app.coroutines;

public final class Dispatchers {
    public static final scheduler.DefaultScheduler DEFAULT = new scheduler.DefaultScheduler();

    private Dispatchers() {
    }
}
