// Stands for an unidentified holder that a snapshot collector (a0.h_2 kind 7) updates.
package m;

public class c_2 {
    public Object value;
}
