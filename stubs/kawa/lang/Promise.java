// Stand-in for Kawa 1's kawa.lang.Promise: (delay expression), a thunk whose value is computed once.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    /**
     * The first call runs the thunk; later calls give the same value without running it again.
     */
    public synchronized Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
