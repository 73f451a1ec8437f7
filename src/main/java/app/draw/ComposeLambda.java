package app.draw;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import app.animation.AnimationDefaults;
import app.animation.AnimationParams;
import app.animation.EnterExitNode;
import app.animation.EnterExitState;
import app.animation.RectDrawLambda;

import app.animationcore.AnimationHandle;
import app.animationcore.AnimationScope;
import app.animationcore.ColorVector;
import app.animationcore.FiniteAnimationSpec;
import app.animationcore.TransitionSegment;
import app.animationcore.Vector1D;

import app.cache.CacheDrawScope;

import app.callbacks.ValueSetter;

import app.collections.ObjectVector;

import app.colorspace.ColorSpace;
import app.colorspace.ColorSpaces;

import app.connection.Connection;

import app.consumers.Consumer;

import app.coroutines.Continuation;

import kotlin.Unit;

import app.corners.CornerRadii;


import app.drawcontext.DrawContext;
import app.drawcontext.InputSession;

import app.drawscope.CanvasDrawScope;
import app.drawscope.DrawParams;
import app.drawscope.DrawScope;
import app.drawscope.DrawStyle;
import app.drawscope.Fill;
import app.drawscope.Stroke;

import app.focus.Query;

import app.foundation.BorderCache;
import app.foundation.BorderLambdas;
import app.foundation.BorderNode;
import app.foundation.CachedBorderLambda;
import app.foundation.HoverNode;
import app.foundation.RoundRectBorderLambda;
import app.foundation.ScrollNode;

import app.geometry.Offset;
import app.geometry.Rect;
import app.geometry.RoundRect;
import app.geometry.Sizes;

import app.geometryutil.MathHelpers;
import app.geometryutil.SizeFactory;

import app.gestures.Kind;
import app.gestures.Releasable;

import app.graphics.AndroidCanvas;
import app.graphics.AndroidImageBitmap;
import app.graphics.AndroidPath;
import app.graphics.BlendColorFilter;
import app.graphics.Canvas;
import app.graphics.Color;
import app.graphics.GenericOutline;
import app.graphics.GraphicsFactory;
import app.graphics.GraphicsLayerScope;
import app.graphics.ImageBitmapConfig;
import app.graphics.Matrix;
import app.graphics.Outline;
import app.graphics.PathHelpers;
import app.graphics.RectangleOutline;
import app.graphics.RoundedOutline;
import app.graphics.SolidColor;

import app.handles.Handle;
import app.handles.Keys;
import app.handles.Selection2;

import app.intsize.IntSizes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

import app.lambdas.TaggedLambda;

import app.layer.LayerContent;
import app.layer.LayerScope;

import app.layout.AlignmentLine;
import app.layout.LayoutCoordinates;
import app.layout.LayoutNodes;

import app.node.AlignmentLines;
import app.node.AlignmentLinesOwner;
import app.node.ContentScope;
import app.node.NodeCoordinator;
import app.node.SessionRequest;
import app.node.TraversalAction;
import app.node.Traversals;

import app.platform.Holder;
import app.platform.Once;
import app.platform.Pool;
import app.platform.ResourceLoader;
import app.platform.SharedSource;

import app.pointer.PendingJob;
import app.pointer.PointerEvent;

import app.resolve.Resolver;

import app.roundrect.RoundRects;

import app.runtime.DisposableScope;
import app.runtime.FloatHolder;
import app.runtime.MutableState;

import app.selection.Holder2;
import app.selection.Selection;

import app.semantics.Input;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsKey;

import app.text.Host;
import app.text.Scroller;

import app.transform.DrawHandle;
import app.transform.TraversableNode;

import app.unit.Density;
import app.unit.Dp;
import app.unit.LayoutDirection;

import app.util.Wrapper;

import java.util.Map;
import java.util.Set;

/**
 * Each instance runs one behaviour, chosen by switchId. The captured object must match the type
 * that branch casts it to, or invoke throws ClassCastException.
 */
public final class ComposeLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int switchId;
    public final Object captured;

    /**
     * This constructor fixes switchId at 7, so the ValueSetter matches the cast in that branch.
     */
    public ComposeLambda(ValueSetter setter) {
        super(1);
        this.switchId = 7;
        captured = setter;
    }

    /**
     * The caller must pair switchId with a captured object of the type its branch expects. Ids
     * outside 0 to 28 take the default branch, which treats captured as LayoutCoordinates.
     */
    public ComposeLambda(int switchId, Object captured) {
        super(1);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * The callback must also extend Lambda, or this cast throws. Switch id 8 later casts it
     * back to Function1.
     */
    public ComposeLambda(Function1 callback) {
        super(1);
        this.switchId = 8;
        this.captured = (Lambda) callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchId) {
            // The path clip applies only when clip and usePathClip are set and a path exists.
            // Otherwise content draws unclipped.
            case 0: {
                DrawScope drawScope = (DrawScope) value;
                ContentLayer layer = (ContentLayer) captured;
                AndroidPath clipPath = layer.clipPath;
                if (layer.clip && layer.usePathClip && clipPath != null) {
                    DrawContext drawContext = drawScope.getDrawContext();
                    // The size is saved alongside the canvas state so both go back as they were,
                    // even if drawContent throws.
                    long savedSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawContext) ((DrawHandle) drawContext.transform).drawContext).getCanvas().clipPath(clipPath);
                        layer.drawContent(drawScope);
                    } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(savedSize);
                    }
                } else {
                    layer.drawContent(drawScope);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((GraphicsLayerScope) value).setAlpha(((Number) ((MutableState) captured).getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                LayerScope layerScope = (LayerScope) value;
                LayerContent content = (LayerContent) captured;
                // Content draws first, then the optional listener gets the same scope.
                content.draw(layerScope);
                Function1 listener = content.onDraw;
                if (listener != null) {
                    listener.invoke(layerScope);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable cause = (Throwable) value;
                PendingJob pendingJob = (PendingJob) captured;
                Continuation cont = pendingJob.continuation;
                if (cont != null) {
                    // The continuation is failed and then cleared, so it can never be resumed a
                    // second time. A job with no continuation is just cleared.
                    cont.fail(cause);
                }
                pendingJob.continuation = null;
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) value;
                ((DisposableHandle) captured).dispose();
                return Unit.INSTANCE;
            }
            case 5: {
                ColorVector input = (ColorVector) value;
                // Components are clamped to OKLab ranges before conversion into the captured color
                // space: the first and alpha to [0, 1], the second and third to [-0.5, 0.5]. For
                // example, (1.2, -0.7, 0.3, 1.5) becomes (1.0, -0.5, 0.3, 1.0).
                float red = input.first;
                if (red < 0.0f) {
                    red = 0.0f;
                }
                if (red > 1.0f) {
                    red = 1.0f;
                }
                float green = input.second;
                if (green < -0.5f) {
                    green = -0.5f;
                }
                if (green > 0.5f) {
                    green = 0.5f;
                }
                float blue = input.third;
                if (blue < -0.5f) {
                    blue = -0.5f;
                }
                if (blue > 0.5f) {
                    blue = 0.5f;
                }
                float alpha = input.alpha;
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                long convertedColor = Color.convert(
                        GraphicsFactory.color(red, green, blue, alpha, ColorSpaces.OKLAB),
                        (ColorSpace) captured);
                return new Color(convertedColor);
            }
            case 6: {
                TransitionSegment segment = (TransitionSegment) value;
                EnterExitNode transition = (EnterExitNode) captured;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                FiniteAnimationSpec target;
                // PreEnter to Visible uses the enter spec, and Visible to PostExit uses the exit
                // spec. Any other segment gets the default, as does a missing params or spec.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    AnimationParams data = transition.enter.data.params;
                    if (data != null) {
                        target = data.spec;
                    } else {
                        target = null;
                    }
                } else if (!segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                    target = AnimationDefaults.defaultSpec;
                } else {
                    AnimationParams data = transition.exit.data.params;
                    if (data != null) {
                        target = data.spec;
                    } else {
                        target = null;
                    }
                }
                return target == null ? AnimationDefaults.defaultSpec : target;
            }
            case 7: {
                AnimationScope scope = (AnimationScope) value;
                ValueSetter setter = (ValueSetter) captured;
                Object currentValue = scope.valueState.getValue();
                        // velocityVector must be a Vector1D here. Any other vector type throws.
                setter.invoke(currentValue, ((Vector1D) scope.velocityVector).value);
                return Unit.INSTANCE;
            }
            case 8: {
                // Any Number is narrowed to long and passed back boxed as a Long, so an Integer
                // input arrives as a Long.
                long item = ((Number) value).longValue();
                return ((Function1) (Lambda) captured).invoke(item);
            }
            case 9: {
                DisposableScope scope = (DisposableScope) value;
                AnimationHandle handle = (AnimationHandle) captured;
                return new Wrapper(1, handle);
            }
            case 10: {
                CacheDrawScope drawScope = (CacheDrawScope) value;
                BorderNode borderNode = (BorderNode) captured;
                float widthDp = borderNode.width;
                DrawHandle result;
                // Nothing is drawn unless the width in pixels is non-negative and both sides of
                // the size are positive.
                if (drawScope.getDensity() * widthDp >= 0.0F && Sizes.minDimension(drawScope.params.getSize()) > 0.0F) {
                    float strokePx = 1.0F;
                    // A zero width draws a one pixel hairline
                    if (!Dp.isEqual(borderNode.width, 0.0F)) {
                        float width = borderNode.width;
                        // Pixel widths round up. A 1 dp border at density 2.75 gives 3 px.
                        strokePx = (float) Math.ceil(drawScope.getDensity() * width);
                    }
                    float minDimension = Sizes.minDimension(drawScope.params.getSize());
                    float two = 2;
                    // The stroke is capped at half the smaller side, rounded up. A 100 by 5 area
                    // with a 4 px stroke gives min(4, ceil(2.5)) = 3.
                    float strokeWidth = Math.min(strokePx, (float) Math.ceil(minDimension / two));
                    float halfStroke = strokeWidth / two;
                    // The stroke is centred on an inset rectangle so its outer edge meets the
                    // bounds. For 100 by 50 with a 3 px stroke, the offset is (1.5, 1.5) and the
                    // size is 97 by 47.
                    long topLeft = MathHelpers.offset(halfStroke, halfStroke);
                    long borderSize = SizeFactory.size(
                            Sizes.width(drawScope.params.getSize()) - strokeWidth,
                            Sizes.height(drawScope.params.getSize()) - strokeWidth);
                    float doubleStroke = strokeWidth * two;
                    boolean fillArea;
                    // When two strokes exceed the smaller side, the border covers the whole shape,
                    // so it is filled instead of stroked. A 3 px stroke on a 5 px side gives 6 >
                    // 5, so it fills.
                    if (doubleStroke > Sizes.minDimension(drawScope.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    Outline outline = borderNode.shape.createOutline(
                            drawScope.params.getSize(), drawScope.params.getLayoutDirection(), drawScope);
                    if (outline instanceof GenericOutline) {
                        SolidColor brush = borderNode.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        AndroidPath outlinePath = genericOutline.path;
                        if (fillArea) {
                            result = drawScope.onDraw(new TaggedLambda(genericOutline, 10, brush));
                        } else {
                            // The border is rendered once into a cached bitmap and drawn from there
                            BlendColorFilter colorFilter;
                            int config;
                            // With a brush, the bitmap uses config 1 and its color goes into a
                            // blend filter passed to the cached draw. Without a brush, the config
                            // is 0 and there is no filter.
                            if (brush != null) {
                                long color = brush.value;
                                colorFilter = new BlendColorFilter(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            Rect bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache lives on the node, so the path, bitmap, canvas and draw
                            // scope carry over between draws.
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache();
                            }
                            BorderCache cache = borderNode.cache;
                            AndroidPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathHelpers.newPath();
                                cache.borderPath = borderPath;
                            }
                            // The cached path is reset before it is rebuilt, so no earlier
                            // contours remain.
                            borderPath.internalPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // This is checked before RectF.set, so a NaN bound fails here rather
                            // than producing a broken path.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathHelpers.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = new RectF();
                            }
                            RectF rectF = borderPath.rectF;
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path nativePath = borderPath.internalPath;
                            RectF addedRect = borderPath.rectF;
                            nativePath.addRect(addedRect, Path.Direction.CCW);
                            // The path is the bounds rectangle combined with the outline by op 0.
                            borderPath.op(borderPath, outlinePath, 0);
                            ObjectRef cachedImage = new ObjectRef();
                            // The bitmap size is the bounds rounded up. Left 0.5 and right 100.2
                            // give ceil(99.7) = 100 px wide.
                            long bitmapSize = IntSizes.intSize((int) (float) Math.ceil(bounds.right - left),
                                    (int) (float) Math.ceil(bounds.bottom - top));
                            BorderCache borderCache = borderNode.cache;
                            AndroidImageBitmap imageBitmap = borderCache.imageBitmap;
                            AndroidCanvas canvas = borderCache.canvas;
                            ImageBitmapConfig existingConfig;
                            if (imageBitmap != null) {
                                int bitmapConfig = imageBitmap.getConfig();
                                existingConfig = new ImageBitmapConfig(bitmapConfig);
                            } else {
                                existingConfig = null;
                            }
                            boolean configMatches;
                            // A cached bitmap of config 0 always counts as matching. Otherwise it
                            // matches only if its config equals the requested one. No bitmap never
                            // matches.
                            if (existingConfig == null || existingConfig.value != 0) {
                                ImageBitmapConfig currentConfig;
                                if (imageBitmap != null) {
                                    int bitmapConfig = imageBitmap.getConfig();
                                    currentConfig = new ImageBitmapConfig(bitmapConfig);
                                } else {
                                    currentConfig = null;
                                }
                                if (currentConfig == null || config != currentConfig.value) {
                                    configMatches = false;
                                } else {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            reuse: {
                                // The cached bitmap and canvas are reused only if the bounds
                                // fit inside the bitmap and the config matches. Otherwise both
                                // are replaced by a new bitmap sized to the bounds.
                                if (imageBitmap != null && canvas != null) {
                                    int borderWidth = (int) (bitmapSize >> 32);
                                    Bitmap bitmap = imageBitmap.bitmap;
                                    if (!(borderWidth > bitmap.getWidth())
                                            && !((int) bitmapSize > bitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                // bitmapSize packs the width in the high 32 bits and the height in
                                // the low 32.
                                imageBitmap = GraphicsFactory.createImageBitmap((int) (bitmapSize >> 32),
                                        (int) (bitmapSize & 0xffffffffL), config);
                                borderCache.imageBitmap = imageBitmap;
                                canvas = GraphicsFactory.createCanvas(imageBitmap);
                                borderCache.canvas = canvas;
                            }
                            CanvasDrawScope cacheScope = borderCache.drawScope;
                            if (cacheScope == null) {
                                cacheScope = new CanvasDrawScope();
                                borderCache.drawScope = cacheScope;
                            }
                            DrawContext cacheContext = cacheScope.drawContext;
                            DrawParams drawParams = cacheScope.drawParams;
                            long cacheSize = IntSizes.toSize(bitmapSize);
                            LayoutDirection layoutDirection = drawScope.params.getLayoutDirection();
                            DrawScope cacheDrawScope = cacheScope;
                            // The shared cache scope is pointed at the bitmap canvas for this
                            // render. The saved density, direction, canvas and size are put back
                            // afterwards.
                            Density savedDensity = drawParams.density;
                            LayoutDirection savedLayoutDirection = drawParams.layoutDirection;
                            Canvas savedCanvas = drawParams.canvas;
                            long savedSize = drawParams.size;
                            drawParams.density = drawScope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = cacheSize;
                            canvas.save();
                            // The whole cache area is painted with MASK_COLOR before the
                            // translate, so it covers the full bitmap.
                            DrawScope.drawRectDefault(cacheDrawScope, Color.MASK_COLOR, cacheSize, 58);
                            // Translating by minus the bounds origin puts the outline's top-left
                            // at bitmap (0, 0). Bounds starting at x 10 draw from x 0. The finally
                            // block undoes it.
                            float offsetX = -left;
                            float offsetY = -top;
                            ((DrawHandle) cacheContext.transform).translate(offsetX, offsetY);
                            try {
                                // A stroke straddles its path, so doubling the width leaves
                                // strokeWidth on the inner side of the outline.
                                DrawScope.drawPathDefault(cacheDrawScope, genericOutline.path, brush, 0.0F,
                                        new Stroke(doubleStroke, 0.0F, 0, 0, 30), 52);
                                float cacheWidth = Sizes.width(cacheDrawScope.getSize());
                                float one = 1;
                                // Scaling about the centre by (size + 1) / size grows the fill by
                                // about one pixel overall. A 100 px width scales by 1.01.
                                float scaleX = (cacheWidth + one) / Sizes.width(cacheDrawScope.getSize());
                                float scaleY = (Sizes.height(cacheDrawScope.getSize()) + one)
                                        / Sizes.height(cacheDrawScope.getSize());
                                long center = cacheDrawScope.getCenter();
                                long savedContextSize = cacheContext.getSize();
                                cacheContext.getCanvas().save();
                                try {
                                    ((DrawHandle) cacheContext.transform).scale(scaleX, scaleY, center);
                                    DrawScope.drawPathDefault(cacheDrawScope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    cacheContext.getCanvas().restore();
                                    cacheContext.setSize(savedContextSize);
                                }
                            } finally {
                                ((DrawHandle) cacheContext.transform).translate(-offsetX, -offsetY);
                            }
                            canvas.restore();
                            drawParams.density = savedDensity;
                            drawParams.layoutDirection = savedLayoutDirection;
                            drawParams.canvas = savedCanvas;
                            drawParams.size = savedSize;
                            // The bitmap is prepared before it is handed to the draw lambda, which
                            // reads it through the ObjectRef.
                            imageBitmap.bitmap.prepareToDraw();
                            cachedImage.element = imageBitmap;
                            result = drawScope.onDraw(new CachedBorderLambda(bounds, cachedImage, bitmapSize, colorFilter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidColor brush = borderNode.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // For a simple round rect, only the top-left radius is passed to the
                        // lambda.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, 30);
                            result = drawScope.onDraw(new RoundRectBorderLambda(fillArea, brush, cornerRadius,
                                    halfStroke, strokeWidth, topLeft, borderSize, stroke));
                        } else {
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache();
                            }
                            BorderCache cache = borderNode.cache;
                            AndroidPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathHelpers.newPath();
                                cache.borderPath = borderPath;
                            }
                            borderPath.internalPath.reset();
                            AndroidPath.addRoundRect(borderPath, roundRect);
                            if (!fillArea) {
                                AndroidPath insetPath = PathHelpers.newPath();
                                // The inner right and bottom are the size minus the stroke, so a
                                // rect starting at 0 is inset by strokeWidth on every side. 0 to
                                // 100 with a 4 px stroke gives 4 to 96, with each corner radius
                                // shrunk by the stroke.
                                float innerWidth = roundRect.right - roundRect.left - strokeWidth;
                                float innerHeight = roundRect.bottom - roundRect.top - strokeWidth;
                                long topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth);
                                long topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth);
                                long bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth);
                                long bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth);
                                AndroidPath.addRoundRect(insetPath, new RoundRect(strokeWidth, strokeWidth,
                                        innerWidth, innerHeight, topLeftRadius, topRightRadius,
                                        bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, insetPath, 0);
                            }
                            result = drawScope.onDraw(new TaggedLambda(borderPath, 11, brush));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        SolidColor brush = borderNode.brush;
                        // Fill mode covers the full size from the origin. Stroke mode draws the
                        // inset rectangle.
                        long rectOffset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? drawScope.params.getSize() : borderSize;
                        DrawStyle style = fillArea ? Fill.INSTANCE : new Stroke(strokeWidth, 0.0F, 0, 0, 30);
                        result = drawScope.onDraw(new RectDrawLambda(brush, rectOffset, rectSize, style, 1));
                    } else {
                        androidx.lifecycle.k_2.c();
                        result = null;
                    }
                } else {
                    // A zero-size area or negative width gives an empty draw rather than null.
                    result = drawScope.onDraw(BorderLambdas.EMPTY);
                }
                return result;
            }
            case 11: {
                long position = ((Offset) value).packedValue;
                HoverNode node = (HoverNode) captured;
                // The position is ignored. The listener fires only while the node is enabled.
                if (node.enabled) {
                    node.listener.invoke();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                float delta = ((Number) value).floatValue();
                ScrollNode scroll = (ScrollNode) captured;
                FloatHolder position = scroll.position;
                // The fractional scroll left over from earlier calls is added back in. Only whole
                // pixels move the position, and the remainder is kept.
                float proposed = position.getIntValue() + delta + scroll.accumulated;
                float clamped = MathHelpers.clamp(proposed, 0.0F, scroll.maxValue.getIntValue());
                boolean withinBounds = proposed == clamped;
                float consumed = clamped - position.getIntValue();
                int rounded = Math.round(consumed);
                // With position 10, delta 2.7 and no remainder, the position becomes 13 and the
                // remainder -0.3. A following delta of 0.2 gives consumed -0.1, no move, and a
                // remainder of -0.1.
                position.setIntValue(position.getIntValue() + rounded);
                scroll.accumulated = consumed - rounded;
                // Inside the bounds, the full delta is reported as used. At an edge, only the
                // clamped amount is reported: from position 0, a delta of -5 reports 0.
                return !withinBounds ? consumed : delta;
            }
            case 13: {
                long position = ((Offset) value).packedValue;
                Holder2 holder = (Holder2) captured;
                Selection selection = new Selection(position);
                // Every call replaces the state with a new Selection at the given position.
                holder.state.setValue(selection);
                return Unit.INSTANCE;
            }
            case 14: {
                PointerEvent event = (PointerEvent) value;
                ((Releasable) captured).release();
                return Unit.INSTANCE;
            }
            case 15: {
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                ((Host) captured).state.coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 16: {
                long offset = ((Offset) value).packedValue;
                Scroller scroller = (Scroller) captured;
                long adjusted = Scroller.adjust(scroller, scroller.bounds, offset, scroller.anchor);
                return new Offset(adjusted);
            }
            case 17: {
                AlignmentLinesOwner owner = (AlignmentLinesOwner) value;
                AlignmentLines lines = (AlignmentLines) captured;
                // Unplaced owners contribute no lines.
                if (owner.isPlaced()) {
                    if (owner.getAlignmentLines().dirty) {
                        // Children are laid out first when the owner's lines are dirty, so
                        // linesMap is current before it is read.
                        owner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().linesMap.entrySet()) {
                        AlignmentLines.addAlignmentLine(lines, (AlignmentLine) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    NodeCoordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                    // Walk up to the owner's inner coordinator, collecting lines on the way
                    while (!coordinator.equals(((AlignmentLinesOwner) lines.owner).getInnerCoordinator())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) lines.getAlignmentLinesMap(coordinator).keySet()) {
                            AlignmentLines.addAlignmentLine(lines, line, lines.getPositionFor(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Query query = (Query) value;
                ((ObjectVector) captured).add(query);
                // The query is collected and TRUE is always returned.
                return Boolean.TRUE;
            }
            case 19: {
                Input input = (Input) value;
                return ((Resolver) captured).resolve(input.id);
            }
            case 20:
                return ResourceLoader.load((Input) value, (Resources) captured);
            case 21: {
                DisposableScope scope = (DisposableScope) value;
                SharedSource shared = (SharedSource) captured;
                return new Wrapper(4, shared);
            }
            case 22:
                // Once.started is shared by every instance, so the consumer runs at most once
                // however many lambdas or threads call this.
                if (Once.started.compareAndSet(false, true)) {
                    ((Consumer) captured).accept(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 23: {
                DrawScope drawScope = (DrawScope) value;
                Holder holder = (Holder) captured;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                Function2 drawBlock = holder.drawBlock;
                // With no draw block set, nothing is drawn.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (ContentLayer) drawScope.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                InputSession session = (InputSession) value;
                Connection connection = session.connection;
                if (connection != null) {
                    // The connection is closed and cleared before the session leaves the pool.
                    connection.closeConnection();
                    session.connection = null;
                }
                Pool pool = (Pool) captured;
                ObjectVector sessions = pool.sessions;
                Object[] content = sessions.content;
                int size = sessions.size;
                int index = 0;
                // This is a linear search for the first equal entry, with -1 meaning it was not
                // found. Only that one entry is removed.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((SessionRequest) content[index], session)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    sessions.removeAt(index);
                }
                // onEmpty fires whenever the pool ends up empty, even if this session was not
                // found in it.
                if (sessions.size == 0) {
                    pool.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TraversableNode node = (TraversableNode) value;
                TraversalAction action;
                // A detached node's subtree is skipped entirely.
                if (!node.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversableNode pending = node.pending;
                    action = TraversalAction.ContinueTraversal;
                    if (pending != null) {
                        DrawHandle handle = (DrawHandle) captured;
                        // A pending node is visited with the same handle. Its descendants are
                        // walked only if that visit returns ContinueTraversal.
                        ComposeLambda visitor = new ComposeLambda(25, handle);
                        if (visitor.invoke(pending) == action) {
                            Traversals.traverseDescendants(pending, visitor);
                        }
                    }
                    // Pending fields are cleared after any pending visit, so each pending node is
                    // handled once.
                    node.pending = null;
                    node.pendingTarget = null;
                }
                return action;
            }
            case 26: {
                ContentScope scope = (ContentScope) value;
                ((TaggedLambda) captured).invoke(scope);
                scope.drawContent();
                return Unit.INSTANCE;
            }
            case 27: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) value;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) captured;
                float elevation = element.a;
                // Every shadow property of the layer is overwritten from the element each time the
                // block runs.
                layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                layerScope.setShape(element.b_3);
                layerScope.setClip(element.c);
                layerScope.setAmbientShadowColor(element.d);
                layerScope.setSpotShadowColor(element.e);
                return Unit.INSTANCE;
            }
            case 28: {
                SemanticsConfig config = (SemanticsConfig) value;
                SemanticsKey key = Keys.HANDLE_KEY;
                long position = ((Selection2) captured).getPosition();
                Kind kind = Kind.Cursor;
                // The handle is always a cursor at the current Selection2 position.
                config.set(key, new Handle(kind, position, 2, true));
                return Unit.INSTANCE;
            }
            default: {
                float[] matrix = ((Matrix) value).values;
                LayoutCoordinates coordinates = (LayoutCoordinates) captured;
                // The matrix is left unchanged while the coordinates are detached.
                if (coordinates.isAttached()) {
                    LayoutNodes.requireOwner(coordinates).applyTransform(coordinates, matrix);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
