/*
 * Walks external-storage folders for each channel type, sorts the files it finds into eleven
 * shared static JunkCategory objects, and reports progress through local broadcasts and a
 * ScanListener. start() resets state, builds and expands the ChannelEntry list, starts two
 * background pollers, then calls scanCategories once per distinct type. Each of those calls walks
 * its folders on an io thread through scanDirectory, which queues files with addToCategory. Queued
 * files move into each category's display list through flushCategory and addFileToGroup, when the
 * finish poller's once-a-second refresh flag is seen and again when a type's walk ends.
 * markFinishedIfReady sets started and broadcastIfAllDone sets finished; whichever sees both flags
 * set sends the completion broadcast.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.current.organism.utils.TimeRender;
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The flags, listener and scanDir belong to each instance, but every category and totalSize are
 * static, so all JunkScanner instances read and write the same ones.
 */
public class JunkScanner {

    /**
     * Categories 1 to 4 read their initial checked state from MMKV under a key from StringDecoder,
     * defaulting to true when no value is stored. This runs once, when the class is first loaded.
     * The checked state decides whether scanDirectory counts a file into lastSize and sentCount.
     */
    public static final JunkCategory cacheCategory = new JunkCategory(1, DiDiMMKVUtils.get().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    public static final JunkCategory residualCategory = new JunkCategory(2, DiDiMMKVUtils.get().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    public static final JunkCategory tempCategory = new JunkCategory(3, DiDiMMKVUtils.get().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    public static final JunkCategory logCategory = new JunkCategory(4, DiDiMMKVUtils.get().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    /**
     * The other seven categories always start unchecked, so their files never count toward
     * lastSize or sentCount.
     */
    public static final JunkCategory adCategory = new JunkCategory(5, false);
    public static final JunkCategory apkCategory = new JunkCategory(6, false);
    public static final JunkCategory trashCategory = new JunkCategory(7, false);
    public static final JunkCategory otherCategory = new JunkCategory(8, false);
    public static final JunkCategory documentCategory = new JunkCategory(9, false);
    public static final JunkCategory thumbnailCategory = new JunkCategory(11, false);
    public static final JunkCategory uninstallCategory = new JunkCategory(10, false);
    /**
     * Set back to false on every pass of the finish poller.
     */
    public static boolean broadcastSent = false;
    /**
     * Byte total of only the cache, residual, temp and log files counted during the scan; files of
     * the other categories are not added. Reset by start().
     */
    public static long totalSize = 0;
    /** Whether the scan has been cancelled. */
    public boolean cancelled = false;
    /**
     * Set by markFinishedIfReady once the cache, log and temp categories are sent, or by
     * finishAllCategories. With finished, it ends the finish poller and allows the completion
     * broadcast.
     */
    public boolean started;
    /**
     * Set by broadcastIfAllDone once the uninstall, document, thumbnail, other, trash, apk and ad
     * categories are all sent.
     */
    public boolean finished;
    /**
     * Receives onProgress from the progress poller and onFinished from markFinishedIfReady or
     * start(); it may be null.
     */
    public ScanListener listener;
    /** Argument of start(); some values skip categories. */
    public String scanDir;

    /**
     * Adds one file to a flat adapter list of JunkGroup2 headers and JunkSubItem rows. It looks
     * for the group whose type matches the file, places the file in the first sub-item holding
     * fewer than four files, and opens a new sub-item when all are full. If there is no matching
     * group, it creates one and inserts it in type order. When a group is expanded, its new
     * sub-item is also put into the flat list so it shows at once.
     */
    public static void addFileToGroup(List<MultiItemEntity> list, JunkFile junkFile) {
        // Any exception in this search is swallowed, and control then falls to the second block,
        // which builds a new group for the file.
        try {
            // The date comes from the file's lastModified time, in the default locale's date
            // style. A new group takes this date as its own.
            junkFile.setDate(SimpleDateFormat.getDateInstance().format(new Date(junkFile.getFile().lastModified())));

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof JunkGroup2) {
                    JunkGroup2 JunkGroup2 = (JunkGroup2) list.get(i);
                    if (JunkGroup2.getType() == junkFile.getType()) {
                        for (int j = 0; j < JunkGroup2.getSubItems().size(); j++) {
                            // Each sub-item holds at most four files, and null sub-items are
                            // passed over. The first row with room takes the file and the method
                            // returns.
                            if (JunkGroup2.getSubItems().get(j) != null && ((JunkSubItem) JunkGroup2.getSubItems().get(j)).getFiles().size() < 4) {
                                ((JunkSubItem) JunkGroup2.getSubItems().get(j)).getFiles().add(junkFile);
                                // The group's total counts files, not bytes.
                                JunkGroup2.setTotalSize(JunkGroup2.getTotalSize() + 1);

                                return;
                            }
                        }
                        JunkSubItem subItem = new JunkSubItem();
                        // Sub-items for files of category 8 or 10 get a count of 12 (2 * 3 * 2);
                        // other categories keep the sub-item's default count.
                        if (junkFile.getCategory() == 8 || junkFile.getCategory()
                            == 10) {
                            subItem.setCount(2 * 3 * 2);
                        }
                        subItem.setType(junkFile.getType());
                        subItem.getFiles().add(junkFile);
                        JunkGroup2.setTotalSize(JunkGroup2.getTotalSize() + 1);
                        JunkGroup2.addSubItem(subItem);
                        // The index is taken after addSubItem, so it places the row after the
                        // group's earlier rows. For example, a group at index 2 with two rows at 3
                        // and 4 now has three sub-items, so the new row goes to 2 + 3 = 5.
                        if (JunkGroup2.isExpanded()) {
                            list.add(JunkGroup2.getSubItems().size() + i, subItem);
                        }

                        return;
                    }
                }
            }

        } catch (Exception e) {
        }

        // Reached when no group of this type exists, or when the search above threw.
        try {
            JunkGroup2 JunkGroup2 = new JunkGroup2();
            JunkGroup2.setType(junkFile.getType());
            JunkGroup2.setTitle(junkFile.getTitle());
            JunkGroup2.setExpanded(true);
            JunkGroup2.setDate(junkFile.getDate());
            JunkSubItem subItem = new JunkSubItem();
            if (junkFile.getCategory() == 8 || junkFile.getCategory() == 10) {
                subItem.setCount(2 * 3 * 2);
            }
            subItem.setType(junkFile.getType());
            subItem.getFiles().add(junkFile);
            JunkGroup2.setTotalSize(JunkGroup2.getTotalSize() + 1);
            subItem.setType(junkFile.getType());
            JunkGroup2.addSubItem(subItem);


            // The new group goes in front of the first group with a smaller type, so groups stay
            // in descending type order. With group types 9, 5 and 2, a new type 6 is inserted just
            // before the 5. Because the group is expanded, its first row follows at i + 1.
            boolean isAdd = false;
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i) instanceof JunkGroup2)) {
                    if (JunkGroup2.getType() > ((JunkGroup2) list.get(i)).getType()) {
                        list.add(i, JunkGroup2);
                        if (JunkGroup2.isExpanded()) {
                            list.add(i + 1, subItem);
                        }
                        isAdd = true;
                        break;
                    }
                }
            }
            // When the list has no groups, or every group has a type at least as large, the group
            // and its row are appended at the end.
            if (!isAdd) {
                list.add(JunkGroup2);
                if (JunkGroup2.isExpanded()) {
                    list.add(subItem);
                }
            }
            return;
        } catch (Exception e) {
        }
    }

    /**
     * Synchronized on the scanner, together with markFinishedIfReady, so both read and set the two
     * flags under one lock. Every call made while both flags are set sends the completion
     * broadcast again.
     */
    public synchronized void broadcastIfAllDone() {

        // The cache, log, temp and residual categories are not part of this check; they feed
        // started through markFinishedIfReady.
        if (!finished && uninstallCategory.isSent() && documentCategory.isSent() && thumbnailCategory.isSent() && otherCategory.isSent()
            && trashCategory.isSent() && apkCategory.isSent() && adCategory.isSent()) {
            finished = true;
        }

        if (finished && started) {

            // The completion broadcast uses an action and extra key from StringDecoder and carries
            // -2 as its value. The per-type broadcast in scanCategories carries the type number
            // under its own key.
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
            LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);

        }
    }

    /**
     * Queues a file on the category's pending list. When the finish poller has raised the refresh
     * flag, the whole queue is flushed into the display list, the flag is lowered and the category
     * title is broadcast. This limits UI refreshes to about one per category per second.
     */
    public final void addToCategory(JunkCategory category, JunkFile junkFile) {

        category.getFiles().add(junkFile);
        if (category.isRefreshDue()) {
            flushCategory(category);
            category.setRefreshDue(false);

            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), category.getTitle());
            LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);

        }
    }

    /**
     * Runs on a background thread until the cache, log, temp and residual categories are all sent,
     * or until the scan is cancelled. It calls onProgress about every 50 ms. If those four
     * categories are already sent, the loop never runs.
     */
    public final void startProgressPoller() {

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (!cancelled && (!cacheCategory.isSent() || !logCategory.isSent() || !tempCategory.isSent() || !residualCategory.isSent())) {
                    if ((!cacheCategory.isSent() || !logCategory.isSent() || !tempCategory.isSent() || !residualCategory.isSent())
                            && !cancelled) {
                        SystemClock.sleep(50);
                        // Checking again after the sleep means no onProgress call follows a cancel
                        // that lands during the sleep.
                        if (cancelled) {
                            return;
                        }
                        if (listener != null) {
                            listener.onProgress();
                        }
                    }
                    if (listener != null) {
                        listener.onProgress();
                    }
                }
            }
        });
    }

    /**
     * Depth-first walk of dir. Every entry passed in has the same type, because start() groups
     * them that way, so the type is read from the first entry. The walk returns early on cancel,
     * and also when listFiles returns null for a folder it cannot read or that is not a directory.
     */
    public void scanDirectory(File dir, List<ChannelEntry> extensions) {
        if (dir == null || cancelled) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cancelled) {
                return;
            }
            if (file != null) {
                if (!file.isDirectory()) {
                    // Files with one name from StringDecoder, and files shorter than 5 bytes, are
                    // skipped.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(file.getName()) || file.length() < 5) {
                        continue;
                    }

                    // Skips a file removed between listing and this check.
                    if (file == null || !file.exists()) {
                        continue;
                    }
                    JunkFile junkFile = new JunkFile();
                    junkFile.setCategory(extensions.get(0).getType());
                    junkFile.setFile(file);
                    junkFile.setTimeLabel(TimeRender.INSTANCE.formatTime(new Date(junkFile.getFile().lastModified())));
                    junkFile.setSize(file.length());

                    // Each type updates its category's byte total and file count before queuing
                    // the file. Most types write to their own category; types 2 and 6 can send
                    // files elsewhere.
                    switch (extensions.get(0).getType()) {
                        case 1:
                            totalSize += junkFile.getSize();
                            {
                                cacheCategory.setTotalSize(cacheCategory.getTotalSize() + junkFile.getSize());
                                cacheCategory.setCount(cacheCategory.getCount() + 1);
                                // For a checked category the file is marked sent and added to
                                // lastSize and sentCount, which track the part preselected for
                                // cleaning.
                                if (cacheCategory.isChecked()) {
                                    junkFile.setSent(true);
                                    cacheCategory.setLastSize(cacheCategory.getLastSize() + junkFile.getSize());
                                    cacheCategory.setSentCount(cacheCategory.getSentCount() + 1);
                                }
                                // Cache files have their time label replaced by the formatted
                                // epoch time, Date(0).
                                junkFile.setTimeLabel(TimeRender.INSTANCE.formatTime(new Date(0)));
                                addToCategory(cacheCategory, junkFile);
                            }
                            break;
                        case 2:
                            {
                                // A path ending with a suffix from StringDecoder, or one whose
                                // path plus that suffix exists as a file, is counted as trash
                                // rather than residual.
                                if (file.getAbsolutePath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    || new File(file.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{})).exists()) {

                                    trashCategory.setTotalSize(trashCategory.getTotalSize() + junkFile.getSize());
                                    trashCategory.setCount(trashCategory.getCount() + 1);
                                    addToCategory(trashCategory, junkFile);
                                } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanDir) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanDir)) {
                                    // once the residual category is sent, further files are counted as trash
                                    if (residualCategory.isSent()) {
                                        trashCategory.setCount(trashCategory.getCount() + 1);
                                        trashCategory.setTotalSize(trashCategory.getTotalSize() + junkFile.getSize());
                                        addToCategory(trashCategory, junkFile);
                                    } else {
                                        // Residual bytes count toward totalSize; trash bytes do
                                        // not.
                                        totalSize += junkFile.getSize();
                                        residualCategory.setCount(residualCategory.getCount() + 1);
                                        residualCategory.setTotalSize(residualCategory.getTotalSize() + junkFile.getSize());
                                        if (residualCategory.isChecked()) {
                                            junkFile.setSent(true);
                                            residualCategory.setLastSize(residualCategory.getLastSize() + junkFile.getSize());
                                            residualCategory.setSentCount(residualCategory.getSentCount() + 1);
                                        }
                                        addToCategory(residualCategory, junkFile);
                                    }
                                }
                            }
                            break;
                        case 3:
                            {
                                totalSize += junkFile.getSize();
                                tempCategory.setTotalSize(tempCategory.getTotalSize() + junkFile.getSize());
                                tempCategory.setCount(tempCategory.getCount() + 1);
                                if (tempCategory.isChecked()) {
                                    junkFile.setSent(true);
                                    tempCategory.setLastSize(tempCategory.getLastSize() + junkFile.getSize());
                                    tempCategory.setSentCount(tempCategory.getSentCount() + 1);
                                }
                                addToCategory(tempCategory, junkFile);
                            }
                            break;
                        case 4:
                            if (file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // skipped: a scan deletes nothing
                            } else {
                                // Names with a given prefix are checked for a counterpart path,
                                // made by replacing part of the path. If a counterpart exists, the
                                // file is treated as in use and not counted. The first prefix
                                // tries two replacements, the second prefix tries one.
                                boolean isUsed = false;
                                if (file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    isUsed = new File(file.getAbsolutePath().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).exists();
                                    isUsed = isUsed || new File(file.getAbsolutePath().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).exists();
                                } else if (file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    isUsed = new File(file.getAbsolutePath().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).exists();
                                }
                                if (!isUsed) {
                                    totalSize += junkFile.getSize();
                                    logCategory.setTotalSize(logCategory.getTotalSize() + junkFile.getSize());
                                    logCategory.setCount(logCategory.getCount() + 1);
                                    if (logCategory.isChecked()) {
                                        junkFile.setSent(true);
                                        logCategory.setLastSize(logCategory.getLastSize() + junkFile.getSize());
                                        logCategory.setSentCount(logCategory.getSentCount() + 1);
                                    }
                                    addToCategory(logCategory, junkFile);
                                }

                            }
                            break;
                        case 5:
                            if (file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // skipped: a scan deletes nothing
                            } else if (file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                adCategory.setTotalSize(adCategory.getTotalSize() + junkFile.getSize());
                                adCategory.setCount(adCategory.getCount() + 1);
                                addToCategory(adCategory, junkFile);
                            }
                            break;
                        case 6:
                            // Paths containing a segment from StringDecoder are ignored entirely.
                            if (!file.getAbsolutePath().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // Names with this suffix count only when their counterpart exists,
                                // and then go to the other category. Without a counterpart they
                                // are dropped. All other names go to the apk category.
                                if (file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    if (new File(file.getAbsolutePath().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).exists()) {
                                        // counterpart exists: count the file with the other category, which the type 8 scan fills at the same time
                                        synchronized (otherCategory) {
                                            otherCategory.setTotalSize(otherCategory.getTotalSize() + junkFile.getSize());
                                            otherCategory.setCount(otherCategory.getCount() + 1);
                                            addToCategory(otherCategory, junkFile);
                                        }
                                    }
                                } else {
                                    apkCategory.setTotalSize(apkCategory.getTotalSize() + junkFile.getSize());
                                    apkCategory.setCount(apkCategory.getCount() + 1);
                                    addToCategory(apkCategory, junkFile);
                                }
                            }
                            break;
                        case 8:
                            synchronized (otherCategory) {
                                otherCategory.setTotalSize(otherCategory.getTotalSize() + junkFile.getSize());
                                otherCategory.setCount(otherCategory.getCount() + 1);
                                addToCategory(otherCategory, junkFile);
                            }
                            break;
                        case 9:
                            // Type 9 is split by name suffix into thumbnail and document files.
                            // Each file is also kept in getAllFiles, which flushCategory does not
                            // clear, unlike the pending list.
                            if (file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                thumbnailCategory.setTotalSize(thumbnailCategory.getTotalSize() + junkFile.getSize());
                                thumbnailCategory.setCount(thumbnailCategory.getCount() + 1);
                                thumbnailCategory.getAllFiles().add(junkFile);
                                addToCategory(thumbnailCategory, junkFile);
                            } else {
                                documentCategory.setTotalSize(documentCategory.getTotalSize() + junkFile.getSize());
                                documentCategory.setCount(documentCategory.getCount() + 1);
                                documentCategory.getAllFiles().add(junkFile);
                                addToCategory(documentCategory, junkFile);
                            }

                            break;
                        case 10:
                            uninstallCategory.setTotalSize(uninstallCategory.getTotalSize() + junkFile.getSize());
                            uninstallCategory.setCount(uninstallCategory.getCount() + 1);
                            addToCategory(uninstallCategory, junkFile);
                            break;
                    }

                } else {
                    // Subfolders are walked recursively with the same entries.
                    scanDirectory(file, extensions);
                }
            }
        }
    }

    /**
     * Moves every pending file into the category's display list, then empties the pending list. It
     * takes no lock itself; the type 6, type 8 and end-of-scan calls on the other category lock
     * it.
     */
    public void flushCategory(JunkCategory category) {
        for (int i = 0; i < category.getFiles().size(); i++) {
            addFileToGroup(category.getList(), category.getFiles().get(i));
        }
        category.getFiles().clear();
    }

    /**
     * Walks all folders of one type on an io thread, so the types that start() hands over run at
     * the same time. When the walk ends, one last flush picks up files queued since the last
     * refresh, the type's categories are marked sent, and the matching completion check runs. The
     * observer ignores all events, including errors.
     */
    public final void scanCategories(final List<ChannelEntry> extensions) {

        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                for (int i = 0; i < extensions.size(); i++) {
                    // The entry path is appended directly to the storage root with no separator
                    // added, so entry paths need their own leading separator.
                    File dir = new File(Environment.getExternalStorageDirectory() + extensions.get(i).getPath());
                    if (dir.exists()) {
                        scanDirectory(dir, extensions);
                    }
                }

                // Flushing before marking a category sent means that category's display list is
                // complete once it is sent.
                switch (extensions.get(0).getType()) {
                    case 1:
                        flushCategory(cacheCategory);
                        cacheCategory.setSent(true);

                        markFinishedIfReady();
                        break;
                    // Type 2 fills trash, which broadcastIfAllDone waits for, and residual, so
                    // both checks run.
                    case 2:
                        flushCategory(trashCategory);
                        flushCategory(residualCategory);
                        trashCategory.setSent(true);
                        residualCategory.setSent(true);
                        markFinishedIfReady();
                        broadcastIfAllDone();
                        break;
                    case 3:
                        flushCategory(tempCategory);
                        tempCategory.setSent(true);
                        markFinishedIfReady();
                        break;
                    case 4:
                        flushCategory(logCategory);
                        logCategory.setSent(true);
                        markFinishedIfReady();
                        break;
                    case 5:
                        flushCategory(adCategory);
                        adCategory.setSent(true);
                        broadcastIfAllDone();
                        break;
                    case 6:
                        flushCategory(apkCategory);
                        apkCategory.setSent(true);
                        broadcastIfAllDone();
                        break;
                    case 8:
                        // Locked because a type 6 walk on another thread may still be adding to
                        // this category.
                        synchronized (otherCategory) {
                            flushCategory(otherCategory);
                        }
                        otherCategory.setSent(true);
                        broadcastIfAllDone();
                        break;
                    case 9:

                        flushCategory(documentCategory);
                        flushCategory(thumbnailCategory);

                        documentCategory.setSent(true);
                        thumbnailCategory.setSent(true);
                        broadcastIfAllDone();
                        break;
                    case 10:
                        flushCategory(uninstallCategory);
                        uninstallCategory.setSent(true);
                        broadcastIfAllDone();
                        break;
                    default:
                        break;
                }

                // A per-type broadcast carrying the type number. It is sent after every walk,
                // including types that match no case.
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extensions.get(0).getType());
                LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
                emitter.onNext(10L);
                emitter.onComplete();


            }
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(Long integer) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * The first call that finds cache, log and temp sent also marks residual sent, sets started
     * and calls onFinished. Because of the !started check, onFinished runs from here at most once
     * per start(). Once residual is sent, later type 2 files go to trash, and the progress
     * poller's condition is met.
     */
    public synchronized void markFinishedIfReady() {
        if (!started && cacheCategory.isSent() && logCategory.isSent() && tempCategory.isSent()) {
            residualCategory.setSent(true);

            started = true;

            if (listener != null) {
                listener.onFinished();
            }
        }

        if (finished && started) {


            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
            LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);

        }
    }

    /**
     * Marks all eleven categories sent and both flags set, which stops both pollers. It flushes
     * nothing and sends no broadcast.
     */
    public final void finishAllCategories() {
        started = true;
        finished = true;
        cacheCategory.setSent(true);
        logCategory.setSent(true);
        tempCategory.setSent(true);
        residualCategory.setSent(true);
        uninstallCategory.setSent(true);
        documentCategory.setSent(true);
        thumbnailCategory.setSent(true);
        otherCategory.setSent(true);
        apkCategory.setSent(true);
        trashCategory.setSent(true);
        adCategory.setSent(true);
    }

    /**
     * Once a second, raises the refresh flag on all eleven categories, so each category's next
     * addToCategory flushes its queue. The first refresh comes one second after start. The loop
     * ends once both started and finished are set, or on cancel.
     */
    public final void startFinishPoller() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while ((!finished || !started) && !cancelled) {
                    if ((!finished || !started) && !cancelled) {
                        SystemClock.sleep(1000);

                        uninstallCategory.setRefreshDue(true);
                        documentCategory.setRefreshDue(true);
                        thumbnailCategory.setRefreshDue(true);
                        otherCategory.setRefreshDue(true);
                        trashCategory.setRefreshDue(true);
                        apkCategory.setRefreshDue(true);
                        adCategory.setRefreshDue(true);
                        cacheCategory.setRefreshDue(true);
                        logCategory.setRefreshDue(true);
                        tempCategory.setRefreshDue(true);
                        residualCategory.setRefreshDue(true);
                    }

                    broadcastSent = false;

                }

            }
        });
    }

    /**
     * Runs on the caller's thread until every type has been handed to scanCategories; the walks
     * themselves run on io threads. It resets the shared state, lists 32-character folder names
     * under a base folder, builds and filters the entries, then groups them by type.
     */
    public void start(String directory, ScanListener listener) {
        this.scanDir = directory;
        this.listener = listener;
        cancelled = false;
        this.totalSize = 0;
        this.started = false;
        this.finished = false;
        cacheCategory.initialize();
        residualCategory.initialize();
        tempCategory.initialize();
        logCategory.initialize();
        adCategory.initialize();
        apkCategory.initialize();
        trashCategory.initialize();
        otherCategory.initialize();
        documentCategory.initialize();
        thumbnailCategory.initialize();
        uninstallCategory.initialize();

        ArrayList<String> Directory = new ArrayList<String>();

        // If the base folder is missing, everything is marked finished and the listener is told at
        // once. No scan or broadcast follows.
        File dir = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!dir.exists()) {
            finishAllCategories();
            if (listener != null) {
                listener.onFinished();
            }
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        File[] fs = dir.listFiles();
        if (fs != null) {
            for (int i = 0; i < fs.length; i++) {
                // Only entries whose names are exactly 32 characters long are collected for
                // expanding placeholder paths.
                if (fs[i].getName().length() == 32) {
                    Directory.add(fs[i].getName());
                }
            }
        }

        List<ChannelEntry> entries = ChannelEntryProvider.createChannelEntries();

        // For these two values of directory, categories 1 to 4 are marked sent up front. Their
        // type 1, 3 and 4 entries are removed, but type 2 entries stay.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(directory) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(directory)) {
            cacheCategory.setSent(true);
            logCategory.setSent(true);
            tempCategory.setSent(true);
            residualCategory.setSent(true);
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).getType() == 1 || entries.get(i).getType() == 3 || entries.get(i).getType() == 4) {
                    entries.remove(i);
                    // Stepping i back after a removal revisits the element that moved into slot i.
                    // For types 1, 1, 2, removing index 0 moves the second 1 to index 0, and the
                    // step back checks it too.
                    i = i - 1;
                }
            }
        }

        for (int i = 0; i < entries.size(); i++) {
            // An entry whose path holds a placeholder from StringDecoder is replaced by one entry
            // per collected folder name, appended at the end. For one such entry and the names a
            // and b, two entries are added and the original is removed. With no collected names,
            // the entry stays as it is.
            if (entries.get(i).getPath().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && Directory.size() > 0) {
                for (String str : Directory) {
                    entries.add(new ChannelEntry(entries.get(i).getType(), entries.get(i).getPath().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), str)));

                }
                entries.remove(i);
                i = i - 1;
            }
        }

        // With no entries left, the scan is finished right away.
        if (entries.size() > 0) {

            if (!cancelled) {
                startProgressPoller();
                startFinishPoller();
            }

            List<ChannelEntry> scanEntries;
            // Takes the first entry and every later entry of the same type. For types 1, 3, 1, 2,
            // 3 this calls scanCategories with [1, 1], then [3, 3], then [2]. Each call returns at
            // once, so all types scan at the same time.
            while (entries.size() > 0 && !cancelled) {
                scanEntries = new ArrayList<ChannelEntry>();
                scanEntries.add(entries.get(0));
                entries.remove(0);
                if (entries.size() > 0) {
                    for (int i = 0; i < entries.size(); i++) {
                        if (entries.get(i).getType() == scanEntries.get(0).getType()) {
                            scanEntries.add(entries.get(i));
                            entries.remove(i);
                            i = i - 1;
                        }

                    }
                }

                if (scanEntries.size() > 0) {
                    scanCategories(scanEntries);
                }
            }

        } else {

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishAllCategories();
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    /**
     * Callbacks for scan progress and completion.
     */
    public interface ScanListener {
        /** Called repeatedly by the progress poller. */
        void onProgress();

        /** Called when the cache, log and temp categories are done, or when there is nothing to scan. */
        void onFinished();
    }
}
