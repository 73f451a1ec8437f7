// Stands for a shared started flag.
package app.platform;

public final class Once {
    public static final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();

    private Once() {
    }
}
