package app.ads.overlay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One junk category of a scan (cache, residual, temp, log, ...): its size and count, the part of it that is checked
 * for cleaning, the files not yet put in its list, and the list (groups and rows) that a result page shows.
 */
public class JunkCategory {
    private final int id;
    private final boolean checked;
    private long totalSize;
    private int count;
    private long lastSize;
    private int sentCount;
    private volatile boolean sent;
    private volatile boolean refreshDue;
    private final List<JunkFile> files = Collections.synchronizedList(new ArrayList<>());
    private final List<JunkFile> allFiles = Collections.synchronizedList(new ArrayList<>());
    private final List<MultiItemEntity> list = Collections.synchronizedList(new ArrayList<>());

    public JunkCategory(int id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }

    /** Empties the category for a new scan. */
    public void initialize() {
        totalSize = 0;
        count = 0;
        lastSize = 0;
        sentCount = 0;
        sent = false;
        refreshDue = false;
        files.clear();
        allFiles.clear();
        list.clear();
    }

    /** The category's id, as the scan's broadcasts carry it. */
    public int getTitle() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The size counted for cleaning (the files of a checked category). */
    public long getLastSize() {
        return lastSize;
    }

    public void setLastSize(long lastSize) {
        this.lastSize = lastSize;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    /** Whether the scan of this category is done. */
    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isRefreshDue() {
        return refreshDue;
    }

    public void setRefreshDue(boolean refreshDue) {
        this.refreshDue = refreshDue;
    }

    /** Files found and not yet put in the list. */
    public List<JunkFile> getFiles() {
        return files;
    }

    public List<JunkFile> getAllFiles() {
        return allFiles;
    }

    public List<MultiItemEntity> getList() {
        return list;
    }
}
