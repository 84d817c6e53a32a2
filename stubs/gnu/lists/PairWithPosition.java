// Stand-in for Kawa 1's gnu.lists.PairWithPosition: a cons cell made from source text. The position
// only serves Kawa's error reports, which these stand-ins do not make, so it is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    public PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}
