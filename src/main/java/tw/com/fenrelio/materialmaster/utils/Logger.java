package tw.com.fenrelio.materialmaster.utils;

/**
 * Every call is a no-op, so log messages and the string building that feeds them have no visible
 * output.
 */
public class Logger {

    // Intentionally empty: logging is disabled.
    public static void log(String tag, String message) {
    }
}
