package com.ixdevo.util.logger;

/**
 * Receives one log entry as a level, a tag and message text.
 */
public interface LogSink {
    void write(int level, String tag, String message);
}
