package com.quatatec.cleanking.callback;

/** Told when a junk list's entries or groups are checked or unchecked. */
public interface OnCleanListSelectListener {
    void onFistChilSelected(int groupPosition, int childPosition, boolean isChecked);

    void onGroupSelected(int groupPosition, boolean isChecked);
}
