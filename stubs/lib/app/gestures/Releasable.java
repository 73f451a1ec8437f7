// Stands for a pointer input job that a pointer event releases.
package app.gestures;

public interface Releasable {
    void release();
}
