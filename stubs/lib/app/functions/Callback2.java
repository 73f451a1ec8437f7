// Stands for kotlin.jvm.functions.Function2 under a third name.
package app.functions;

public interface Callback2 extends q4.p_2 {
}
