// Stands for androidx.compose.runtime.MutableFloatState; g() is getFloatValue.
package androidx.compose.runtime;

public interface MutableFloatState {
    float g();
}
