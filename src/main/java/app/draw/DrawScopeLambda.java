package app.draw;

import kotlin.Unit;
import app.drawscope.DrawScope;

import app.graphics.Color;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws nothing. Any other kind covers the scope with OVERLAY_COLOR. The two shared
 * instances cover both cases.
 */
public final class DrawScopeLambda extends Lambda<Object> implements Function1<Object, Object> {
    public static final DrawScopeLambda noOpDraw = new DrawScopeLambda(1, 0);
    public static final DrawScopeLambda clearDraw = new DrawScopeLambda(1, 1);
    public final int kind;

    public DrawScopeLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) value;
                return Unit.INSTANCE;
            }
            default:
                DrawScope.drawRectDefault((DrawScope) value, Color.OVERLAY_COLOR, 0L, 126);
                return Unit.INSTANCE;
        }
    }
}
