package com.ixdevo.android.log;

import kotlin.Metadata;

/**
 * Declares one logging interface with six levels, verbose through wtf. Each level offers a
 * message-only form, message with throwable, tag with message, and tag, message and throwable.
 * println takes the level as an int priority.
 */
@Metadata
public interface AppLogger {
    
    /**
     * verbose alone also accepts an arbitrary Object or a bare Throwable. A literal null argument
     * is therefore ambiguous between its String and Throwable forms and will not compile.
     */
    public abstract void verbose(java.lang.Object message);
    
    public abstract void verbose(java.lang.String message);
    
    public abstract void verbose(java.lang.String message, java.lang.Throwable tr);
    
    /**
     * This two-String form is tag then message. A String plus a Throwable selects the
     * message-with-throwable overload instead.
     */
    public abstract void verbose(java.lang.String tag, java.lang.String msg);
    
    public abstract void verbose(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void verbose(java.lang.Throwable tr);
    
    public abstract void debug(java.lang.String message);
    
    public abstract void debug(java.lang.String message, java.lang.Throwable tr);
    
    public abstract void debug(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void debug(java.lang.String tag, java.lang.String msg);
    
    public abstract void info(java.lang.String message);
    
    public abstract void info(java.lang.String message, java.lang.Throwable tr);
    
    public abstract void info(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void info(java.lang.String tag, java.lang.String msg);
    
    public abstract void warn(java.lang.String message);
    
    public abstract void warn(java.lang.String message, java.lang.Throwable tr);
    
    public abstract void warn(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void warn(java.lang.String tag, java.lang.String msg);
    
    public abstract void error(java.lang.String message);
    
    public abstract void error(java.lang.String message, java.lang.Throwable tr);
    
    public abstract void error(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void error(java.lang.String tag, java.lang.String msg);
    
    public abstract void wtf(java.lang.String message);
    
    public abstract void wtf(java.lang.String message, java.lang.Throwable tr);
    
    public abstract void wtf(java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
    
    public abstract void wtf(java.lang.String tag, java.lang.String msg);
    
    /**
     * Takes the level as a number instead of through the named methods, with all four values
     * passed explicitly.
     */
    public abstract void println(int priority, java.lang.String tag, java.lang.String msg, java.lang.Throwable tr);
}
