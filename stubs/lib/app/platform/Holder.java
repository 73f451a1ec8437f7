// Stands for the holder of a layer's draw block (canvas, layer).
package app.platform;

public class Holder {
    public app.functions.Callback2 drawBlock;
}
