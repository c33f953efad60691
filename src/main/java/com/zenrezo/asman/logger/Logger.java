/*
 * Every call ends in the three-argument log, whose body is empty, so the tag, message and type go
 * unused.
 */
package com.zenrezo.asman.logger;

public class Logger {

    public static void log(String tag, String message) {
        log(tag, message, LogType.DEBUG);
    }

    // Logging is disabled; messages are discarded.
    public static void log(String tag, String message, LogType logType) {
    }
    public enum LogType {
        DEBUG,
        ERROR,
        INFO
    }

}
