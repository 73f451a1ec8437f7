// Stands for a class whose static instance is read only to run its initialisation (R8 residue).
package platform;

public final class Platform {
    public static final LogSink instance = new LogSink();

    private Platform() {
    }
}
