// Stands for an unidentified state read by a snapshotFlow body.
package m;

public interface f1_2 extends e0.d3 {
}
