package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ads.overlay.CleanVideoModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The saved videos page: the videos of the phone's movies folder by date, and the pictures beside them. */
public class WXVideoCleanSaveListPresenter extends RxPresenter<WXVideoSaveListFragment, CleanVideoModel> {
    private final List<FileTitleEntity> listsSave = new ArrayList<>();

    @Inject
    public WXVideoCleanSaveListPresenter() {
    }

    public void init(Context context) {
        listsSave.clear();
        listsSave.addAll(WXVideoCameraPresenter.groups(context));
    }

    public void start() {
        Observable.fromCallable(() -> {
            WXVideoCameraPresenter.scanInto(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), listsSave);
            return listsSave;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(lists -> {
            totalFileSize(lists);
            mView.updateImgSaveList(lists);
        }, e -> mView.updateImgSaveList(listsSave));
    }

    public void totalFileSize(List<FileTitleEntity> listTotal) {
        WXVideoCameraPresenter.sumSizes(listTotal);
    }

    public void copyFile(List<File> listFiles) {
        WXVideoCameraPresenter.copyFiles(listFiles).subscribe(progress -> mView.copySuccess(progress),
                e -> mView.onCopyFaile(), () -> mView.updateDIM(WXVideoCameraPresenter.dcim()));
    }

    public void delFile(List<FileChildEntity> files) {
        WXVideoCameraPresenter.deleteFiles(files).subscribe(done -> mView.updateDelFileView(files));
    }
}
