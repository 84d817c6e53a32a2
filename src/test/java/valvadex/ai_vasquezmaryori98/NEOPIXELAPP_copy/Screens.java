package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.appinventor.components.runtime.ViewComponent;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: starting Screen1 as Android does, and reaching and drawing component views.
 */
final class Screens {
    private Screens() {}

    /**
     * Starts the activity that the manifest names as the launcher, through its launch intent.
     */
    static Screen1 start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        return (Screen1) Robolectric.buildActivity(activity, launch).setup().get();
    }

    static View view(ViewComponent component) throws ReflectiveOperationException {
        Field view = ViewComponent.class.getDeclaredField("view");
        view.setAccessible(true);
        return (View) view.get(component);
    }

    static Bitmap draw(View view) {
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
}
