// Stands for LineHeightStyle.Mode (boxed, the default mode).
package k2;

public final class g_2 {
}
