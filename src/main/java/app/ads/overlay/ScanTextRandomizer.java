/*
 * Keeps a persisted, shuffled order of scan-text item ids and selects a few ids at a time from the
 * front of that order. initItems builds one model per default text and, when nothing is stored
 * yet, shuffles the id list and saves it through PreferenceUtil. loadSelectedItems picks the
 * leading ids, keeps them in cachedIds and flags the matching models. trimCachedIds then drops
 * those ids from the stored order and reshuffles once too few remain. All callers share state
 * through the lazily created instance.
 */
package app.ads.overlay;

import android.text.TextUtils;
import android.util.SparseArray;

import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScanTextRandomizer {
    public static ScanTextRandomizer instance;
    public final String[] defaultIds = new String[]{};

    public List<String> indexList = new ArrayList<>(defaultIds.length);
    public List<ScanTextItemModel> itemModels = new ArrayList<>(defaultIds.length);
    public ArrayList<ScanTextItemModel> selectedItems = new ArrayList<>();

    //当前选中项，多次调用只生效一次
    public String[] cachedIds = null;

    public ScanTextRandomizer() {
        initItems();
    }

    public static ScanTextRandomizer getInstance() {
        if (instance == null) {
            instance = new ScanTextRandomizer();
        }
        return instance;
    }

    public final void shuffleAndSave() {
        Collections.shuffle(indexList);
        saveIds(indexList);
    }

    public final String[] pickRandomIds() {
        final String ids = PreferenceUtil.getPrivacyItemRandomIds();
        // The stored string is split back into ids, and a random count from NumberUtils decides
        // how many of them to take.
        String[] items = ids.split(StringDecoder.decode(new byte[]{-66}, new byte[]{-110, 42}));
        final int rdcnt = NumberUtils.mathRandomInt(1, 3);
        String[] sd = new String[rdcnt];
        // Take only the leading ids. With five stored ids and a count of 2, the first two are
        // returned. With two stored ids and a count of 3, both are returned.
        if (rdcnt < items.length) {
            System.arraycopy(items, 0, sd, 0, rdcnt);
            return sd;
        } else {
            return items;
        }
    }

    public List<ScanTextItemModel> loadSelectedItems() {
        // Reusing cachedIds keeps the selection the same across calls until trimCachedIds clears
        // it.
        final String[] items = cachedIds = (cachedIds != null ? cachedIds : pickRandomIds());
        return filterItems(items);
    }

    public final void initItems() {
        int idx = 0;
        for (String text : defaultIds) {
            ScanTextItemModel item = new ScanTextItemModel();
            item.id = idx++;
            item.text = text;
            itemModels.add(item);
            indexList.add(String.valueOf(item.id));
        }
        final String ids = PreferenceUtil.getPrivacyItemRandomIds();
        if (TextUtils.isEmpty(ids)) {
            shuffleAndSave();
        }
    }

    public ArrayList<ScanTextItemModel> getSelectedItems() {
        return selectedItems;
    }

    public final List<ScanTextItemModel> filterItems(String[] idx) {
        selectedItems.clear();
        SparseArray<String> sar = new SparseArray<>(idx.length);
        for (String item : idx) {
            // A non-numeric id, such as an empty string, makes parseInt throw
            // NumberFormatException.
            sar.put(Integer.parseInt(item), item);
        }
        for (ScanTextItemModel item : itemModels) {
            String value = sar.get(item.id);
            // Every model's flag is reset, and only models whose id was picked go into
            // selectedItems. The full model list is returned.
            item.selected = !TextUtils.isEmpty(value);
            if (!TextUtils.isEmpty(value)) {
                selectedItems.add(item);
            }
        }
        return itemModels;
    }

    public final void saveIds(List<String> ids) {
        final StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            sb.append(id).append(StringDecoder.decode(new byte[]{85}, new byte[]{}));
        }
        if (sb.length() > 0) {
            // Removes the separator left after the last id.
            sb.delete(sb.length() - 1, sb.length());
        }
        PreferenceUtil.savePrivacyItemRandomIds(sb.toString());
    }

    /**
     * 从已保存的id中移除当前选中的id，全部用完时重新打乱
     */
    public void trimCachedIds() {
        final String ids = PreferenceUtil.getPrivacyItemRandomIds();
        String[] allIds = ids.split(StringDecoder.decode(new byte[]{48}, new byte[]{}));
        if (cachedIds != null && cachedIds.length > 0) {
            int curIdCnt = cachedIds.length;
            // The cached ids are the leading stored ids, so skipping curIdCnt entries drops them.
            // With six stored ids and two cached, the last four are saved. With two or fewer
            // stored, the full list is reshuffled instead.
            if (allIds.length <= curIdCnt) {
                shuffleAndSave();
            } else {
                String[] rest = new String[allIds.length - curIdCnt];
                System.arraycopy(allIds, curIdCnt, rest, 0, rest.length);
                saveIds(new ArrayList<>(Arrays.asList(rest)));
            }
            cachedIds = null;
            selectedItems.clear();
        }
    }
}
