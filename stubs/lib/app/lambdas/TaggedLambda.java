// Stands for a merged draw lambda: kind 10 fills the generic outline's path, kind 11 fills a border
// path, with the brush; invoked on a content scope, it draws the content first.
package app.lambdas;

import kotlin.jvm.functions.Function1;

public final class TaggedLambda implements Function1 {
    public final Object target;
    public final int kind;
    public final app.graphics.SolidColor brush;

    public TaggedLambda(Object target, int kind, app.graphics.SolidColor brush) {
        this.target = target;
        this.kind = kind;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        app.graphics.AndroidPath path = kind == 10 ? ((app.graphics.GenericOutline) target).path : (app.graphics.AndroidPath) target;
        if (scope instanceof app.node.ContentScope) ((app.node.ContentScope) scope).drawContent();
        app.drawscope.DrawScope.drawPathDefault((app.drawscope.DrawScope) scope, path, brush, 0f, null, 60);
        return kotlin.Unit.INSTANCE;
    }
}
