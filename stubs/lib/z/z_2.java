// Stands for the MeasurePolicy of foundation's SimpleLayout.
package z;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
