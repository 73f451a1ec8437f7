// Stands for androidx.compose.foundation.gestures.PressGestureScopeImpl.
package p;

public class n0_2 {
}
