/*
 * Checks Screen1's colour flow. The sliders repaint the ball, which the test reads back by drawing
 * the canvas view to a bitmap. Set Color writes the three slider values to the Bluetooth socket,
 * which the test reads back from Robolectric's output sink. startConnected must run before any
 * send succeeds: it grants the permission, pairs one device and picks it, so the screen holds a
 * connection.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The sliders preview the colour on the ball, and Set Color sends it to the device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorTest {
    private Screen1 startConnected() throws Exception {
        Screens.grantBluetoothConnect();
        Screens.pair("00:11:22:33:44:55", "Strip");
        Screen1 screen = Screens.start();
        Screens.view(screen.btlist).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return screen;
    }

    private static int ballColor(Screen1 screen) throws Exception {
        // Ball1 has radius 50 at x 12, y 0, so its centre is at 62, 50.
        return Screens.pixelAt(screen.Canvas1, 62, 50);
    }

    /**
     * Fails unless exactly count bytes are already waiting, so the caller must pass the expected
     * text's byte length.
     */
    private static String received(int count) throws Exception {
        InputStream sink = shadowOf(Screens.socket()).getOutputStreamSink();
        byte[] bytes = new byte[count];
        assertEquals(count, sink.read(bytes));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void movingASliderRepaintsTheBall() throws Exception {
        Screen1 screen = startConnected();

        Screens.move(screen.GreenSlider, 60);
        Screens.move(screen.BlueSlider, 20);
        // Red stays at its starting thumb position of 30, which the screen sets; only green and
        // blue were moved.
        assertEquals(Color.argb(255, 30, 60, 20), ballColor(screen));

        // A move of one unit must show in the ball too: green goes from 60 to 61.
        Screens.move(screen.GreenSlider, 61);
        assertEquals(Color.argb(255, 30, 61, 20), ballColor(screen));
    }

    @Test
    public void setColorSendsTheThreeValues() throws Exception {
        Screen1 screen = startConnected();
        Screens.move(screen.GreenSlider, 60);
        Screens.move(screen.BlueSlider, 20);

        Screens.view(screen.Button1).performClick();

        // "[30,60,20]" is ten ASCII characters, so it is ten bytes.
        assertEquals("[30,60,20]", received(10));
    }

    /**
     * SendText's YailRuntimeError reaches processException, whose alert takes its title from the
     * error type; its button ends the screen.
     */
    @Test
    public void setColorBeforeConnectingShowsTheError() throws Exception {
        Screen1 screen = Screens.start();

        Screens.view(screen.Button1).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bluetooth Error", shadowOf(alert).getTitle().toString());
        assertEquals("Not connected to a Bluetooth device.", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets pending main-looper work run, so that isFinishing reflects the button's click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Screen1 turns DisconnectOnError on, so a failed write also ends the connection.
     */
    @Test
    public void aFailedSendDisconnects() throws Exception {
        Screen1 screen = startConnected();
        // Closing the sink makes the next write on the socket fail with an IOException.
        shadowOf(Screens.socket()).getOutputStreamSink().close();

        Screens.view(screen.Button1).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Could not send text"));

        // The second press finds no socket, which shows that the first failure disconnected.
        Screens.view(screen.Button1).performClick();
        assertEquals("Not connected to a Bluetooth device.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
