package app.ads.overlay;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** A row of a junk list group: up to four files. */
public class JunkSubItem implements MultiItemEntity {
    private int type;
    private int count;
    private final List<JunkFile> files = new ArrayList<>();

    @Override
    public int getItemType() {
        return 1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<JunkFile> getFiles() {
        return files;
    }
}
