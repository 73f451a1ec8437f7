// Stands for kotlin.jvm.functions.Function2 under R8's renamed name (invoke keeps its name).
package q4;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object>, d4.b_2 {
}
