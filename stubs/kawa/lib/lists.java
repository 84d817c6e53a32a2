// Stand-in for Kawa 1's kawa.lib.lists: the list procedures that the screens call.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    /**
     * A new list with the elements of list in reverse order; list itself is left as it is.
     */
    public static LList reverse(LList list) {
        LList result = LList.Empty;
        for (Object element : list) {
            result = new Pair(element, result);
        }
        return result;
    }

    /**
     * Takes cdr count times, then car.
     */
    private static Object nth(Object list, int count) {
        for (int i = 0; i < count; i++) {
            list = ((Pair) list).getCdr();
        }
        return ((Pair) list).getCar();
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // A non-pair argument, or a list too short for cadr, caddr or cadddr, ends in a bare
        // ClassCastException here; Kawa reports it as WrongType.
        switch (method.selector) {
            case 1:
                return nth(arg1, 0);
            case 2:
                return ((Pair) arg1).getCdr();
            case 3:
                return nth(arg1, 1);
            case 4:
                return nth(arg1, 2);
            case 5:
                return nth(arg1, 3);
            default:
                return super.apply1(method, arg1);
        }
    }
}
