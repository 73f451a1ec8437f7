// Stands for TopAppBarSmallTokens: the colour-scheme tokens.
package d0;

public final class m_2 {
    public static final int b = 34;
    public static final int d = 35;
    public static final int e = 35;
    public static final int f = 35;

    private m_2() {
    }
}
