package com.quatatec.cleanking.ui.main.bean;

/** A file shown with its name, date and size (size in bytes, as text). */
public class FileEntity {
    public String size;
    public String path;
    public boolean isSelect;
    public String displayName;
    public String time;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }
}
