// Stands for kotlin.coroutines.jvm.internal.SuspendFunction, the marker of suspend lambdas.
package suspend;

public interface SuspendFunction extends kotlin.coroutines.jvm.internal.SuspendFunction {
}
