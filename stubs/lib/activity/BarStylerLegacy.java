// Stands for androidx.activity's pre-API-29 EdgeToEdge implementation.
package activity;

public final class BarStylerLegacy extends BarStyler {
}
