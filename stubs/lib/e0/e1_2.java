// Stands for an unidentified Compose runtime value passed to j2_2.b.
package e0;

public class e1_2 {
}
