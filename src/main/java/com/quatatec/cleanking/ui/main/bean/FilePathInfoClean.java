/*
 * Holds one junk-file entry found for an app: who owns it, what kind of garbage it is, and where
 * it sits on storage. Its fields are set and read only through plain getters and setters, the
 * whole object can be serialized, and toString joins most fields into one line of text.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import app.ads.overlay.StringDecoder;

public class FilePathInfoClean implements Serializable {
    private String appName;
    private String filePath;
    private String garbageName;
    private String garbagetype;
    private long id;
    private String packageName;
    private String rootPath;

    public String getAppName() {
        return this.appName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getGarbageName() {
        return this.garbageName;
    }

    public String getGarbagetype() {
        return this.garbagetype;
    }

    public long getId() {
        return this.id;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public void setGarbagetype(String garbagetype) {
        this.garbagetype = garbagetype;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public String toString() {
        // Builds the text by alternating decoded labels with packageName, garbagetype,
        // garbageName, filePath and rootPath, in that order. appName and id are left out, and any
        // unset field shows as null through string concatenation.
        return  StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.packageName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.garbagetype +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.garbageName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.filePath +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.rootPath;
    }
}
