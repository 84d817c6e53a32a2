// Stand-in for Kawa 1's gnu.kawa.functions.Format: Common Lisp style formatting, here the ~A and ~~ directives.
package gnu.kawa.functions;

public class Format {
    /**
     * args[argOffset] is the format string and the rest fill its directives in turn.
     */
    public static String formatToString(int argOffset, Object... args) {
        String format = args[argOffset].toString();
        StringBuilder out = new StringBuilder();
        int next = argOffset + 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c != '~' || i + 1 == format.length()) {
                out.append(c);
                continue;
            }
            char directive = format.charAt(++i);
            if (directive == 'A' || directive == 'a') {
                out.append(args[next++]);
            } else if (directive == '~') {
                out.append('~');
            } else {
                // Only ~A and ~~ are handled; any other directive, such as ~S or ~D, throws here,
                // where Kawa's Format formats it.
                throw new IllegalArgumentException("unsupported format directive ~" + directive);
            }
        }
        return out.toString();
    }
}
