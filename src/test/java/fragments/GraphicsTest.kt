/*
 * Robolectric tests of drawing helpers: BitmapPainter, WhitePoint, the draw lambdas, and border
 * drawing with its cache. RecordingCanvas logs three Canvas calls as strings. scope builds a draw
 * scope whose parameters point at that canvas and a size packed with packFloats. Each test draws
 * or computes something and compares the logged calls or the resulting values.
 */
package fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.Rect
import app.draw.ComposeLambda
import app.draw.DrawScopeLambda
import app.text.TextUtils.packFloats
import color.WhitePoint
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import painter.BitmapPainter

@RunWith(RobolectricTestRunner::class)
class GraphicsTest {
    /** Records the calls that the draw scopes make on an Android canvas. */
    class RecordingCanvas : Canvas() {
        /**
         * Only translate, drawBitmap with rects and drawRect are logged. Every other call reaches
         * Canvas unchanged.
         */
        val calls = mutableListOf<String>()
        override fun translate(dx: Float, dy: Float) { calls += "translate($dx, $dy)" }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
            calls += "bitmap(${bitmap.width}x${bitmap.height}, $src, $dst, alpha ${paint?.alpha})"
        }
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            // The colour is logged as ARGB hex, so opaque black is ff000000.
            calls += "rect($left, $top, $right, $bottom, ${Integer.toHexString(paint.color)})"
        }
    }

    private fun scope(canvas: Canvas, width: Float, height: Float) = z0.b_2().also {
        it.drawParams.canvas = app.graphics.AndroidCanvas(canvas)
        it.drawParams.size = packFloats(width, height)
    }

    @Test
    fun bitmapPainterDrawsItsBitmapIntoACanvas() {
        val image = x0.e_2(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        val painter = BitmapPainter(image)
        assertEquals(packFloats(100f, 50f), painter.getSize())
        assertEquals("BitmapPainter(image=$image, srcOffset=(0, 0), srcSize=100 x 50, filterQuality=Low)", painter.toString())
        // Applying alpha leaves equality and hashCode unchanged, while painters over different
        // images are unequal.
        val same = BitmapPainter(image).also { it.applyAlpha(0.3f) }
        assertEquals(painter, same)
        assertEquals(painter.hashCode(), same.hashCode())
        assertNotEquals(painter, BitmapPainter(x0.e_2(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))))

        val canvas = RecordingCanvas()
        val drawScope = scope(canvas, 200f, 100f)
        painter.draw(0.5f, packFloats(150f, 80f), p1.i0_2(drawScope))
        // Alpha 0.5 gives paint alpha 128. The full source rect is scaled into the 150 x 80
        // destination between a translate and its reverse.
        assertEquals(listOf("translate(0.0, 0.0)", "bitmap(100x50, Rect(0, 0 - 100, 50), Rect(0, 0 - 150, 80), alpha 128)", "translate(-0.0, -0.0)"), canvas.calls)
        // The scope's size is back to 200 x 100 after drawing.
        assertEquals(packFloats(200f, 100f), drawScope.drawParams.size)
        canvas.calls.clear()
        painter.draw(0f, packFloats(150f, 80f), p1.i0_2(drawScope))
        // At alpha 0 no bitmap is drawn, but the translate pair still happens.
        assertEquals(listOf("translate(0.0, 0.0)", "translate(-0.0, -0.0)"), canvas.calls)
        canvas.calls.clear()
        BitmapPainter(image).draw(1f, packFloats(99.6f, 40.4f), p1.i0_2(scope(canvas, 99.6f, 40.4f)))
        // A 99.6 x 40.4 destination is rounded to 100 x 40.
        assertTrue(canvas.calls[1].contains("Rect(0, 0 - 100, 40)"))
    }

    @Test
    fun whitePointConverts() {
        // Y is fixed at 1, X = x / y and Z = (1 - x - y) / y. For (0.3127, 0.329), X = 0.95046 and
        // Z = 1.08906.
        assertArrayEquals(floatArrayOf(0.95045596f, 1f, 1.0890577f), WhitePoint(0.3127f, 0.329f).toXyz(), 1e-6f)
        assertArrayEquals(floatArrayOf(0.964212f, 1f, 0.8251883f), WhitePoint(0.34567f, 0.3585f).toXyz(), 1e-6f)
        assertEquals("WhitePoint(x=0.3127, y=0.329)", WhitePoint(0.3127f, 0.329f).toString())
        // Coordinates compare like Float.equals, so 0 and -0 differ and NaN equals NaN.
        assertNotEquals(WhitePoint(0f, 1f), WhitePoint(-0f, 1f))
        assertEquals(WhitePoint(Float.NaN, 1f), WhitePoint(Float.NaN, 1f))
        assertEquals(WhitePoint(0.3f, 0.3f).hashCode(), WhitePoint(0.3f, 0.3f).hashCode())
    }

    @Test
    fun drawLambdasDrawAndComputeAsTheirCallersExpect() {
        val canvas = RecordingCanvas()
        DrawScopeLambda.noOpDraw.invoke(scope(canvas, 4f, 4f))
        DrawScopeLambda.clearDraw.invoke(scope(canvas, 4f, 4f))
        // noOpDraw logs nothing. clearDraw fills the whole 4 x 4 area with opaque black.
        assertEquals(listOf("rect(0.0, 0.0, 4.0, 4.0, ff000000)"), canvas.calls)

        // OKLab components are clamped to their ranges before conversion to the target space.
        val srgb = app.colorspace.ColorSpace(ColorSpace.get(ColorSpace.Named.SRGB))
        val white = ComposeLambda(5, srgb).invoke(app.animationcore.ColorVector(1.2f, 0f, 0f, 1.5f)) as app.graphics.Color
        // -1 is 0xFFFFFFFF, which is opaque white.
        assertEquals(-1, android.graphics.Color.toArgb(white.value))

        // A 1 dp border at density 2.75 on 100 x 50 strokes a 3 px inset rectangle; on a 5 px side it fills.
        fun border(width: Float, height: Float) = ComposeLambda(10, app.foundation.BorderNode(1f,
            { _, _, _ -> app.graphics.RectangleOutline(app.geometry.Rect(0f, 0f, width, height)) }, app.graphics.SolidColor(0L)))
            .invoke(app.cache.CacheDrawScope(object : app.cache.DrawCacheParams {
                override fun getSize() = packFloats(width, height)
                override fun getLayoutDirection() = l2.m_2.Ltr
            }, 2.75f)) as app.transform.DrawHandle
        val stroked = border(100f, 50f).block as app.animation.RectDrawLambda
        // 1 dp at 2.75 is 2.75 px, stroked at 3 px. Half of that, 1.5, is the inset, and the size
        // is 100 - 3 = 97 by 50 - 3 = 47.
        assertEquals(listOf(packFloats(1.5f, 1.5f), packFloats(97f, 47f), 3f), listOf(stroked.topLeft, stroked.size, (stroked.style as app.drawscope.Stroke).width))
        val filled = border(100f, 5f).block as app.animation.RectDrawLambda
        assertEquals(listOf<Any>(0L, packFloats(100f, 5f)), listOf(filled.topLeft, filled.size))
        // On the 5 px side the stroke would take more than half, so a filled rectangle covers the
        // whole 100 x 5 area from the origin.
        assertSame(app.drawscope.Fill.INSTANCE, filled.style)

        // A generic outline smaller than its component keeps its cached border bitmap from one draw to the next.
        val path = app.graphics.PathHelpers.newPath().apply { internalPath.addRect(10f, 10f, 30f, 20f, android.graphics.Path.Direction.CW) }
        val generic = app.foundation.BorderNode(1f, { _, _, _ -> app.graphics.GenericOutline(path) }, app.graphics.SolidColor(0L))
        // The same node is drawn twice, and the cache bitmap is read after each draw.
        val bitmaps = List(2) {
            ComposeLambda(10, generic).invoke(app.cache.CacheDrawScope(object : app.cache.DrawCacheParams {
                override fun getSize() = packFloats(100f, 50f)
                override fun getLayoutDirection() = l2.m_2.Ltr
            }, 2.75f))
            generic.cache.imageBitmap
        }
        assertSame(bitmaps[0], bitmaps[1])
    }
}
