// Stands for a shared resource that a DisposableEffect releases.
package app.platform;

public class SharedSource {
}
