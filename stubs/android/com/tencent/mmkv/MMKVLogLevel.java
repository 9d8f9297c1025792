/*
 * Stand-in for com.tencent:mmkv (native code that cannot run under Robolectric): MMKV's log levels.
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
