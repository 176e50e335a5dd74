package com.quatatec.cleanking.ui.main.bean;

/** One file of a group: fileType 0 is a picture, 1 a video. */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int parentId;
    public int fileType;
    public boolean isSelect;
}
