/*
 * Base class for drawable content: subclasses supply the size, alpha handling and drawContent.
 * draw wraps drawContent with alpha caching, layout direction tracking and a temporary inset of
 * the drawing area that is always undone.
 */
package painter;

import l2.m_2;

import p1.i0_2;

import x0.f;

public abstract class Painter {
    public float alpha = 1.0F;
    public f colorFilter;

   public m_2 layoutDirection;
    public abstract void applyAlpha(float alpha);

    public abstract long getSize();

    public abstract void drawContent(i0_2 drawScope);

   public Painter() {
      layoutDirection = m_2.Ltr;
    }


    /**
     * Here size packs two float bit patterns, width in the upper half and height in the lower.
     */
    public final void draw(float alpha, long size, i0_2 drawScope) {
        z0.b_2 scope = drawScope.d;
        float currentAlpha = this.alpha;
        // applyAlpha runs only when the value changes, so repeated draws at the same alpha do not
        // call it again.
        if (currentAlpha != alpha) {
            this.applyAlpha(alpha);
            this.alpha = alpha;
        }

   m_2 direction = drawScope.getLayoutDirection();
      if (layoutDirection != direction) {
     layoutDirection = direction;
      }


      float scopeWidth = Float.intBitsToFloat((int) (scope.c() >> 32));
      int widthBits = (int) (size >> 32);
      // The inset is the scope size minus the requested size, so a 300 by 200 scope with size 100
      // by 50 gives dx 200 and dy 150.
      float dx = scopeWidth - Float.intBitsToFloat(widthBits);
      float scopeHeight = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
      int heightBits = (int) (size & 4294967295L);
      float dy = scopeHeight - Float.intBitsToFloat(heightBits);
      // Limit the drawing area to the given size while the content draws
        ((t0.b_2) scope.e.e).a(0.0F, 0.0F, dx, dy);
        // Nothing is drawn when alpha is zero or less or when either size dimension is not
        // positive, but the inset is still undone.
        if (alpha > 0.0F) {
            try {
                if (Float.intBitsToFloat(widthBits) > 0.0F && Float.intBitsToFloat(heightBits) > 0.0F) {
                    this.drawContent(drawScope);
                }
            } catch (Throwable e) {
                ((t0.b_2) scope.e.e).a(-0.0F, -0.0F, -dx, -dy);
                throw e;
            }
        }
        ((t0.b_2) scope.e.e).a(-0.0F, -0.0F, -dx, -dy);

    }
}
