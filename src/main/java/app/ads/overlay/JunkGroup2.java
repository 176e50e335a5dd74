package app.ads.overlay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** A group row of a junk list: its rows of files, and how many files it holds (totalSize). */
public class JunkGroup2 implements MultiItemEntity {
    private int type;
    private int title;
    private String date;
    private int totalSize;
    private boolean expanded;
    private final List<JunkSubItem> subItems = new ArrayList<>();

    @Override
    public int getItemType() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<JunkSubItem> getSubItems() {
        return subItems;
    }

    public void addSubItem(JunkSubItem subItem) {
        subItems.add(subItem);
    }
}
