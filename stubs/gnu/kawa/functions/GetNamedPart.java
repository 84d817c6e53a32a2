// Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart: (object:name), the named method of an object
// as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    /**
     * args are the object and the method's name; the result calls that public method.
     */
    @Override
    public Object applyN(Object[] args) {
        Object container = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                return invoke(container, name, callArgs);
            }
        };
    }

    /**
     * Picks the public method of that name and argument count whose parameters take the arguments,
     * numbers converted to the parameter's primitive type. What the method throws is rethrown as it is.
     */
    static Object invoke(Object target, String name, Object[] args) throws Throwable {
        // Overloads are tried in the order getMethods returns them, which Java leaves unspecified,
        // and the first whose parameters take the arguments wins; Kawa picks the most specific
        // applicable method instead.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] converted = convert(method.getParameterTypes(), args);
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + target.getClass().getSimpleName()
                + " takes " + args.length + " such arguments");
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg instanceof Number && type.isPrimitive() && type != boolean.class && type != char.class) {
                Number number = (Number) arg;
                converted[i] = type == int.class ? (Object) number.intValue()
                        : type == long.class ? (Object) number.longValue()
                        : type == float.class ? (Object) number.floatValue()
                        : type == double.class ? (Object) number.doubleValue()
                        : type == short.class ? (Object) number.shortValue() : (Object) number.byteValue();
            } else if (type == boolean.class ? arg instanceof Boolean : arg == null || type.isInstance(arg)) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
