// A stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which is not served: the kinds of value
// that its storage keeps, one store each.
package cn.thinkingdata.analytics.f;

public enum g {
    LOGIN_ID, IDENTIFY, SUPER_PROPERTIES, OPT_OUT, ENABLE, PAUSE_POST, SESSION_ID
}
