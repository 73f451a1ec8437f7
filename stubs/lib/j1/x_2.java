// Stands for androidx.compose.ui.input.pointer.PointerInputScope.
package j1;

public interface x_2 {
}
