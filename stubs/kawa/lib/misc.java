// Stand-in for Kawa 1's kawa.lib.misc: symbol conversions and force.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
    /**
     * The interned symbol of that name.
     */
    public static SimpleSymbol string$To$Symbol(CharSequence string) {
        return (SimpleSymbol) new SimpleSymbol(string.toString()).readResolve();
    }

    public static String symbol$To$String(Symbol symbol) {
        return symbol.getName();
    }

    /**
     * The value of a promise; anything else is its own value.
     */
    public static Object force(Object arg) throws Throwable {
        return arg instanceof Promise ? ((Promise) arg).force() : arg;
    }
}
