// Stands for an unidentified Compose runtime object whose b(scope, e1_2, continuation) suspends for ever.
package e0;

public interface j2_2 {
    Object b(kotlinx.coroutines.CoroutineScope scope, e1_2 value, Object continuation);
}
