// Stands for androidx.compose.ui.text.font.FontFamily.Resolver: b(family, weight, style, synthesis).
package d2;

public interface f {
    s_2 b(q_2 family, l_2 weight, int style, int synthesis);
}
