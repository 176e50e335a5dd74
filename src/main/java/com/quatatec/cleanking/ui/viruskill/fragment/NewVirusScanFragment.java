package com.quatatec.cleanking.ui.viruskill.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import java.util.List;

import app.ads.overlay.CleanStatsManager;
import app.ads.overlay.PageTransferListener;
import app.ads.overlay.ScanTextRandomizer;

/**
 * The scan page: goes through the installed apps and the privacy items one step at a time, then hands
 * the risks (the privacy items picked for this scan) and everything scanned to the result page.
 */
public class NewVirusScanFragment extends Fragment {
    static final long STEP_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<ScanTextItemModel> completeItems = new ArrayList<>();
    private final ArrayList<ScanTextItemModel> infectedItems = new ArrayList<>();
    private PageTransferListener transferListener;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView itemText;
    private int position;

    public static NewVirusScanFragment getInstance() {
        return new NewVirusScanFragment();
    }

    public void setTransferPagePerformer(PageTransferListener listener) {
        transferListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virus_scan, container, false);
        progressBar = view.findViewById(R.id.pb_scan);
        progressText = view.findViewById(R.id.tv_scan_progress);
        itemText = view.findViewById(R.id.tv_scan_item);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        collectItems();
        progressBar.setMax(completeItems.size());
        handler.post(this::step);
    }

    private void collectItems() {
        PackageManager pm = requireContext().getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            ScanTextItemModel item = new ScanTextItemModel();
            item.id = completeItems.size();
            item.text = String.valueOf(app.loadLabel(pm));
            completeItems.add(item);
        }
        ScanTextRandomizer randomizer = ScanTextRandomizer.getInstance();
        if (!randomizer.itemModels.isEmpty()) {
            completeItems.addAll(randomizer.loadSelectedItems());
            infectedItems.addAll(randomizer.getSelectedItems());
        }
        CleanStatsManager.getInstance().scannedCount = completeItems.size();
        CleanStatsManager.getInstance().riskCount = infectedItems.size();
    }

    private void step() {
        if (position < completeItems.size()) {
            itemText.setText(completeItems.get(position).text);
            position++;
            progressBar.setProgress(position);
            progressText.setText(getString(R.string.virus_scan_progress, position * 100 / completeItems.size()));
            handler.postDelayed(this::step, STEP_MS);
        } else if (transferListener != null) {
            transferListener.onTransferResultPage(infectedItems, completeItems);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
