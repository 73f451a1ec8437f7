// Stands for androidx.compose.material.ripple.RippleAnimation: a(continuation) is the suspend animate().
package a0;

public interface m_2 {
    Object a(Object continuation);
}
