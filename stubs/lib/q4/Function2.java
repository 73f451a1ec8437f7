// Stands for kotlin.jvm.functions.Function2 under a second name.
package q4;

public interface Function2 extends p_2 {
}
