// Stand-in for Kawa 1's gnu.kawa.reflect.Invoke: (make class args...), a new instance of a named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    /**
     * args[0] names the class; the rest go to its public constructor whose parameters take them.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != args.length - 1) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < parameters.length; i++) {
                // A primitive parameter never matches, because isInstance is false for primitive
                // classes, so a constructor taking an int is passed over; Kawa's make converts
                // numbers for such parameters.
                fits &= args[i + 1] == null || parameters[i].isInstance(args[i + 1]);
            }
            if (fits) {
                try {
                    Object[] constructorArgs = new Object[parameters.length];
                    System.arraycopy(args, 1, constructorArgs, 0, parameters.length);
                    return constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + (args.length - 1)
                + " such arguments");
    }
}
