// Stand-in for Kawa 1's gnu.kawa.reflect.SlotSet: (set-field! object name value), writing a public field.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    /**
     * args are the object, the field's name and the new value.
     */
    @Override
    public Object applyN(Object[] args) throws Exception {
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return null;
    }
}
