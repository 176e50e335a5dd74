package com.quatatec.cleanking.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.utils.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The groups of a video cleaning page with their pictures and videos, each with a check box. */
public class WXVideoChatAdapter extends BaseExpandableListAdapter {

    public interface OnCheckListener {
        /** A video row was tapped. */
        void onVideoClick(int groupPosition, int childPosition);

        /** A picture row was tapped. */
        void onImageClick(int groupPosition, int childPosition);

        /** A file's or a whole group's check changed. */
        void onCheckChanged(int groupPosition, int childPosition, boolean isChecked);
    }

    private final Context context;
    private final List<FileTitleEntity> data = new ArrayList<>();
    private OnCheckListener onCheckListener;

    public WXVideoChatAdapter(Context context) {
        this.context = context;
    }

    public List<FileTitleEntity> getData() {
        return data;
    }

    public void setData(List<FileTitleEntity> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnCheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wx_video_group, parent, false);
        }
        FileTitleEntity group = data.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.txt_group_title)).setText(group.title + " (" + group.lists.size() + ")");
        ((TextView) convertView.findViewById(R.id.txt_group_size)).setText(FileSizeUtils.formatFileSize(group.size));
        CheckBox check = convertView.findViewById(R.id.check_group);
        check.setChecked(group.isSelect);
        check.setEnabled(!group.lists.isEmpty());
        check.setOnClickListener(v -> {
            group.isSelect = !group.isSelect;
            for (FileChildEntity child : group.lists) {
                child.isSelect = group.isSelect;
            }
            notifyDataSetChanged();
            if (onCheckListener != null) {
                onCheckListener.onCheckChanged(groupPosition, -1, group.isSelect);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wx_video_child, parent, false);
        }
        FileChildEntity child = data.get(groupPosition).lists.get(childPosition);
        Glide.with(context).load(new File(child.path)).into((ImageView) convertView.findViewById(R.id.img_child));
        ((TextView) convertView.findViewById(R.id.txt_child_name)).setText(child.name);
        ((TextView) convertView.findViewById(R.id.txt_child_size)).setText(FileSizeUtils.formatFileSize(child.size));
        CheckBox check = convertView.findViewById(R.id.check_child);
        check.setChecked(child.isSelect);
        check.setOnClickListener(v -> {
            child.isSelect = !child.isSelect;
            if (onCheckListener != null) {
                onCheckListener.onCheckChanged(groupPosition, childPosition, child.isSelect);
            }
        });
        convertView.setOnClickListener(v -> {
            if (onCheckListener == null) {
                return;
            }
            if (child.fileType == 1) {
                onCheckListener.onVideoClick(groupPosition, childPosition);
            } else {
                onCheckListener.onImageClick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
