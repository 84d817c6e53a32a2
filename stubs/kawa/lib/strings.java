// Stand-in for Kawa 1's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    /**
     * string-append as a procedure of any number of strings.
     */
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    /**
     * A new string of the given strings one after another.
     */
    public static FString stringAppend(Object... args) {
        StringBuilder result = new StringBuilder();
        for (Object arg : args) {
            result.append((CharSequence) arg);
        }
        return new FString(result.toString());
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
    }
}
