/*
 * Drives Screen1's dispatch directly. Tests start the screen, then rebind a handler name in the
 * form environment to a recording Handler. Then dispatchEvent, a slider move or the REPL channel
 * reaches the test's procedure instead of the compiled one. The tests check what each kind of
 * handler failure leads to (nothing, an alert or a log line), and that a name registered for
 * delegation but not bound stays silent. They also check that a generic any$Slider handler runs
 * after the slider's own handler. One test builds the screen with the runtime's REPL flag set, and
 * restores the flag in a finally block so that later tests build the usual way.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The REPL build, and the rules of Screen1's event dispatch that every part of the screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchTest {
    /**
     * A handler that records its arguments, then throws what it is given, if anything.
     */
    private static class Handler extends Procedure {
        /**
         * Holds one entry per call, with that call's arguments in order.
         */
        final List<List<Object>> calls = new ArrayList<>();
        private final RuntimeException failure;

        Handler(RuntimeException failure) {
            this.failure = failure;
        }

        @Override
        public Object applyN(Object[] args) {
            calls.add(Arrays.asList(args));
            // Throws the same exception object on every call; a null failure makes the handler
            // return null normally.
            if (failure != null) {
                throw failure;
            }
            return null;
        }
    }

    /**
     * Binding under an existing handler's name, such as Button1$Click, replaces the compiled
     * handler on this screen. The Handler is returned so the test can read its calls.
     */
    private static Handler bind(Screen1 screen, String name, RuntimeException failure) {
        Handler handler = new Handler(failure);
        screen.addToFormEnvironment(Screens.symbol(name), handler);
        return handler;
    }

    @Test
    public void theReplBuildsTheSameScreen() throws Exception {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Screen1 screen;
        try {
            screen = Screens.start();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        assertEquals("Change the Color!", screen.getTitle().toString());
        assertSame(screen.Ball1, screen.lookupInFormEnvironment(Screens.symbol("Ball1")));
        assertEquals(30f, screen.RedSlider.ThumbPosition(), 0f);
        // 0xFFCCCCCC is what the ball's centre shows before any slider moves, the same value
        // Screen1Test checks after a normal start.
        assertEquals(0xFFCCCCCC, Screens.pixelAt(screen.Canvas1, 62, 50));
        Screens.move(screen.BlueSlider, 20);
        assertEquals(Color.argb(255, 30, 30, 20), Screens.pixelAt(screen.Canvas1, 62, 50));
    }

    @Test
    public void sendErrorGoesToTheReplChannel() throws Throwable {
        Screen1 screen = Screens.start();

        screen.send$Mnerror.apply1("lost the REPL");

        assertTrue(ShadowLog.getLogsForTag("RetValManager").get(0).msg.contains("lost the REPL"));
    }

    @Test
    public void stopBlocksExecutionEndsTheHandlerQuietly() throws Exception {
        Screen1 screen = Screens.start();
        Handler handler = bind(screen, "Button1$Click", new StopBlocksExecution());

        // dispatchEvent returns false when the handler throws, and the handler still ran exactly
        // once.
        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        assertEquals(1, handler.calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anyOtherFailureShowsTheRuntimeErrorAlert() throws Exception {
        Screen1 screen = Screens.start();
        bind(screen, "Button1$Click", new IllegalStateException("blocks broke"));

        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("blocks broke", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * The form's own PermissionNeeded handler failing for want of a permission is an error, not a
     * denial.
     */
    @Test
    public void permissionNeededOfTheFormShowsTheAlert() throws Exception {
        Screen1 screen = Screens.start();
        bind(screen, "Screen1$PermissionNeeded", new PermissionException("android.permission.CAMERA"));

        screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]);

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("android.permission.CAMERA"));
        // No toast appears, so the denial path that BluetoothTest sees did not run.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNameNoLongerBoundIsUnregistered() throws Exception {
        Screen1 screen = Screens.start();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "PositionChanged");

        // This first move dispatches to Ghost while the name is unbound. The test expects that to
        // drop the registration, so the later binding and move reach nothing.
        Screens.move(screen.GreenSlider, 40);
        screen.addToFormEnvironment(Screens.symbol("Ghost"), screen.GreenSlider);
        Handler handler = bind(screen, "Ghost$PositionChanged", null);
        Screens.move(screen.GreenSlider, 50);

        assertEquals(0, handler.calls.size());
    }

    @Test
    public void aGenericHandlerRunsAfterTheSlidersOwn() throws Exception {
        Screen1 screen = Screens.start();
        List<Integer> ballColors = new ArrayList<>();
        Handler handler = new Handler(null) {
            @Override
            public Object applyN(Object[] args) {
                try {
                    ballColors.add(Screens.pixelAt(screen.Canvas1, 62, 50));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                return super.applyN(args);
            }
        };
        screen.addToFormEnvironment(Screens.symbol("any$Slider$PositionChanged"), handler);

        Screens.move(screen.GreenSlider, 60);

        // The generic handler receives the component, Boolean.FALSE and the new position as a
        // float.
        assertEquals(Arrays.asList(screen.GreenSlider, Boolean.FALSE, 60f), handler.calls.get(0));
        // Exactly one colour is recorded, and it is already the colour for green 60. So the
        // slider's own handler repainted the ball before the generic one ran.
        assertEquals(Arrays.asList(Color.argb(255, 30, 60, 30)), ballColors);
    }
}
