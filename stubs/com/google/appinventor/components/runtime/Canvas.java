// Stand-in for the component runtime's Canvas: a view that draws the balls placed on it.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Canvas extends ViewComponent {
    public Canvas(ViewContainer container) {
        super(container, new Surface(container.form()));
    }

    void addBall(Ball ball) {
        ((Surface) view).balls.add(ball);
        view.invalidate();
    }

    private static class Surface extends View {
        final List<Ball> balls = new ArrayList<>();

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            for (Ball ball : balls) {
                ball.draw(canvas);
            }
        }
    }
}
