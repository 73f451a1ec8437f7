// Stands for Arrangement.Horizontal.
package r;

public interface b_2 {
}
