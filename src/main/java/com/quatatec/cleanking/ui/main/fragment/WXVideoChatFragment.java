package com.quatatec.cleanking.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.main.adapter.WXVideoChatAdapter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelFileSuccessFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.FileCopyProgressDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.MFullDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.VideoPlayFragment;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter;
import com.quatatec.cleanking.utils.FileSizeUtils;
import com.quatatec.cleanking.utils.MusicFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The chat videos page: the videos that WXCleanVideoPresenter finds in the chat folders, by date. */
public class WXVideoChatFragment extends BaseFragment<WXCleanVideoPresenter> {
    private ExpandableListView mListView;
    private WXVideoChatAdapter mAdapter;
    private Button mBtnDel;
    private LinearLayout mLLCheckAll;
    private LinearLayout mEmptyView;
    private TextView mTxtTitle;
    private boolean mIsCheckAll;
    private CleanFileLoadingDialogFragment mLoading;
    private FileCopyProgressDialogFragment mProgress;

    public static WXVideoChatFragment newInstance() {
        return new WXVideoChatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_chat;
    }

    @Override
    public void initView() {
        mListView = mView.findViewById(R.id.list_view_chat);
        mBtnDel = mView.findViewById(R.id.btn_del);
        mLLCheckAll = mView.findViewById(R.id.ll_check_all);
        mEmptyView = mView.findViewById(R.id.ll_empty_view);
        mTxtTitle = mView.findViewById(R.id.txt_empty_title);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance("", getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mBtnDel.setOnClickListener(v -> onDelClick());
        mView.findViewById(R.id.btn_save).setOnClickListener(v -> onSaveClick());
        mLLCheckAll.setOnClickListener(v -> {
            mIsCheckAll = !mIsCheckAll;
            mLLCheckAll.setSelected(mIsCheckAll);
            for (FileTitleEntity group : mAdapter.getData()) {
                group.isSelect = mIsCheckAll && !group.lists.isEmpty();
                for (FileChildEntity child : group.lists) {
                    child.isSelect = mIsCheckAll;
                }
            }
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        });
        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onVideoClick(int groupPosition, int childPosition) {
                play(mAdapter.getData().get(groupPosition).lists.get(childPosition));
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                play(mAdapter.getData().get(groupPosition).lists.get(childPosition));
            }

            @Override
            public void onCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
                FileTitleEntity group = mAdapter.getData().get(groupPosition);
                boolean all = !group.lists.isEmpty();
                for (FileChildEntity child : group.lists) {
                    all &= child.isSelect;
                }
                group.isSelect = all;
                mAdapter.notifyDataSetChanged();
                setDelBtnSize();
            }
        });
        mLoading.show(mActivity.getSupportFragmentManager(), "");
        mPresenter.init(mContext);
        mPresenter.start();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void netError() {
    }

    private List<FileChildEntity> getSelectFiles() {
        List<FileChildEntity> files = new ArrayList<>();
        for (FileTitleEntity group : mAdapter.getData()) {
            for (FileChildEntity child : group.lists) {
                if (child.isSelect) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    private long sizeOf(List<FileChildEntity> files) {
        long size = 0;
        for (FileChildEntity file : files) {
            size += file.size;
        }
        return size;
    }

    private void setDelBtnSize() {
        long size = sizeOf(getSelectFiles());
        mBtnDel.setEnabled(size > 0);
        mBtnDel.setSelected(size > 0);
        mBtnDel.setText(size > 0 ? getString(R.string.btn_delete) + " " + FileSizeUtils.formatFileSize(size) : getString(R.string.btn_delete));
    }

    private void onDelClick() {
        List<FileChildEntity> files = getSelectFiles();
        DelDialogStyleFragment dialog = DelDialogStyleFragment.newInstance(String.valueOf(files.size()), getString(R.string.msg_del_video));
        dialog.show(mActivity.getFragmentManager(), "");
        dialog.setOnConfirmListener(() -> {
            mLoading.show(mActivity.getSupportFragmentManager(), "");
            mPresenter.delFile(files);
        });
    }

    private void onSaveClick() {
        List<File> files = new ArrayList<>();
        for (FileChildEntity child : getSelectFiles()) {
            files.add(new File(child.path));
        }
        if (files.isEmpty()) {
            ToastUtils.showShort(R.string.select_files_first);
            return;
        }
        mProgress.show(mActivity.getFragmentManager(), "");
        mPresenter.copyFile(files);
    }

    private void play(FileChildEntity child) {
        VideoPlayFragment dialog = VideoPlayFragment.newInstance(child.name, FileSizeUtils.formatFileSize(child.size),
                MusicFileUtils.getPlayDuration2(child.path), "");
        dialog.show(mActivity.getFragmentManager(), "");
        dialog.setOnConfirmListener(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(child.path)), "video/*");
            try {
                startActivity(intent);
            } catch (RuntimeException e) {
                ToastUtils.showShort(R.string.no_video_player);
            }
        });
    }

    public void updateImgChat(List<FileTitleEntity> fileTitleEntities) {
        mAdapter.setData(fileTitleEntities);
        long total = 0;
        for (FileTitleEntity group : fileTitleEntities) {
            total += group.size;
        }
        mEmptyView.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        mTxtTitle.setText(R.string.no_video_files);
    }

    public void cancelLoadingDialog() {
        if (mLoading.isAdded()) {
            mLoading.dismissAllowingStateLoss();
        }
        if (mProgress.isAdded()) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void copySuccess(int progress) {
        mProgress.setProgress(progress);
    }

    public void onCopyFaile() {
        cancelLoadingDialog();
        MFullDialogStyleFragment.newInstance().show(mActivity.getFragmentManager(), "");
    }

    public void updateDIM(File file) {
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public void updateDelFileView(List<FileChildEntity> fileChildEntities) {
        List<FileTitleEntity> groups = new ArrayList<>();
        for (FileTitleEntity group : mAdapter.getData()) {
            FileTitleEntity entity = FileTitleEntity.copyObject(group.id, group.title, group.type, group.size, group.isExpand, false);
            for (FileChildEntity child : group.lists) {
                if (!child.isSelect) {
                    entity.lists.add(child);
                }
            }
            groups.add(entity);
        }
        cancelLoadingDialog();
        mPresenter.totalFileSize(groups);
        updateImgChat(groups);
        setDelBtnSize();
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        DelFileSuccessFragment.newInstance(FileSizeUtils.formatFileSize(sizeOf(fileChildEntities)),
                String.valueOf(fileChildEntities.size())).show(fragmentManager, "");
    }
}
