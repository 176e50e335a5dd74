package app.ads.overlay;

import java.io.File;

/**
 * A file found by a junk scan, or listed by a cleaning page. Its category is the junk category it counts in; the
 * list groups files by it (type) and names the group by it (title).
 */
public class JunkFile {
    private File file;
    private long size;
    private int category;
    private String date;
    private String timeLabel;
    private boolean sent;
    private boolean selected;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return category;
    }

    public int getTitle() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    /** Whether the file is counted in its category's cleanable total (its category is checked). */
    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
