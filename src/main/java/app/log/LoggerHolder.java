/*
 * Static, swappable logger reference starting as DefaultLogger; setLogger replaces it for all
 * later getLogger calls.
 */
package app.log;

/**
 * 日志
 */
public final class LoggerHolder {
    private static Logger logger = new DefaultLogger();

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        LoggerHolder.logger = logger;
    }
}
