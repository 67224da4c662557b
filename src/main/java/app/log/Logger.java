/*
 * One method per log level, each returning an int; v has no Throwable overload and wtf exists only
 * with one.
 */
package app.log;

public interface Logger {

    int v(String tag, String msg);

    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int wtf(String tag, String msg, Throwable tr);

}
