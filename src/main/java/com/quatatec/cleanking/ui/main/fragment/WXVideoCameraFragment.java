/*
 * Shows scanned files grouped under titles in an expandable list, lets the user select child
 * items, and then deletes or copies the selection through the presenter. Selection lives on the
 * adapter's FileTitleEntity and FileChildEntity objects; each change recomputes the group check
 * flags and the delete-button label. Data arrives through the message bus or updateImgCamera, and
 * the presenter reports back through updateDelFileView, copySuccess and onCopyFaile, which close
 * the matching dialogs. Image preview passes a group's children to PreviewImageActivity through
 * the static CleanAllFileScanUtil.clean_image_list and reads the list back in onActivityResult.
 * Group size totals are also added to or subtracted from a long kept in SharedPreferences.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.adapter.WXVideoChatAdapter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelFileSuccessFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.FileCopyProgressDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.MFullDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.VideoPlayFragment;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.FileSizeUtils;
import com.quatatec.cleanking.utils.MusicFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shared.core.util.BusEvent;
import shared.core.util.MessageBus;
import app.ads.overlay.StringDecoder;
import shared.core.util.Subscriber;

/**
 * 微信视频相机
 */
public class WXVideoCameraFragment extends BaseFragment<WXVideoCameraPresenter> {
    private ExpandableListView mListView;
    private WXVideoChatAdapter mAdapter;
    private Button mBtnDel;
    private View mBtnSave;
    private LinearLayout mLLCheckAll;
    /**
     * Changed only by the select-all row; checking single children never updates it, so it can
     * differ from the real selection.
     */
    private boolean mIsCheckAll;
    /**
     * Group whose children were last sent to the preview screen; refreshData reconciles only this
     * group when the preview returns.
     */
    private int mGroupPosition;
    private LinearLayout mEmptyView;
    private TextView mTxtTitle;
    /**
     * Identifies preview results in onActivityResult.
     */
    private final static int REQUEST_CODE_IMG_VIEW = 4130;
    /**
     * Created once in initView and reused: shown when a delete is confirmed and dismissed in
     * updateDelFileView.
     */
    private CleanFileLoadingDialogFragment mLoading;
    /**
     * Created once in initView; shown before a copy starts and dismissed by copySuccess at 100 or
     * by onCopyFaile.
     */
    private FileCopyProgressDialogFragment mProgress;

    /**
     * Forwards to onClickView, which dispatches on the view id.
     */
    private void onSaveClick(View view) {
        onClickView(view);
    }

    /**
     * Must run before any other method touches the views; initView calls it first with mView.
     */
    private void bindView(View view) {
        mListView = view.findViewById(R.id.list_view_camera);
        mBtnDel = view.findViewById(R.id.btn_del);
        mLLCheckAll = view.findViewById(R.id.ll_check_all);
        mEmptyView = view.findViewById(R.id.ll_empty_view);
        mTxtTitle = view.findViewById(R.id.txt_empty_title);
        mBtnSave = view.findViewById(R.id.btn_save);
        mBtnDel.setOnClickListener(v -> onDelClick(v));
        mBtnSave.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * 获取选中的文件
     */
    private List<File> getSelectFiles() {
        // Walks every group and child in adapter order and wraps each selected path in a File;
        // returns an empty list when nothing is selected, which the save branch checks.
        List<File> files = new ArrayList<>();

        for (FileTitleEntity fileTitleEntity : mAdapter.getData()) {
            for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                if (fileChildEntity.isSelect) {
                    files.add(new File(fileChildEntity.path));
                }
            }
        }
        return files;
    }

    /**
     * 获取选中文件的数量
     */
    private int getSelectSize() {
        // Counts selected children across all groups; the delete dialog formats this count into
        // its title.
        int size = 0;
        for (FileTitleEntity fileTitleEntity : mAdapter.getData()) {
            for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                if (fileChildEntity.isSelect) {
                    size++;
                }
            }
        }
        return size;
    }

    private void onDelClick(View view) {
        onClickView(view);
    }

    public static WXVideoCameraFragment newInstance() {
        return new WXVideoCameraFragment();
    }

    /**
     * 刷新数据
     */
    private void refreshData(List<FileEntity> fileEntities) {
        // Only the group at mGroupPosition is reconciled: children whose path is missing from the
        // returned list are dropped, and the rest take the returned isSelect. Example: children a,
        // b, c and a returned list of a (selected) and c leave a (selected) and c. Nothing happens
        // when the adapter has no groups.
        List<FileTitleEntity> data = mAdapter.getData();
        List<FileChildEntity> findChildEntities = new ArrayList<>();
        if (data.size() > 0) {
            List<FileChildEntity> childEntities = data.get(mGroupPosition).lists;
            for (FileChildEntity item : childEntities) {
                boolean isHave = false;
                for (FileEntity entity : fileEntities) {
                    if (entity.path.equals(item.path)) {
                        item.isSelect = entity.isSelect;
                        isHave = true;
                    }
                }
                if (isHave) {
                    findChildEntities.add(item);
                }
            }
            // The kept children are written back into the list the group already holds rather than
            // assigning a new list.
            childEntities.clear();
            //加入真实存在的数据
            childEntities.addAll(findChildEntities);
            // After the removal the updated groups go to the presenter, then the group flag and
            // the button are recomputed from the remaining children.
            mPresenter.totalFileSize(data);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * 根据选中文件的总大小更新删除按钮
     */
    private void setDelBtnSize() {
        // The button is enabled only when the summed size of selected children is above zero, so
        // selecting only zero-byte files leaves it disabled.
        long size = totalSelectSize();
        if (size > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            // The label is a fixed prefix followed by the formatted selected size.
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeUtils.formatFileSize(size));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置选择子集状态
     */
    private void setSelectChildStatus(int position) {
        // Finds the group whose index equals position; a position outside the list changes
        // nothing. A group is marked selected only when it has children and all of them are
        // selected, e.g. children [selected, unselected] give false; an empty group is always
        // unselected.
        List<FileTitleEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                FileTitleEntity fileTitleEntity = data.get(position);
                if (fileTitleEntity.lists.size() == 0) {
                    fileTitleEntity.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    boolean isAll = true;
                    for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                        if (!fileChildEntity.isSelect) {
                            isAll = false;
                        }
                    }
                    fileTitleEntity.isSelect = isAll;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }


    /**
     * 设置选择的状态
     */
    private void setSelectStatus(boolean status) {
        // Applies status to every non-empty group and all of its children; empty groups keep their
        // current flag. One refresh is issued at the end.
        List<FileTitleEntity> data = mAdapter.getData();
        for (FileTitleEntity fileTitleEntity : data) {
            if (fileTitleEntity.lists.size() > 0) {
                fileTitleEntity.isSelect = status;
                for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                    fileChildEntity.isSelect = status;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 计算选择的总大小
     */
    private long totalSelectSize() {
        // Sums the size field of every selected child in every group; returns 0 when nothing is
        // selected.
        long size = 0;
        for (FileTitleEntity fileTitleEntity : mAdapter.getData()) {
            for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                if (fileChildEntity.isSelect) {
                    size += fileChildEntity.size;
                }
            }
        }
        return size;
    }

    /**
     * Builds one FileEntity per child of the given group, with the size as a string and isSelect
     * carried over so the preview screen shows the current selection; returns an empty list when
     * the adapter has no groups.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int position) {

        List<FileEntity> fileEntities = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getData();
        if (data.size() > 0) {
            List<FileChildEntity> lists = data.get(groupPosition).lists;
            for (FileChildEntity fileChildEntity : lists) {
                FileEntity fileEntity = new FileEntity(String.valueOf(fileChildEntity.size), fileChildEntity.path);
                fileEntity.isSelect = fileChildEntity.isSelect;
                fileEntities.add(fileEntity);
            }
        }
        return fileEntities;
    }

    /**
     * Progress callback from the copy; the dialog stays open until progress reaches 100 or more,
     * then a toast shows and the dialog closes even if state has already been saved.
     */
    public void copySuccess(int progress) {
        mProgress.setProgress(progress);
        if (progress >= 100) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mProgress.dismissAllowingStateLoss();
        }

    }

    /**
     * 获取要删除的文件
     */
    public List<FileChildEntity> getDelFile() {
        // Returns the selected child objects themselves across all groups; updateDelFileView uses
        // this list only for the reported size and count.
        List<FileChildEntity> files = new ArrayList<>();

        for (FileTitleEntity fileTitleEntity : mAdapter.getData()) {
            for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                if (fileChildEntity.isSelect) {
                    files.add(fileChildEntity);
                }
            }
        }
        return files;
    }

    /**
     * 获取删除文件的大小
     */
    public long getDelTotalFileSize(List<FileChildEntity> files) {
        // Sums child sizes; an empty list gives 0.
        long size = 0;
        for (FileChildEntity fileChildEntity : files) {
            size += fileChildEntity.size;
        }
        return size;
    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void netError() {

    }

    /**
     * 初始化View 获取控件
     */
    @Override
    public void initView() {
        // Views are bound first, dialogs are created so later handlers can reuse them, and the
        // adapter is attached before the listeners that read it.
        bindView(mView);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Toggles isExpand on the clicked group; returning false leaves ExpandableListView to do
        // its own expand or collapse as well.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity fileTitleEntity = data.get(groupPosition);
                        if (fileTitleEntity.isExpand) {
                            fileTitleEntity.isExpand = false;
                        } else {
                            fileTitleEntity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });

        // Flips the select-all flag, mirrors it on the row's selected state, applies it to every
        // non-empty group and updates the button.
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });

        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onVideoClick(int groupPosition, int position) {
                List<FileTitleEntity> data = mAdapter.getData();
                FileTitleEntity fileTitleEntity;
                for (int i = 0; i < data.size(); i++) {
                    if (i == groupPosition) {
                        fileTitleEntity = data.get(i);
                        List<FileChildEntity> lists = fileTitleEntity.lists;
                        for (int k = 0; k < lists.size(); k++) {
                            if (k == position) {
                                FileChildEntity fileChildEntity = lists.get(k);
                                play(fileChildEntity.name, fileChildEntity.path, fileChildEntity.size);
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                // The group is remembered for refreshData; the child list travels through the
                // static field while the Intent carries only the child position.
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), childPosition);
                CleanAllFileScanUtil.clean_image_list = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
                // A single check recomputes only its own group's flag and the button.
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }
        });
    }

    /**
     * 注入presenter
     */
    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The presenter exists only after injection, so init must follow it.
        fragmentComponent.inject(this);
        mPresenter.init(getContext());
    }

    /**
     * 懒加载数据
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result for the preview request is handled, whatever resultCode is; the static list
        // is copied before reconciling.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> fileEntities = new ArrayList<>();
            fileEntities.addAll(CleanAllFileScanUtil.clean_image_list);
            refreshData(fileEntities);
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_del) {

            // Confirming shows the loading dialog and hands the selected entities to the
            // presenter; the list is then rebuilt in updateDelFileView.
            DelDialogStyleFragment fragment = DelDialogStyleFragment.newInstance(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getSelectSize()), getString(R.string.msg_del_video));
            fragment.show(getActivity().getFragmentManager(), "");
            fragment.setOnConfirmListener(new DelDialogStyleFragment.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> files = getDelFile();
                    mPresenter.delFile(files);
                }
            });
        } else if (id == R.id.btn_save) {
            // An empty selection only shows a toast; otherwise the progress dialog is shown before
            // the copy starts.
            List<File> selectFiles = getSelectFiles();
            if (selectFiles.size() == 0) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                mProgress.show(fragmentManager, "");
                mPresenter.copyFile(selectFiles);
            }
        }
    }


    /**
     * Closes the progress dialog if it was created, then shows a full-screen dialog.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        MFullDialogStyleFragment.newInstance().show(fragmentManager, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册订阅者
        MessageBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onEnvent(BusEvent event) {
        // Unchecked cast: event.list must hold FileTitleEntity items, or reading them fails later
        // with a ClassCastException.
        List<FileTitleEntity> fileTitleEntities = (List<FileTitleEntity>) event.list;
        mAdapter.setData(fileTitleEntities);
    }

    /**
     * Shows a dialog with name, formatted size and a prefixed duration read from the path;
     * confirming hands the path to playAudio.
     */
    public void play(String name, String path, long size) {
        VideoPlayFragment fragment = VideoPlayFragment.newInstance(name, FileSizeUtils.formatFileSize(size),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + MusicFileUtils.getPlayDuration2(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.show(getActivity().getFragmentManager(), "");
        fragment.setOnConfirmListener(new VideoPlayFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }

    public void playAudio(String path) {
        // A VmPolicy built from a new default builder replaces the current process policy before
        // the intent is sent.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        // The Uri is a fixed prefix joined to the raw path; failures to start the viewer, such as
        // no handling activity, are caught and logged so the fragment keeps running.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算总共的文件大小
     */
    public long totalFileSize(List<FileTitleEntity> data) {
        // Adds the group-level size fields, not child sizes; null or empty input gives 0. Callers
        // use a zero result to show the empty view.
        long size = 0;
        if (data != null && data.size() != 0) {
            for (FileTitleEntity datum : data) {
                size += datum.size;
            }
        }
        return size;
    }


    /**
     * 更新文件
     */
    public void updateDIM(File file) {
        // Broadcasts an intent whose Uri is a fixed prefix joined to the file's absolute path,
        // sent through mContext.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath())));
    }


    public void updateDelFileView(List<FileChildEntity> fileChildEntities) {
        // Rebuilds every group with copyObject and keeps only unselected children, e.g. a group of
        // three with two selected becomes a group of one. The group size field is copied unchanged
        // from the old group.
        List<FileTitleEntity> fileTitleEntities = new ArrayList<>();
        List<FileTitleEntity> origin = mAdapter.getData();
        //重新构造对象
        for (int i = 0; i < origin.size(); i++) {
            FileTitleEntity fileTitleEntity = origin.get(i);
            List<FileChildEntity> lists = fileTitleEntity.lists;
            FileTitleEntity entity = FileTitleEntity.copyObject(fileTitleEntity.id, fileTitleEntity.title
                    , fileTitleEntity.type, fileTitleEntity.size, fileTitleEntity.isExpand, fileTitleEntity.isSelect);
            for (FileChildEntity fileChildEntity : lists) {
                if (!fileChildEntity.isSelect) {
                    entity.lists.add(fileChildEntity);
                }
            }
            fileTitleEntities.add(entity);
        }
        // Closes the loading dialog opened when the delete was confirmed.
        mLoading.dismissAllowingStateLoss();
        mPresenter.totalFileSize(fileTitleEntities);
        // The adapter is cleared and refilled with the new groups, then the button and every group
        // flag are recomputed from the remaining children.
        mAdapter.clearData();
        mAdapter.setData(fileTitleEntities);
        setDelBtnSize();
        setSelectChildStatus();

        // Empty view appears only when the summed group sizes reach 0.
        if (totalFileSize(fileTitleEntities) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        // Size and count come from the deleted list, e.g. files of 1,000 and 2,500 bytes report
        // the formatted 3,500 and "2".
        long selectSize = getDelTotalFileSize(fileChildEntities);
        DelFileSuccessFragment successFragment = DelFileSuccessFragment.newInstance(FileSizeUtils.formatFileSize(selectSize), String.valueOf(fileChildEntities.size()));
        successFragment.show(fragmentManager, "");

        //更新缓存的文件总大小
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        long sub = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        sp.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sub - selectSize).apply();
    }

    /**
     * 更新数据
     */
    public void updateImgCamera(List<FileTitleEntity> fileTitleEntities) {
        // The list jumps to the first group when any exist, and the empty view is shown when the
        // group sizes sum to 0.
        mAdapter.setData(fileTitleEntities);
        if (fileTitleEntities.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(fileTitleEntities) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        //更新缓存的文件总大小
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        long sub = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sub + totalFileSize(fileTitleEntities));
        edit.commit();
    }

    /**
     * Same rule as the positional version, applied to every group with one refresh at the end.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            FileTitleEntity fileTitleEntity = data.get(i);
            if (fileTitleEntity.lists.size() == 0) {
                fileTitleEntity.isSelect = false;
            } else {
                boolean isAll = true;
                for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                    if (!fileChildEntity.isSelect) {
                        isAll = false;
                    }
                }
                fileTitleEntity.isSelect = isAll;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
