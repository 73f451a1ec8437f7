// Stands for androidx.compose.ui.focus.FocusTargetNode; released records FocusManager.release.
package focus;

public class FocusNode extends modifier.Modifier {
    public boolean released;
}
