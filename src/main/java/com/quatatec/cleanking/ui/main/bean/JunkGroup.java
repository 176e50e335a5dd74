package com.quatatec.cleanking.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/** A group of a junk result list: its name, size, entries and check state (all, part or none). */
public class JunkGroup {
    public String mName;
    public long mSize;
    public boolean isChecked;
    public boolean isCheckPart;
    public boolean needExpand;
    public boolean isExpand;
    public List<FirstJunkInfo> mChildren = new ArrayList<>();
}
