package app.ads.overlay;

import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;

import java.util.ArrayList;

/** How the virus-scan pages hand over to the next page: scan → result → clean → finished. */
public interface PageTransferListener {
    void onTransferResultPage(ArrayList<ScanTextItemModel> infectedItems, ArrayList<ScanTextItemModel> completeItems);

    void onTransferCleanPage(ArrayList<ScanTextItemModel> completeItems, ArrayList<ScanTextItemModel> safeItems);

    void cleanComplete();
}
