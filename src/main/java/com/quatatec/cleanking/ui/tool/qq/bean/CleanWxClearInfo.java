package com.quatatec.cleanking.ui.tool.qq.bean;

/** A WeChat or QQ cleaning entry (the registry keeps lists of them; nothing reads them yet). */
public class CleanWxClearInfo {
}
