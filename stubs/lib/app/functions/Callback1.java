// Stands for kotlin.jvm.functions.Function1 under a third name: the same interface as functions.Callback1.
package app.functions;

public interface Callback1 extends functions.Callback1 {
}
