// Stands for TopAppBarDefaults; a is TopAppBarExpandedHeight.
package b0;

public final class z2_2 {
    public static final float a = 64f;

    private z2_2() {
    }
}
