// Stands for the drag scope's forEachDelta: invoke(block, continuation).
package p;

import kotlin.jvm.functions.Function2;

public interface f0_2 extends Function2 {
}
