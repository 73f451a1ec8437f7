// Stands for the drag scope's forEachDelta: invoke(block, continuation).
package p;

public interface f0_2 extends q4.p_2 {
}
