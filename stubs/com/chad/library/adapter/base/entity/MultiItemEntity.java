// A small working replacement for BRVAH's MultiItemEntity (com.chad.library, not served): a list row of some kind.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
