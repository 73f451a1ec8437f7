// Stands for kotlin.Function, the supertype of every function type.
package d4;

public interface b_2 {
}
