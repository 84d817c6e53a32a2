// Stand-in for the YAIL runtime module (com.google.youngandroid.runtime) that generated screens call:
// component lookup by name, coerced property and method calls, the list and colour primitives, and the
// building of components one at a time for the REPL.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /**
     * FALSE in a packaged app; anything else means the screen is built by the REPL.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /**
     * The form whose environment component names are looked up in.
     */
    public static Object $Stthis$Mnform$St = null;
    public static final ModuleMethod yail$Mnround = new ModuleMethod($instance, 1, "yail-round", 4097);
    public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 2, "make-color", 4097);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 3, "make-yail-list", -4096);
    /**
     * What a coercion gives when the value cannot take the type.
     */
    private static final Object NOT_COERCIBLE = new Object();

    /**
     * The module's top level: points the runtime at the form being created.
     */
    @Override
    public void run() {
        setThisForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Form thisForm() {
        return (Form) $Stthis$Mnform$St;
    }

    /**
     * The component bound under the name in the current form's environment; the form's own name
     * stands for the form.
     */
    private static Object lookupComponent(Object name) {
        Form form = thisForm();
        Object component = form.lookupInFormEnvironment((Symbol) name, Boolean.FALSE);
        if (component != Boolean.FALSE) {
            return component;
        }
        if (name.toString().equals(form.getClass().getSimpleName())) {
            return form;
        }
        throw new YailRuntimeError("There is no component named " + name + ".", "Runtime Error");
    }

    private static Object invoke(Object component, Object name, Object... args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(component, name)).applyN(args);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object propValue,
            Object propType) throws Throwable {
        Object value = coerce(propValue, propType);
        if (value == NOT_COERCIBLE) {
            throw new YailRuntimeError("Property setter " + component + "." + propName + " was expecting a "
                    + propType + ", but was given " + propValue + ".", "Bad property value");
        }
        return invoke(lookupComponent(component), propName, value);
    }

    public static Object getProperty$1(Object component, Object propName) throws Throwable {
        return sanitizeComponentData(invoke(lookupComponent(component), propName));
    }

    /**
     * Each argument is coerced to its type in argTypes first.
     */
    public static Object callComponentMethod(Object component, Object methodName, Object args, Object argTypes)
            throws Throwable {
        Object[] coerced = coerceArgs(args, argTypes, component + "." + methodName);
        return sanitizeComponentData(invoke(lookupComponent(component), methodName, coerced));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, argTypes, name));
    }

    private static Object[] coerceArgs(Object args, Object argTypes, Object operation) {
        List<Object> coerced = new ArrayList<>();
        Iterator<Object> types = ((LList) argTypes).iterator();
        for (Object arg : (LList) args) {
            Object value = coerce(arg, types.next());
            if (value == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
                        + toText(args), "Bad arguments to " + operation);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    /**
     * Java values from components as the blocks see them: collections become lists and strings
     * plain strings.
     */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Collection) {
            // A collection becomes a plain Kawa list here, while the runtime's
            // sanitize-component-data turns it into a YailList.
            return LList.makeList(((Collection<?>) data).toArray(), 0);
        }
        return data instanceof CharSequence ? data.toString() : data;
    }

    /**
     * The value as the type number, text, boolean, list or any, or NOT_COERCIBLE.
     */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NOT_COERCIBLE;
                } catch (NumberFormatException e) {
                    return NOT_COERCIBLE;
                }
            case "text":
                return toText(value);
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            case "list":
                value = sanitizeComponentData(value);
                return value instanceof LList ? value : NOT_COERCIBLE;
            default:
                return value;
        }
    }

    /**
     * A whole number has no ".0"; a list follows the form's ShowListsAsJson.
     */
    private static String toText(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? String.valueOf((long) number)
                    : String.valueOf(number);
        }
        if (!(value instanceof LList)) {
            return String.valueOf(value);
        }
        boolean json = thisForm().ShowListsAsJson();
        StringBuilder text = new StringBuilder(json ? "[" : "(");
        for (Object element : (LList) value) {
            text.append(text.length() > 1 ? (json ? "," : " ") : "");
            text.append(json && element instanceof CharSequence ? quote(element.toString()) : toText(element));
        }
        return text.append(json ? ']' : ')').toString();
    }

    private static String quote(String string) {
        return '"' + string.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /**
     * Rounds halves to the even neighbour, as Scheme's round does.
     */
    private static Object yailRound(Object number) {
        return (long) Math.rint(((Number) number).doubleValue());
    }

    /**
     * A list of red, green, blue and an optional alpha (255 when left out), each 0 to 255, as ARGB.
     */
    private static Object makeColor(Object components) {
        int[] argb = {255, 0, 0, 0};
        int index = 1;
        for (Object component : (LList) components) {
            argb[index++ % 4] = ((Number) coerce(component, "number")).intValue() & 0xFF;
        }
        return argb[0] << 24 | argb[1] << 16 | argb[2] << 8 | argb[3];
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                return yailRound(arg1);
            case 2:
                return makeColor(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // This stub returns a plain Kawa list, while the runtime's make-yail-list returns a
        // YailList, which carries a *list* marker ahead of its elements.
        return method.selector == 3 ? LList.makeList(args, 0) : super.applyN(method, args);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object object) {
        thisForm().addToFormEnvironment(name, object);
    }

    /**
     * Makes the component in its container at once, puts it in the form's field and environment
     * under its name, sets its properties with the thunk, then initializes it.
     */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initPropsThunk) throws Throwable {
        Form form = thisForm();
        Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        ((Procedure) initPropsThunk).apply0();
        form.callInitialize(component);
        return component;
    }
}
