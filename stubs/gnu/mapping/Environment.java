// Stand-in for Kawa 1's gnu.mapping.Environment: a named table of symbol bindings.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    protected Environment(String name) {
        this.name = name;
    }

    /**
     * Each call makes a new, empty environment.
     */
    public static Environment make(String name) {
        return new Environment(name);
    }

    public synchronized boolean isBound(Symbol key) {
        return bindings.containsKey(key);
    }

    /**
     * An unbound name is an error, as in Kawa.
     */
    public synchronized Object get(Symbol key) {
        // This throws IllegalStateException, where Kawa throws UnboundLocationException.
        if (!bindings.containsKey(key)) {
            throw new IllegalStateException("unbound location " + key);
        }
        return bindings.get(key);
    }

    public synchronized void put(Symbol key, Object newValue) {
        bindings.put(key, newValue);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
