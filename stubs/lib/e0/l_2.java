// Stands for androidx.compose.runtime.Composer.Companion; a is Empty.
package e0;

public class l_2 {
    public static final d1_2 a = new d1_2();
}
