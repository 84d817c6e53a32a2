// Stand-in for Kawa 1's gnu.expr.ModuleMethod: a procedure whose body is a ModuleBody's case for its selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    /**
     * The fewest arguments in the low 12 bits; the most above them, or -1 for no limit.
     */
    protected final int numArgs;
    private final Object name;
    private Map<Object, Object> properties;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public synchronized void setProperty(Object key, Object value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Any number of arguments is passed on to the module here, and numArgs is never checked;
        // Kawa's ModuleMethod rejects a wrong argument count with WrongArguments.
        return module.applyN(this, args);
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "" : name) + ">";
    }
}
