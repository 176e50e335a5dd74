package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.utils.DateUtils;
import com.quatatec.cleanking.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ads.overlay.CleanVideoModel;
import app.ads.overlay.MimeUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The camera videos page: the videos of the phone's camera folder by date, and the pictures beside them. */
public class WXVideoCameraPresenter extends RxPresenter<WXVideoCameraFragment, CleanVideoModel> {
    private final List<FileTitleEntity> listsCamera = new ArrayList<>();

    @Inject
    public WXVideoCameraPresenter() {
    }

    /** The camera page asks only for this: the groups, then the scan of the camera folder. */
    public void init(Context context) {
        listsCamera.clear();
        listsCamera.addAll(groups(context));
        Observable.fromCallable(() -> {
            scanInto(new File(dcim(), "Camera"), listsCamera);
            return listsCamera;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(lists -> {
            totalFileSize(lists);
            mView.updateImgCamera(lists);
        }, e -> mView.updateImgCamera(listsCamera));
    }

    public void totalFileSize(List<FileTitleEntity> listTotal) {
        sumSizes(listTotal);
    }

    public void copyFile(List<File> listFiles) {
        copyFiles(listFiles).subscribe(progress -> mView.copySuccess(progress), e -> mView.onCopyFaile(),
                () -> mView.updateDIM(dcim()));
    }

    public void delFile(List<FileChildEntity> files) {
        deleteFiles(files).subscribe(done -> mView.updateDelFileView(files));
    }

    /** The groups of a video page, empty: pictures (0), then today, yesterday, this month, earlier (1 to 4). */
    static List<FileTitleEntity> groups(Context context) {
        List<FileTitleEntity> groups = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            groups.add(entity);
        }
        return groups;
    }

    /** Puts the pictures and videos of a folder into the groups: pictures in 0, videos by their date in 1 to 4. */
    static void scanInto(File dir, List<FileTitleEntity> groups) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            String mime = file.isFile() ? MimeUtils.getMimeType(file) : null;
            if (mime == null) {
                continue;
            }
            FileChildEntity entity = new FileChildEntity();
            entity.name = file.getName();
            entity.path = file.getPath();
            entity.size = file.length();
            long time = file.lastModified();
            if (mime.startsWith("image/")) {
                entity.parentId = 0;
            } else if (mime.startsWith("video/")) {
                entity.fileType = 1;
                entity.parentId = DateUtils.isSameDay(now, time) ? 1 : DateUtils.isYesterday(time) ? 2
                        : DateUtils.isSameMonth(now, time) ? 3 : 4;
            } else {
                continue;
            }
            groups.get(entity.parentId).lists.add(entity);
        }
    }

    static void sumSizes(List<FileTitleEntity> groups) {
        if (groups == null) {
            return;
        }
        for (FileTitleEntity group : groups) {
            long size = 0;
            for (FileChildEntity entity : group.lists) {
                size += entity.size;
            }
            group.size = size;
        }
    }

    static File dcim() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
    }

    /** Copies the files into DCIM on an io thread, reporting the percent copied on the main thread. */
    static Observable<Integer> copyFiles(List<File> files) {
        return Observable.<Integer>create(emitter -> {
            long total = 0;
            for (File file : files) {
                total += file.length();
            }
            File dir = dcim();
            dir.mkdirs();
            long[] read = {0};
            for (File file : files) {
                copy(file, new File(dir, file.getName()), total, read, emitter);
            }
            emitter.onNext(100);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void copy(File source, File dest, long total, long[] read, ObservableEmitter<Integer> emitter) throws IOException {
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                read[0] += bytesRead;
                emitter.onNext((int) (read[0] * 100 / Math.max(total, 1)));
            }
        }
    }

    /** Deletes the files on an io thread; reports on the main thread when done. */
    static Observable<Boolean> deleteFiles(List<FileChildEntity> files) {
        return Observable.fromCallable(() -> {
            for (FileChildEntity file : files) {
                FileUtils.deleteFileAndFolder(new File(file.path));
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
