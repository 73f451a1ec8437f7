// Stands for androidx.compose.ui.Modifier.Node; node is its node field.
package modifier;

public class Modifier {
    public Modifier node = this;
}
