package com.quatatec.cleanking.ui.viruskill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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

/** The result page: how many risks the scan found among how many items, the items with the risks marked, and the clean button. */
public class VirusScanResultFragment extends Fragment {
    private PageTransferListener transferListener;

    public void setTransferPagePerformer(PageTransferListener listener) {
        transferListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virus_scan_result, container, false);
        // The lists under the keys the activity put them under.
        ArrayList<ScanTextItemModel> infected = requireArguments().getParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList<ScanTextItemModel> complete = requireArguments().getParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CleanStatsManager stats = CleanStatsManager.getInstance();
        TextView title = view.findViewById(R.id.tv_result_title);
        title.setText(getString(R.string.virus_scan_result, stats.riskCount, stats.scannedCount));
        ArrayList<String> texts = new ArrayList<>();
        for (ScanTextItemModel item : complete) {
            texts.add(item.selected ? getString(R.string.virus_risk_item, item.text) : item.text);
        }
        ListView list = view.findViewById(R.id.lv_result);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, texts));
        view.findViewById(R.id.btn_clean).setOnClickListener(v -> {
            if (transferListener != null) {
                transferListener.onTransferCleanPage(infected, complete);
            }
        });
        return view;
    }
}
