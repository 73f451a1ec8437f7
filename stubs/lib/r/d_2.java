// Stands for Arrangement.Vertical.
package r;

public interface d_2 {
}
