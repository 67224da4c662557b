/*
 * Maps java.util.logging levels onto android.util.Log priorities and writes every message under
 * one fixed tag. A static check runs once, when the class loads, to record whether
 * android.util.Log can be found. Callers can read that result through isAndroidLogAvailable. Both
 * log methods convert the level to a priority and skip Level.OFF.
 */
package androidlog;

import android.util.Log;

import java.util.logging.Level;

import logging.Logger;

/**
 * {@link Logger} implementation backed by {@code android.util.Log}.
 */
public class AndroidLogger implements Logger {

  private static final boolean HAS_ANDROID_LOG;

  static {
    // Class.forName throws ClassNotFoundException when the class is absent, as on a plain JVM, so
    // the flag becomes false instead of class initialization failing.
    boolean hasAndroidLog;
    try {
      Class.forName("android.util.Log");
      hasAndroidLog = true;
    } catch (ClassNotFoundException ignored) {
      hasAndroidLog = false;
    }
    HAS_ANDROID_LOG = hasAndroidLog;
  }

  private final String tag;

  public AndroidLogger(String tag) {
    this.tag = tag;
  }

  /**
   *
   * @return true if {@code android.util.Log} is available on this device
   */
  public static boolean isAndroidLogAvailable() {
    return HAS_ANDROID_LOG;
  }

  /**
   * Uses the standard level values. Anything below FINE (500), such as FINER at 400, gives
   * VERBOSE. FINE and CONFIG (700) give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN,
   * and SEVERE (1000) or any higher custom value gives ERROR.
   */
  private int toAndroidPriority(Level level) {
    int levelValue = level.intValue();
    if (levelValue < Level.INFO.intValue()) {
      if (levelValue < Level.FINE.intValue()) {
        return Log.VERBOSE;
      } else {
        return Log.DEBUG;
      }
    }
    if (levelValue < Level.WARNING.intValue()) {
      return Log.INFO;
    }
    if (levelValue < Level.SEVERE.intValue()) {
      return Log.WARN;
    }
    return Log.ERROR;
  }

  @Override
  public void log(Level level, String msg) {
    // Without this identity check, OFF's value of Integer.MAX_VALUE would fall through to ERROR
    // and be logged.
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, msg);
    }
  }

  @Override
  public void log(Level level, String msg, Throwable throwable) {
    if (level != Level.OFF) {
      // The stack trace text follows the message after a newline, so both go into a single log
      // entry.
      Log.println(toAndroidPriority(level), tag, msg + '\n' + Log.getStackTraceString(throwable));
    }
  }
}
