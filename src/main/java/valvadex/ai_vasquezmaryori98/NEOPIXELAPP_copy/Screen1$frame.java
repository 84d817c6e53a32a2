/*
 * Routes calls on Screen1's Kawa procedures to the code behind them: each apply method switches on
 * the ModuleMethod's selector and on how many arguments the call has, so one selector number may
 * appear in more than one apply method (5 takes one or two arguments). Selectors for Screen1
 * instance members go through $main, while the numbered lambdas are static and need no instance.
 * Java boolean results are boxed as the Boolean.TRUE or Boolean.FALSE objects, and void members
 * return null. A selector not handled at a given arity goes to ModuleBody's own apply method of
 * that arity.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module body behind Screen1's ModuleMethods. Each method's selector picks the Screen1 member or
 * lambda that it runs; $main is the form instance that the constructor hands in.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Every case that calls an instance member dereferences this field, so those selectors throw
     * NullPointerException while it is unset; the static lambda cases never read it.
     */
    Screen1 $main;

    /**
     * Zero-argument selectors: 18 and 20 to 56 are the thunks and the handlers that take no
     * argument, in the constructor's order.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.lambda2();
            // $define returns nothing, so the procedure's value is null.
            case 19:
                $main.$define();
                return null;
            case 20:
                return Screen1.lambda3();
            case 21:
                return Screen1.lambda4();
            case 22:
                return Screen1.lambda5();
            case 23:
                return Screen1.lambda6();
            case 24:
                return Screen1.lambda7();
            // The btlist picker's two handlers are instance methods, unlike the numbered lambdas
            // around them.
            case 25:
                return $main.btlist$BeforePicking();
            case 26:
                return $main.btlist$AfterPicking();
            case 27:
                return Screen1.lambda8();
            case 28:
                return Screen1.lambda9();
            case 29:
                return Screen1.lambda10();
            case 30:
                return Screen1.lambda11();
            case 31:
                return Screen1.lambda12();
            case 32:
                return Screen1.lambda13();
            // 33, 36 and 39 are absent from this switch because the slider handlers take the new
            // position as an argument and are served by apply1.
            case 34:
                return Screen1.lambda14();
            case 35:
                return Screen1.lambda15();
            case 37:
                return Screen1.lambda16();
            case 38:
                return Screen1.lambda17();
            case 40:
                return Screen1.lambda18();
            case 41:
                return Screen1.lambda19();
            case 42:
                return Screen1.lambda20();
            case 43:
                return Screen1.lambda21();
            case 44:
                return Screen1.lambda22();
            case 45:
                return Screen1.lambda23();
            case 46:
                return Screen1.lambda24();
            case 47:
                return Screen1.lambda25();
            case 48:
                return $main.Button1$Click();
            case 49:
                return Screen1.lambda26();
            case 50:
                return Screen1.lambda27();
            case 51:
                return Screen1.lambda28();
            case 52:
                return Screen1.lambda29();
            case 53:
                return Screen1.lambda30();
            case 54:
                return Screen1.lambda31();
            case 55:
                return Screen1.lambda32();
            case 56:
                return Screen1.lambda33();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Each argument is cast to the type the Screen1 member declares, so a wrong type throws
        // ClassCastException before the member runs.
        switch (moduleMethod.selector) {
            case 1:
                return $main.getSimpleName(arg);
            case 2:
                $main.onCreate((Bundle) arg);
                return null;
            case 3:
                $main.androidLogForm(arg);
                return null;
            // This is the one-argument form of selector 5; the two-argument form in apply2 passes
            // a second value on to lookupInFormEnvironment.
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg);
            case 7:
                return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg);
                return null;
            case 13:
                $main.sendError(arg);
                return null;
            case 14:
                $main.processException(arg);
                return null;
            case 33:
                return $main.RedSlider$PositionChanged(arg);
            case 36:
                return $main.GreenSlider$PositionChanged(arg);
            case 39:
                return $main.BlueSlider$PositionChanged(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            // Same procedure as selector 5 in apply1, reached when it is called with two
            // arguments.
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 9:
                $main.addToEvents(arg1, arg2);
                return null;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return null;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * The strings that Kawa passes to dispatchEvent and dispatchGenericEvent may be any
     * CharSequence; the event's arguments come as an array.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 15:
                // A null string stays null rather than becoming the text "null" through toString.
                return $main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(),
                        arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Only the Boolean.FALSE object itself reads as false for the third argument;
                // null, any other object and even a separately made false Boolean read as true.
                $main.dispatchGenericEvent((Component) arg1, arg2 == null ? null : arg2.toString(),
                        arg3 != Boolean.FALSE, (Object[]) arg4);
                return null;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
