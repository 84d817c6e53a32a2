// Stand-in for Kawa 1's gnu.kawa.reflect.SlotGet: (field object name), reading a public field.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    /**
     * args are the object and the field's name.
     */
    @Override
    public Object applyN(Object[] args) throws Exception {
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
