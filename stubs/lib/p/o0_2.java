// Stands for androidx.compose.foundation.gestures.ScrollScope.
package p;

public interface o0_2 {
}
