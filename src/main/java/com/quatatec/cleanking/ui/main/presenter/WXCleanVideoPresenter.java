/*
 * Scans a directory tree under external storage on a background thread, sorts the matching files
 * into groups built from a string array resource, and hands the groups with their summed sizes to
 * the view on the main thread. init must run before start, because the scan adds files to groups 0
 * to 4 of listsChat by index, and those groups exist only once init has filled the list. copyFile
 * copies chosen files into a folder under the public DCIM directory. It reports a percentage
 * through the shared byte counters mFileTotalSize and mFileReadSize. delFile removes chosen
 * entries on a background thread and then tells the view which ones it was given.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.utils.DateUtils;
import com.quatatec.cleanking.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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
import app.ads.overlay.StringDecoder;

public class WXCleanVideoPresenter extends RxPresenter<WXVideoChatFragment, CleanVideoModel> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Root of the scan, built once at construction from the external storage path plus a fixed
     * suffix.
     */
    private String wxRootPath = Environment.getExternalStorageDirectory().getPath()+StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds one group per resource title, at the index equal to its type; the scan adds children
     * by index, so the resource order decides which group gets which files.
     */
    private List<FileTitleEntity> listsChat = new ArrayList<>();
    private List<FileTitleEntity> listsCamera = new ArrayList<>();
    /**
     * Reset and summed at the start of each copyFile call, then used as the divisor for every
     * progress value of that batch.
     */
    private long mFileTotalSize = 0;//total bytes to copy
    private long mFileReadSize = 0;//bytes copied so far
    /**
     * Kept from onSubscribe so that a failed copy can dispose the stream and stop the remaining
     * files.
     */
    private Disposable mDispoableCopyFile;
    private String path;

    /**
     * The constructor takes nothing; the model is set afterwards through
     * RxPresenter_MembersInjector.
     */
    @Inject
    public WXCleanVideoPresenter() {
    }

    /**
     * listsChat is never cleared here, so a second call appends a second set of groups after the
     * first.
     */
    public void init(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            // type and id both carry the index, so group i is the one whose children get parentId
            // i during the scan.
            entity.type = i;
            entity.id = String.valueOf(i);
            listsChat.add(entity);
        }
    }

    public void start() {
        getVideoChat();
    }

    /**
     * subscribeOn puts the scan on an io thread and observeOn delivers the result on the main
     * thread, so listsChat is filled off the main thread and read on it.
     */
    private void getVideoChat() {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //scan the WeChat folders for video files
                scanAllVideoChat(wxRootPath);
                // The emitted value carries no data; it only signals that listsChat is filled.
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // Group sizes are computed on the main thread after the scan, just before the view
                // reads the groups.
                totalFileSize(listsChat);

                mView.updateImgChat(listsChat);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * @param str root directory to search
     * @return path of the first account directory that contains the expected entry, or null
     */
    private String getPath(String str) {
        // Only directories whose names are longer than 20 characters count as account folders; the
        // first one holding a child with the fixed name wins, in whatever order listFiles returns
        // them.
        StringBuffer sb = new StringBuffer();
        String name = null;
        name = sb.append(str).toString();
        File file0 = new File(name);
        if (file0.isDirectory()) {
            File[] listFiles = file0.listFiles();
            // listFiles returns null when a directory cannot be read, so each level is checked
            // before looping.
            if (listFiles != null) {
                for (File file1 : listFiles) {
                    if (file1.isDirectory() && file1.getName().length() > 20) {
                        File[] listFiles1 = file1.listFiles();
                        if (listFiles1 != null) {
                            for (File file2 : listFiles1) {
                                if (file2.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    name += file1.getPath();
                                    return file1.getPath();
                                }
                            }
                        }
                    }
                }
            }

        }
        return null;
    }

    /**
     * Scans all account folders under the given path and sorts the found files into listsChat.
     *
     * @param filePath root directory to scan
     */
    private void scanAllVideoChat(String filePath) {
        // Walks three levels: the root, then account folders whose names are longer than 20
        // characters, then one fixed-name subfolder in each, taking only plain files directly
        // inside it; deeper folders are not entered.
        File dirFile = new File(filePath);
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory() && file.getName().length() > 20) {
                        File[] tempFiles = file.listFiles();
                        if (tempFiles != null) {
                            for (File tempFile : tempFiles) {
                                if (tempFile.isDirectory() && tempFile.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    File[] workFiles = tempFile.listFiles();
                                    if (workFiles != null) {
                                        for (File workFile : workFiles) {
                                            if (!workFile.isDirectory()) {
                                                // Files ending in either of the first two suffixes
                                                // go to group 0 with no date grouping, and fileType
                                                // keeps its default.
                                                if (workFile.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || workFile.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = workFile.getName();
                                                    entity.path = workFile.getPath();
                                                    entity.size = workFile.length();
                                                    entity.parentId = 0;
                                                    listsChat.get(0).lists.add(entity);

                                                } else if (workFile.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = workFile.getName();
                                                    entity.path = workFile.getPath();
                                                    entity.size = workFile.length();
                                                    entity.fileType = 1;
                                                    String id = StringDecoder.decode(new byte[]{}, new byte[]{});
                                                    id += workFile.getName();
                                                    id += StringDecoder.decode(new byte[]{}, new byte[]{});
                                                    id += workFile.lastModified();
                                                    if (DateUtils.isSameDay(System.currentTimeMillis(), workFile.lastModified())) {
                                                        //today
                                                        entity.parentId = 1;
                                                        listsChat.get(1).lists.add(entity);
                                                    } else if (DateUtils.isYesterday(workFile.lastModified())) {
                                                        //yesterday
                                                        entity.parentId = 2;
                                                        listsChat.get(2).lists.add(entity);
                                                    } else if (DateUtils.isSameMonth(System.currentTimeMillis(), workFile.lastModified())) {
                                                        //this month
                                                        entity.parentId = 3;
                                                        listsChat.get(3).lists.add(entity);
                                                    } else {
                                                        //earlier
                                                        entity.parentId = 4;
                                                        listsChat.get(4).lists.add(entity);
                                                    }


                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Sets each group's size to the sum of its own children's sizes; for example, children of 100
     * and 250 bytes give the group 350. A null or empty list leaves everything unchanged.
     */
    public void totalFileSize(List<FileTitleEntity> listTotal) {
        if (null == listTotal || listTotal.size() == 0) {
            return;
        }
        long totalSize = 0;
        for (FileTitleEntity titleEntity : listTotal) {
            long size = 0;
            for (FileChildEntity entity : titleEntity.lists) {
                size += entity.size;
            }
            totalSize = size;
            titleEntity.size = totalSize;
        }
    }


    public void copyFile(List<File> listFiles) {
        // Counters are reset and the total is summed on the calling thread before the background
        // copy starts, so the first progress value already divides by the full total.
        mFileTotalSize = 0;
        mFileReadSize = 0;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        File firstFile = new File(path);
        if (!firstFile.exists()) {
            // mkdir creates only the last folder level, and its result is not checked.
            firstFile.mkdir();
        }
        for (File file : listFiles) {
            // All files share one total, so progress climbs from 0 to 100 across the whole batch.
            // With files of 512 and 1536 bytes, the total is 2048 and the first file ends at 25.
            mFileTotalSize += file.length();
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (File file : listFiles) {
                    // The copy keeps the source file name; FileOutputStream overwrites a file of
                    // the same name already in the folder.
                    File desFile = new File(path, file.getName());
                    copyFileUsingFileStreams(file, desFile, emitter);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDispoableCopyFile = d;
            }

            @Override
            public void onNext(Integer progress) {
// Each progress value reaches the view on the main thread.
mView.copySuccess(progress);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Copies in 1024-byte chunks, adding each chunk to mFileReadSize and emitting the running
     * percentage. Any exception is caught rather than rethrown: the view is told and the copy
     * stream disposed. The finally block closes both streams and reports dest either way.
     */
    private void copyFileUsingFileStreams(File source, File dest, ObservableEmitter<Integer> emitter) throws IOException {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                mFileReadSize += bytesRead;
                // Float arithmetic avoids integer division: 512 of 2048 bytes gives 0.25 times
                // 100, so the value emitted is 25.
                emitter.onNext((int) (mFileReadSize * 1.0f / mFileTotalSize * 100));
            }
        } catch (Exception e) {

            // This runs on the io thread, since the copy itself runs there.
            mView.onCopyFaile();
            if (mDispoableCopyFile != null) {
                mDispoableCopyFile.dispose();
            }

        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            // Runs after a failure too, so the view hears about dest whether or not the copy
            // finished.
            mView.updateDIM(dest);
        }

    }


    public void delFile(List<FileChildEntity> files) {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // The return value of delete is not checked, and the same path is then passed to
                // FileUtils.deleteFileAndFolder.
                for (FileChildEntity file : files) {
                    File f = new File(file.path);
                    f.delete();
                    FileUtils.deleteFileAndFolder(f);

                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // The view receives the list exactly as passed in, whatever each delete did.
                mView.updateDelFileView(files);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
