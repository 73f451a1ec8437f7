// Stands for kotlin.Lazy under R8's renamed name.
package d4;

public interface c_2 extends kotlin.Lazy<Object> {
}
