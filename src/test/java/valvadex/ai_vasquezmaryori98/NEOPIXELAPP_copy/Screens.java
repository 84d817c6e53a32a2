/*
 * Helpers that the test classes share to drive Screen1 under Robolectric as a user would. start
 * finds the launcher activity through the package manager and runs it through setup. view reaches
 * a component's Android view through ViewComponent's view field, and draw, pixelAt and move build
 * on it. pair, adapter and socket work on Robolectric's Bluetooth shadows; socket returns the same
 * socket that BluetoothClient's connections get, so tests can read what was written or make
 * connecting fail.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;

import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.ViewComponent;

import gnu.mapping.SimpleSymbol;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Test helpers: starting Screen1 as Android does, reaching, drawing and moving component views, and the
 * paired devices that Robolectric's Bluetooth shadows stand for.
 */
final class Screens {
    private Screens() {}

    /**
     * Starts the activity that the manifest names as the launcher, through its launch intent.
     */
    static Screen1 start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest names a different launcher activity, the cast below fails with
        // ClassCastException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible, so the
        // screen is built and laid out when this returns.
        return (Screen1) Robolectric.buildActivity(activity, launch).setup().get();
    }

    static View view(ViewComponent component) throws ReflectiveOperationException {
        // The field is looked up on ViewComponent itself, so it must be declared there and not in
        // a subclass.
        Field view = ViewComponent.class.getDeclaredField("view");
        view.setAccessible(true);
        return (View) view.get(component);
    }

    static Bitmap draw(View view) {
        // The bitmap takes the view's laid-out size. A view not yet laid out has zero width or
        // height, and then createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The colour that the component's view shows at x, y.
     */
    static int pixelAt(ViewComponent component, int x, int y) throws ReflectiveOperationException {
        return draw(view(component)).getPixel(x, y);
    }

    /**
     * Moves the slider's thumb to the position as the user's finger does.
     */
    static void move(Slider slider, float position) throws ReflectiveOperationException {
        SeekBar bar = (SeekBar) view(slider);
        // Adds the rounded difference between the wanted and the current thumb position to the
        // progress, so one progress step counts as one position unit. For example, going from
        // thumb 30 to 60.4 adds 30 to the progress.
        int progress = bar.getProgress() + Math.round(position - slider.ThumbPosition());
        bar.setProgress(progress);
        // Calls the listener directly with fromUser true, as a touch would report it, so that the
        // slider's position-changed path runs.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    static void grantBluetoothConnect() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * Pairs devices given as address and name, in turn.
     */
    static void pair(String... addressesAndNames) {
        LinkedHashSet<BluetoothDevice> devices = new LinkedHashSet<>();
        // Steps through the arguments as address and name pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing last name.
        for (int i = 0; i < addressesAndNames.length; i += 2) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance(addressesAndNames[i]);
            shadowOf(device).setName(addressesAndNames[i + 1]);
            devices.add(device);
        }
        // The LinkedHashSet keeps the argument order, which the picker's list follows; the call
        // replaces any devices paired before.
        shadowOf(adapter()).setBondedDevices(devices);
    }

    static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    /**
     * The socket that Robolectric hands out for every RFCOMM connection.
     */
    static BluetoothSocket socket() throws Exception {
        // Uses the serial-port UUID that BluetoothClient also connects with.
        return ShadowBluetoothDevice.newInstance("00:00:00:00:00:00")
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }
}
