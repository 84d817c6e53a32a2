// Stand-in for Kawa 1's kawa.standard.require: finds the running instance of a module class.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /**
     * The registered instance of the class, made and registered first if there is none.
     */
    public static synchronized Object find(String className) {
        Object instance = ModuleInfo.find(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load module " + className, e);
            }
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
