// Stands for the same Compose runtime facade under a second package name.
package app.home;

public final class b0_2 extends e0.b0_2 {
    private b0_2() {
    }
}
