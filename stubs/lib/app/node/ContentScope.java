// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope: drawContent().
package app.node;

public interface ContentScope extends app.drawscope.DrawScope {
    void drawContent();
}
