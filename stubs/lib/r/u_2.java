// Stands for ColumnScope.
package r;

public interface u_2 {
}
