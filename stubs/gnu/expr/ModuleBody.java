// Stand-in for Kawa 1's gnu.expr.ModuleBody: the compiled body of a module, which runs each of its
// ModuleMethods by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /**
     * Checks the count against the method's arity, then hands on to the fixed-arity case.
     */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        int min = method.numArgs & 0xFFF;
        int max = method.numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("call to " + method + " has wrong number of arguments ("
                    + args.length + ")");
        }
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 3:
                return apply3(method, args[0], args[1], args[2]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw noCase(method);
        }
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw noCase(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw noCase(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw noCase(method);
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw noCase(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noCase(method);
    }

    private static RuntimeException noCase(ModuleMethod method) {
        return new IllegalStateException("no body for selector " + method.selector + " of " + method);
    }

    /**
     * Ends a module's run: puts the saved consumer back, then rethrows what the run threw.
     */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer save) {
        // Kawa's runCleanup first runs the context until done when nothing was thrown, and wraps a
        // checked throwable in WrappedException; this stub skips that run and rethrows any
        // throwable as it is.
        ctx.consumer = save;
        if (th != null) {
            ModuleBody.<RuntimeException>sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
