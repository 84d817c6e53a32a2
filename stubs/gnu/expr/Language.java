// Stand-in for Kawa 1's gnu.expr.Language: the language whose rules running code follows.
package gnu.expr;

public abstract class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    /**
     * Makes lang the current thread's language.
     */
    public static void setDefaults(Language lang) {
        // Kawa's setDefaults also makes lang the global default language, while this stub sets
        // only a value for the calling thread.
        current.set(lang);
    }
}
