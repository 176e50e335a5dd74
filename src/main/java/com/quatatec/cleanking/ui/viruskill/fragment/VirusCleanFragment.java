package com.quatatec.cleanking.ui.viruskill.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;

import java.util.ArrayList;

import app.ads.overlay.CleanStatsManager;
import app.ads.overlay.PageTransferListener;
import app.ads.overlay.StringDecoder;

/** The clean page: deals with the items it was handed one step at a time, then reports the clean complete. */
public class VirusCleanFragment extends Fragment {
    static final long STEP_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PageTransferListener transferListener;
    private ArrayList<ScanTextItemModel> items;
    private ProgressBar progressBar;
    private TextView itemText;

    public void setTransferPagePerformer(PageTransferListener listener) {
        transferListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virus_clean, container, false);
        // The items to clean, under the key the activity put them under.
        items = requireArguments().getParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressBar = view.findViewById(R.id.pb_clean);
        progressBar.setMax(items.size());
        itemText = view.findViewById(R.id.tv_clean_item);
        CleanStatsManager.getInstance().cleanedCount = 0;
        handler.post(this::step);
        return view;
    }

    private void step() {
        CleanStatsManager stats = CleanStatsManager.getInstance();
        if (stats.cleanedCount < items.size()) {
            itemText.setText(getString(R.string.virus_cleaning, items.get(stats.cleanedCount).text));
            stats.cleanedCount++;
            progressBar.setProgress(stats.cleanedCount);
            handler.postDelayed(this::step, STEP_MS);
        } else if (transferListener != null) {
            transferListener.cleanComplete();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
