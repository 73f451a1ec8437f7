// Stands for the holder of a layer's draw block (canvas, layer).
package app.platform;

import kotlin.jvm.functions.Function2;

public class Holder {
    public Function2 drawBlock;
}
