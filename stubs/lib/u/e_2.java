// Stands for RoundedCornerShapeKt: RoundedCornerShape(dp) (method a) and CircleShape (field a).
package u;

public final class e_2 {
    public static final d_2 a = new d_2(new c_2(50), new c_2(50), new c_2(50), new c_2(50));

    private e_2() {
    }

    public static d_2 a(float dp) {
        return new d_2(dp);
    }
}
