// Stands for androidx.compose.runtime.saveable.SaverScope; e is the registry it checks values against.
package n0;

public class a_2 {
    public final b_2 e;

    public a_2(b_2 registry) {
        this.e = registry;
    }
}
