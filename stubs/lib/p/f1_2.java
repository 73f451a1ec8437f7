// Stands for androidx.compose.foundation.gestures.NestedScrollScope.
package p;

public interface f1_2 {
}
