// Stands for androidx.core.provider.FontsContractCompat.FontInfo.
package y2;

public final class d_2 {
}
