/*
 * Starts Screen1 through its launch intent and checks what creation built. It checks the title and
 * action bar, and that every component field is the same object the form environment binds under
 * its name. It also checks the text and colours of the picker, the button and the red slider, and
 * the ball's grey before any move. It then draws the whole window and writes it out as a PNG.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import gnu.mapping.SimpleSymbol;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screen1 opens, as Android starts the launcher activity, with its screen built. Also the
 * README's start command: it saves what the screen shows to target/Screen1.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    private static final String[] COMPONENT_NAMES = {"HorizontalArrangement1", "btlist", "HorizontalArrangement2",
            "VerticalArrangement1", "RedSlider", "GreenSlider", "BlueSlider", "HorizontalArrangement3",
            "HorizontalArrangement4", "HorizontalArrangement5", "Button1", "HorizontalArrangement6", "Canvas1",
            "Ball1", "BTCI"};

    @Test
    public void startShowsTheScreen() throws Exception {
        Screen1 screen = Screens.start();

        assertEquals("Change the Color!", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        for (String name : COMPONENT_NAMES) {
            // getField finds public fields only, so each listed name must be a public field of
            // Screen1.
            Object component = Screen1.class.getField(name).get(screen);
            assertSame(name, component,
                    screen.lookupInFormEnvironment((SimpleSymbol) new SimpleSymbol(name).readResolve()));
        }
        TextView picker = (TextView) Screens.view(screen.btlist);
        assertEquals("Bluetooth List", picker.getText().toString());
        assertTrue(picker.getTypeface().isBold());
        assertEquals(18f, picker.getTextSize(), 0.01f);
        TextView button = (TextView) Screens.view(screen.Button1);
        assertEquals("Set Color", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(0xFFEEAEE4, ((ColorDrawable) button.getBackground()).getColor());
        assertEquals(30f, screen.RedSlider.ThumbPosition(), 0f);
        assertEquals(Color.RED, ((SeekBar) Screens.view(screen.RedSlider)).getProgressTintList().getDefaultColor());

        // The decor view is drawn at its laid-out size, so the picture covers the whole window.
        Bitmap picture = Screens.draw(screen.getWindow().getDecorView());
        assertEquals(0xFFCCCCCC, Screens.pixelAt(screen.Canvas1, 62, 50));
        // FileOutputStream creates no directories, so this throws unless target already exists.
        try (OutputStream out = new FileOutputStream("target/Screen1.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
