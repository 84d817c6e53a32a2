/*
 * Checks Screen1's Bluetooth List picker end to end through Robolectric. Each test pairs devices,
 * starts the screen through its launch intent and clicks the picker's view. It then reads the
 * alert dialog that lists the devices, the picker's Selection after a pick, and the connection
 * state of Robolectric's shared socket. Permission to connect is granted first, except in the test
 * that checks its absence.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bluetooth List offers the paired devices, and picking one connects to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothTest {
    /**
     * Each entry is an address, a space and a name, in the order that tapBluetoothList pairs them.
     */
    private static final String[] DEVICES = {"00:11:22:33:44:55 Strip", "66:77:88:99:AA:BB Desk lamp"};

    private Screen1 tapBluetoothList() throws Exception {
        // Devices must be paired before the screen starts, because the click below reads them.
        Screens.pair("00:11:22:33:44:55", "Strip", "66:77:88:99:AA:BB", "Desk lamp");
        Screen1 screen = Screens.start();
        Screens.view(screen.btlist).performClick();
        return screen;
    }

    @Test
    public void tapOffersThePairedDevices() throws Exception {
        Screens.grantBluetoothConnect();
        tapBluetoothList();

        assertArrayEquals(DEVICES, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void pickingADeviceConnectsToIt() throws Exception {
        Screens.grantBluetoothConnect();
        Screen1 screen = tapBluetoothList();

        // Item 1 is the desk lamp; after the pick, Selection is expected to read "true", not the
        // picked text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertEquals("true", screen.btlist.Selection());
        assertTrue(Screens.socket().isConnected());
    }

    @Test
    public void aConnectionThatFailsReadsFalse() throws Exception {
        Screens.grantBluetoothConnect();
        // Robolectric's socket fails to connect, with this exception, once it is closed.
        BluetoothSocket socket = Screens.socket();
        shadowOf(socket).setConnectException(new IOException("device did not answer"));
        socket.close();
        Screen1 screen = tapBluetoothList();

        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertEquals("false", screen.btlist.Selection());
        assertFalse(socket.isConnected());
    }

    /**
     * The PermissionException of a component's handler goes to the form's PermissionDenied, which
     * names the permission; the picker still opens.
     */
    @Test
    public void withoutThePermissionTheUserIsToldWhichOne() throws Exception {
        // No permission is granted in this test, so listing the devices is refused.
        Screen1 screen = tapBluetoothList();

        assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.BLUETOOTH_CONNECT"));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker opens with no items even though two devices are paired.
        assertEquals(0, shadowOf(picker).getItems().length);
        assertFalse(screen.isFinishing());
    }
}
