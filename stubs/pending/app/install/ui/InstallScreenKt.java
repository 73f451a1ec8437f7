// Placeholder for the app's colours in app/install/ui/InstallScreenKt.kt.
package app.install.ui;

public final class InstallScreenKt {
    public static final long HintTextColor = x0.f0_2.d(0xFF94A3B8L);
    public static final long colorCream = x0.f0_2.d(0xFFFFFBEBL);
    public static final long colorIvory = x0.f0_2.d(0xFFFFFFFFL);
    public static final long colorSlate = x0.f0_2.d(0xFF334155L);
    public static final long colorMint = x0.f0_2.d(0xFF475569L);
    public static final long colorStone = x0.f0_2.d(0xFF2563EBL);

    private InstallScreenKt() {
    }
}
