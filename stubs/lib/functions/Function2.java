// Stands for kotlin.jvm.functions.Function2 under a second name.
package functions;

public interface Function2 extends q4.p_2 {
}
