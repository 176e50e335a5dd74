/*
 * A small working replacement for MMKV's log level (com.tencent.mmkv): the app names the type only, and the
 * replacement store writes no log, so it has no levels.
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
