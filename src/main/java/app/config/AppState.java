/*
 * Holds one process-wide online flag, false at start and settable by any code.
 */
package app.config;

public class AppState {
    public static boolean online = false;
}
