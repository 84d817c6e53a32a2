// Stand-in for the component runtime's Ball: a filled circle on a Canvas, with X and Y its left and top edge.
package com.google.appinventor.components.runtime;

import android.graphics.Paint;

/**
 * Unlike the real Ball, a sprite that moves and raises touch and collision events, this stub only
 * draws.
 */
public class Ball implements Component {
    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius = 5;
    private double x;
    private double y;

    public Ball(Canvas canvas) {
        this.canvas = canvas;
        canvas.addBall(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return canvas.getDispatchDelegate();
    }

    public void PaintColor(int argb) {
        paint.setColor(argb);
        canvas.view.invalidate();
    }

    public void Radius(int newRadius) {
        radius = newRadius;
        canvas.view.invalidate();
    }

    public void X(double newX) {
        x = newX;
        canvas.view.invalidate();
    }

    public void Y(double newY) {
        y = newY;
        canvas.view.invalidate();
    }

    void draw(android.graphics.Canvas drawing) {
        drawing.drawCircle((float) (x + radius), (float) (y + radius), radius, paint);
    }
}
