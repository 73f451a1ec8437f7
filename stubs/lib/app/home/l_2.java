// Stands for Composer.Companion under a second package name; a is the same Empty object.
package app.home;

public final class l_2 extends e0.l_2 {
    public static final e0.d1_2 a = e0.l_2.a;
}
