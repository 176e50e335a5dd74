/*
 * RecyclerView adapter that lists JunkFile entries, showing each file's name, time label and
 * formatted size next to a selection toggle. The selected flag lives on each JunkFile, so the
 * selection is kept in the model, not in the views. A tap flips one entry and reports the whole
 * list and the tapped index to an optional listener. setIsCheckAll and deleteData change the list
 * in bulk and redraw every row.
 */
package com.quatatec.cleanking.ui.tool.wechat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.JunkFile;

public class WechatCleanAudAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity mActivity;
    /**
     * Replaced by the constructor argument; getListImage returns this same object, so outside
     * edits show up here.
     */
    public ArrayList<JunkFile> listImage = new ArrayList<>();


    /**
     * Receives the whole backing list rather than only the changed item, together with the tapped
     * index.
     */
    public interface OnCheckListener {
        void onCheck(List<JunkFile> list, int position);
    }

    public OnCheckListener mOnCheckListener;

    public void setmOnCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller and the adapter share
     * one list.
     */
    public WechatCleanAudAdapter(Activity mActivity, ArrayList<JunkFile> listImage) {
        this.mActivity = mActivity;
        this.listImage = listImage;
    }

    /**
     * removeAll matches entries by JunkFile.equals and ignores ones not present; a full refresh
     * follows because the remaining rows shift position.
     */
    public void deleteData(List<JunkFile> listImage) {
        this.listImage.removeAll(listImage);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.listImage.size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view = inf.inflate(R.layout.item_wxaud, parent, false);
        holder = new ImageViewHolder(view);
        return holder;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_select;
        public TextView tv_name;
        public TextView tv_size;
        public TextView tv_time;

        public ImageViewHolder(View itemView) {
            super(itemView);
            tv_select = (TextView) itemView.findViewById(R.id.tv_select);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.tv_name.setText(listImage.get(position).getFile().getName());
            viewHolder.tv_time.setText(listImage.get(position).getTimeLabel());
            viewHolder.tv_size.setText(CleanAllFileScanUtil.byte2FitSizeOne(listImage.get(position).getSize()));
            // The icon is set on every bind, because recycled views would otherwise keep another
            // row's selection state.
            viewHolder.tv_select.setBackgroundResource(listImage.get(position).isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            viewHolder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the model flag and repaints only this row's icon instead of notifying
                    // the adapter.
                    boolean isSelect = !listImage.get(position).isSelected();
                    listImage.get(position).setSelected(isSelect);
                    viewHolder.tv_select.setBackgroundResource(listImage.get(position).isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
                    // The listener is optional; when none is set, selection changes happen
                    // silently.
                    if (mOnCheckListener != null) {
                        mOnCheckListener.onCheck(listImage, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public ArrayList<JunkFile> getListImage() {
        return listImage;
    }

    /**
     * Sets every entry to the same state, then redraws all rows, since any of them may have
     * changed.
     */
    public void setIsCheckAll(boolean IsAll) {
        for (int i = 0; i < listImage.size(); i++) {
            listImage.get(i).setSelected(IsAll);
        }
        notifyDataSetChanged();
    }
}
