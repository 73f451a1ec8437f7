// Placeholder for the app's colours and StatusLabel of app/update2/UpdateComponentsKt, which is
// mid-integration.
package app.update2;

public final class UpdateComponentsKt {
    public static final long BodyTextColor = x0.f0_2.d(0xFF334155L);
    public static final long LinkColor = x0.f0_2.d(0xFF2563EBL);
    public static final long TitleColor = x0.f0_2.d(0xFF0F172AL);
    public static final long colorSuccess = x0.f0_2.d(0xFF16A34AL);
    public static final long colorText = x0.f0_2.d(0xFF64748BL);

    private UpdateComponentsKt() {
    }

    public static void StatusLabel(String title, String value, boolean ok, q0.p_2 modifier, e0.s_2 composer, int changed, int defaults) {
    }
}
