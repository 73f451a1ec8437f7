// Stands for the border node's round-rect draw: a filled or stroked round rect.
package app.foundation;

import kotlin.jvm.functions.Function1;

public final class RoundRectBorderLambda implements Function1 {
    public final boolean fill;
    public final app.graphics.SolidColor brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final app.drawscope.Stroke stroke;

    public RoundRectBorderLambda(boolean fill, app.graphics.SolidColor brush, long cornerRadius, float halfStroke,
                                 float strokeWidth, long topLeft, long borderSize, app.drawscope.Stroke stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    /**
     * Only the content is drawn; Compose's border node then draws the round rect, so no border
     * appears here.
     */
    @Override
    public Object invoke(Object scope) {
        ((app.node.ContentScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
