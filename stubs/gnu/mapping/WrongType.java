// Stand-in for Kawa 1's gnu.mapping.WrongType: an argument of the wrong type given to a procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
    /**
     * argNo is the argument's position from 1, or a negative code such as -2 for a list's cell.
     */
    public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
        super("Argument " + (argNo > 0 ? "#" + argNo + " " : "") + "'" + argValue + "' to '" + procName
                + "' has wrong type", cause);
    }
}
