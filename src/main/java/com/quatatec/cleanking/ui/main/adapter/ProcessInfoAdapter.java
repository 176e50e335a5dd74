package com.quatatec.cleanking.ui.main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.utils.CleanUtil;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

import java.util.List;

/** The running processes: name, icon, memory; tapping one stops it and takes it off the list. */
public class ProcessInfoAdapter extends RecyclerView.Adapter<ProcessInfoAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick();
    }

    private List<FirstJunkInfo> data;
    private OnItemClickListener listener;

    public void setData(List<FirstJunkInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FirstJunkInfo info = data.get(position);
        holder.icon.setImageDrawable(info.getGarbageIcon());
        holder.name.setText(info.getAppName());
        CountEntity size = CleanUtil.formatShortFileSize(info.getTotalSize());
        holder.size.setText(size.getTotalSize() + size.getUnit());
        holder.itemView.setOnClickListener(v -> stop(v.getContext(), holder.getAdapterPosition()));
    }

    private void stop(Context context, int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        FirstJunkInfo info = data.remove(position);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(info.getAppPackageName());
        notifyItemRemoved(position);
        if (listener != null) {
            listener.onItemClick();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_process_icon);
            name = itemView.findViewById(R.id.tv_process_name);
            size = itemView.findViewById(R.id.tv_process_size);
        }
    }
}
