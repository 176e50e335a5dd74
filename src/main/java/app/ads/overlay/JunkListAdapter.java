/*
 * Backs an ExpandableListView of junk groups, each holding FirstJunkInfo children, and keeps each
 * group's check flags in step with its children's check flags. Tapping a child row flips that
 * child and then recounts the group in updateGroupState. Tapping a group's check icon flips every
 * unlocked child in toggleGroup. Both paths refresh the list and report to the
 * OnCleanListSelectListener. Children whose garbage type matches a decoded string also open a
 * dialog that adds or removes their stripped catalog path in a string set kept in
 * SharedPreferences, and getChildView reads that same set to lock matching children.
 */
package app.ads.overlay;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnCleanListSelectListener;
import com.quatatec.cleanking.callback.OnItemSelectListener;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.ui.main.bean.JunkGroup;
import com.quatatec.cleanking.utils.CleanUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class JunkListAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Keyed by group position, while getGroupCount returns the map size, so keys 0..size-1 must
     * all be present or getGroup and getGroupView get a null group.
     */
    public HashMap<Integer, JunkGroup> junkGroups = new HashMap<>();
    public OnCleanListSelectListener cleanListSelectListener;
    public OnItemSelectListener itemSelectListener;

    /**
     * The context is kept for inflating rows, loading resources and opening the SharedPreferences
     * used by the white-list methods.
     */
    public JunkListAdapter(Context ctx, ExpandableListView expandableListView) {
        context = ctx;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this has no null guard, so both the group key and the child
        // index must exist.
        return junkGroups.get(groupPosition).mChildren.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0; hasStableIds returns false, so the list is told not to rely on
        // these ids.
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final FirstJunkInfo info = junkGroups.get(groupPosition).mChildren.get(childPosition);
        ChildHolder holder;
        // Rows are inflated once and their views cached in a ChildHolder tag, so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.level1_item_list01, null);
            holder = new ChildHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.text_app_name);
            holder.appLogo = (ImageView) convertView.findViewById(R.id.app_logo);
            holder.sizeText = (TextView) convertView.findViewById(R.id.junk_size);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.icon_check);
            holder.versionText = (TextView) convertView.findViewById(R.id.text_version);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.layout_root);
            holder.checkLayout = (LinearLayout) convertView.findViewById(R.id.layout_check);
            holder.dividerLine = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }

        // The divider is hidden only under a group's last child, and both branches set visibility
        // because a recycled row keeps whatever its previous binding left.
        if (childPosition == junkGroups.get(groupPosition).mChildren.size() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
        }else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(info.getAppName());
        holder.appLogo.setImageDrawable(info.getGarbageIcon());
        holder.sizeText.setText(CleanUtil.formatShortFileSize(context, info.getTotalSize()));
        holder.checkLayout.setSelected(info.isAllchecked());

        // Only children whose garbage type equals this decoded string get version text, a row
        // click that opens the white-list dialog, and lock handling; the else branch resets all
        // three because the view may be reused from such a row.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(info.getGarbageType())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.versionText.setText(info.getDescp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getVersionName());
            holder.rootLayout.setOnClickListener(view -> onAppInfoClicked(info, view));
            if(!TextUtils.isEmpty(info.getGarbageCatalog())){
                // Whitelisted entries are locked: unchecked and shown with a lock icon
                if (getWhitePackages().contains(stripSuffix(info.getGarbageCatalog()))) {
                    holder.checkIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_lock));
                    info.setLock(true);
                    // A child that has just become locked but is still checked is unchecked and
                    // its group recounted, so updateGroupState runs from inside view binding and
                    // also fires the listener.
                    if (info.isAllchecked()) {
                        info.setAllchecked(false);
                        updateGroupState(junkGroups.get(groupPosition), groupPosition, childPosition, false);
                    }
                } else {
                    holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
                    info.setLock(false);
                }
            }


        } else {
            holder.versionText.setVisibility(View.GONE);
            holder.rootLayout.setOnClickListener(null);
            holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
        }

        // Rebound on every bind so the lambda captures this row's info and positions, not those of
        // the row the view was recycled from.
        holder.checkLayout.setOnClickListener(view -> onChildCheckClicked(info, groupPosition, childPosition, view));

        return convertView;
    }

    private void onAppInfoClicked(FirstJunkInfo info, View v) {
        showWhiteDialog(info);
    }

    private void onChildCheckClicked(FirstJunkInfo info, int groupPosition, int childPosition, View v) {
            // The child's flag flips first, so the recount in updateGroupState already sees the
            // new value.
            boolean b = !info.isAllchecked();
            info.setAllchecked(b);
            updateGroupState(junkGroups.get(groupPosition), groupPosition, childPosition, b);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Missing groups or a null child list count as zero children instead of throwing.
        if (junkGroups != null && junkGroups.get(groupPosition) != null && junkGroups.get(groupPosition).mChildren != null) {
            return junkGroups.get(groupPosition).mChildren.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return junkGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return junkGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_list, null);
            holder = new GroupHolder();

            holder.groupNameText = (TextView) convertView.findViewById(R.id.package_name);
            holder.groupSizeText = (TextView) convertView.findViewById(R.id.package_size);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.icon_check);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.icon_arrow);
            holder.groupDividerView = convertView.findViewById(R.id.view_divider);
            FrameLayout checkLayout = (FrameLayout) convertView.findViewById(R.id.layout_check);
            holder.topText = (TextView) convertView.findViewById(R.id.tv_item_top01);
            convertView.setTag(holder);
        } else{
            holder = (GroupHolder) convertView.getTag();
        }

        JunkGroup group = junkGroups.get(groupPosition);

        // The top header text appears only above the first group; it is set both ways because
        // group views are recycled too.
        holder.topText.setVisibility(groupPosition == 0 ? View.VISIBLE : View.GONE);

        holder.groupNameText.setText(group.mName);
        holder.groupSizeText.setText(CleanUtil.formatShortFileSize(context, group.mSize));

        // Three looks: partial icon when isCheckPart, otherwise the selector icon selected by
        // isChecked. For example, 2 of 5 children checked leaves isCheckPart true, so the partial
        // icon shows.
        if (group.isCheckPart) {
            holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_cb_contain));
        } else {
            holder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
            holder.checkIcon.setSelected(group.isChecked);
        }

        if (!group.needExpand) {
            holder.arrowIcon.setVisibility(View.GONE);
        }else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        // The up arrow needs both an expanded group and a size above zero, so a zero-size group
        // shows the down arrow even when expanded.
        if(isExpanded && group.mSize > 0){
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
        }else {
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
        }

        // This reads the group's own isExpand field, not the isExpanded argument passed in by the
        // list.
        holder.groupDividerView.setVisibility(group.isExpand ? View.GONE : View.VISIBLE);

        holder.checkIcon.setOnClickListener(view -> onGroupCheckClicked(group, groupPosition, view));
        return convertView;
    }

    private void onGroupCheckClicked(JunkGroup group, int groupPosition, View view) {
        toggleGroup(group, groupPosition);
    }

    /**
     * Recounts checked children and derives the group flags from that count. Zero checked clears
     * both flags. A count from 1 to size-1 sets isChecked and isCheckPart. A count equal to size
     * sets isChecked only. For example, 1 of 3 checked gives a partial group. An empty group
     * counts 0 and ends unchecked. childPosition and isOpen are only passed on to the listener.
     */
    public final void updateGroupState(JunkGroup group, int groupPosition, int childPosition, boolean isOpen) {
        int checkedCount = 0;
        for (FirstJunkInfo child : group.mChildren) {
            if (child.isAllchecked())
                checkedCount++;
        }

        if (checkedCount == 0) {
            group.isChecked = false;
            group.isCheckPart = false;
        } else if (checkedCount >= 0 && checkedCount<group.mChildren.size()) {
            group.isChecked = true;
            group.isCheckPart = true;
        } else if (checkedCount == group.mChildren.size()) {
            group.isChecked = true;
            group.isCheckPart = false;
        }

        // The flags are already updated here, so both the redraw and the listener below see the
        // group's new state.
        notifyDataSetChanged();

        if (null != cleanListSelectListener) {
            cleanListSelectListener.onFistChilSelected(groupPosition, childPosition, isOpen);
        }
    }

    /**
     * A null map is replaced with an empty one, so the count methods never dereference null.
     */
    public void setJunkGroups(HashMap<Integer, JunkGroup> junkGroups) {
        this.junkGroups = junkGroups;
        if(junkGroups == null)this.junkGroups = new HashMap<>();
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Static, because it only caches views; GroupHolder below is an inner class and so holds a
     * reference to the adapter.
     */
    public static class ChildHolder{
        public TextView nameText;
        public ImageView appLogo;
        public TextView sizeText;
        public ImageView checkIcon;
        public TextView versionText;
        public LinearLayout rootLayout;
        public LinearLayout checkLayout;
        public View dividerLine;
    }

    public class GroupHolder{
        public TextView groupNameText;
        public TextView groupSizeText;
        public ImageView checkIcon;
        public TextView topText;
        public ImageView arrowIcon;
        public View groupDividerView;
    }

    /**
     * Clicking a fully checked group unchecks it. Clicking a partial group clears both flags, so
     * it empties rather than fills. Clicking an unchecked group checks it. In each case only
     * unlocked children take the new isChecked value, and locked children keep their own flag
     * without a recount here. For example, a group with 2 of 3 children checked becomes fully
     * unchecked after one click.
     */
    public final void toggleGroup(JunkGroup group, int groupPosition) {
        if (group.isChecked && !group.isCheckPart) {
            group.isChecked = !group.isChecked;
            for (FirstJunkInfo child : group.mChildren) {
                if(!child.isLock())child.setAllchecked(group.isChecked);
            }
        } else if (group.isChecked && group.isCheckPart) {
            group.isChecked = !group.isChecked;
            group.isCheckPart = !group.isCheckPart;
            for (FirstJunkInfo child : group.mChildren) {
                if(!child.isLock())child.setAllchecked(group.isChecked);
            }
        } else if (!group.isChecked) {
            group.isChecked = !group.isChecked;
            for (FirstJunkInfo child : group.mChildren) {
                if(!child.isLock())child.setAllchecked(group.isChecked);
            }
        }

        notifyDataSetChanged();

        if (null != cleanListSelectListener) {
            // The listener receives the group's new isChecked value after all children have been
            // updated.
            cleanListSelectListener.onGroupSelected(groupPosition, group.isChecked);
        }
    }

    /**
     * Builds a fresh dialog on each call. It shows the app name, and the total size and catalog
     * path each prefixed with a decoded string. Its checkbox starts from the child's current lock
     * flag.
     */
    public void showWhiteDialog(FirstJunkInfo first) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View contentview = LayoutInflater.from(context).inflate(R.layout.dialog_white_apk, null);
        TextView titleText = (TextView) contentview.findViewById(R.id.text_title);
        View bgView = contentview.findViewById(R.id.bg_blue_view);
        TextView tipsText = (TextView) contentview.findViewById(R.id.text_tips);
        TextView dividerText = (TextView) contentview.findViewById(R.id.text_divider);
        TextView sizeText = (TextView) contentview.findViewById(R.id.text_size);
        CheckBox checkBox = (CheckBox) contentview.findViewById(R.id.icon_check);
        TextView traceText = (TextView) contentview.findViewById(R.id.text_trace);
        TextView closeText = (TextView) contentview.findViewById(R.id.text_close);
        titleText.setText(first.getAppName());
        sizeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + CleanUtil.formatShortFileSize(context, first.getTotalSize()));
        traceText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getGarbageCatalog());
        checkBox.setChecked(first.isLock());
        closeText.setOnClickListener(view -> dialog.dismiss());
        // Toggling the checkbox writes the white list at once. The child's lock flag is not set
        // here; it changes when getChildView rebinds the row after the notifyDataSetChanged in the
        // add or remove method.
        checkBox.setOnCheckedChangeListener((compoundButton, isCheck) -> onWhiteToggled(bgView,tipsText,dividerText,first,compoundButton,isCheck));
        dialog.setContentView(contentview);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    /**
     * Shows the tip area and hides the divider. The tip text and the white-list action depend on
     * whether the box was checked or unchecked.
     */
    private void onWhiteToggled(View bgView, TextView tipsText, TextView dividerText, FirstJunkInfo first,CompoundButton compoundButton, boolean isCheck) {
        bgView.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        dividerText.setVisibility(View.GONE);
        if (isCheck) {
            tipsText.setText(context.getResources().getString(R.string.text_apk_white_add));
            addWhitePackage(stripSuffix(first.getGarbageCatalog()));
        } else {
            tipsText.setText(context.getResources().getString(R.string.text_white_removed));
            removeWhitePackage(stripSuffix(first.getGarbageCatalog()));
        }
    }

    /**
     * Cuts the path just before the last occurrence of a decoded delimiter. For example, a
     * delimiter found at index 10 keeps characters 0 to 9. A null or empty path returns an empty
     * string. A path without the delimiter makes lastIndexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    public final String stripSuffix(String path){
        if(!TextUtils.isEmpty(path)) {
            return path.substring(0, path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return "";
    }

    /**
     * Read, copy, add, then write back to the same preferences file and key that getWhitePackages
     * reads. Adding a name already present leaves the set unchanged, and commit writes
     * synchronously before the list refreshes.
     */
    public final void addWhitePackage(String packageName) {
        Set<String> mWhiteList = new HashSet<String>();
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> stringSet = preferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), mWhiteList);
        if (stringSet != null) {
            // Copy, since the set returned by SharedPreferences must not be modified
            stringSet = new HashSet<>(stringSet);
            stringSet.add(packageName);
        }
        editor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), stringSet);
        editor.commit();
        notifyDataSetChanged();
    }

    /**
     * Returns the set stored in SharedPreferences, or a new empty set when the key is absent.
     * Callers must not modify it. It is read on every bind of a matching child row.
     */
    public final Set<String> getWhitePackages() {
        Set<String> mWhiteList = new HashSet<String>();
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        return preferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), mWhiteList);
    }

    /**
     * Mirrors addWhitePackage; removing a name that is not present still commits the unchanged set
     * and refreshes the list.
     */
    public final void removeWhitePackage(String packageName) {
        Set<String> mWhiteList = new HashSet<String>();
        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> stringSet = preferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), mWhiteList);
        if (stringSet != null) {
            // Copy, since the set returned by SharedPreferences must not be modified
            stringSet = new HashSet<>(stringSet);
            stringSet.remove(packageName);
        }
        editor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), stringSet);
        editor.commit();
        notifyDataSetChanged();
    }

    /**
     * Optional: with no listener set, group and child selection changes are not reported anywhere.
     */
    public void setOnCleanListSelectListener(OnCleanListSelectListener cleanListSelectListener) {
        this.cleanListSelectListener = cleanListSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener){
        this.itemSelectListener = itemSelectListener;
    }
}
