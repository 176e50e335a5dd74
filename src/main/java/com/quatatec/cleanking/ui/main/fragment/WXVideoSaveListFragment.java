/*
 * Shows video files in groups in an expandable list, where the user can tick single files or all
 * of them, then delete or copy the ticked ones through the presenter. The presenter fills the list
 * through updateImgSaveList and reports back through updateDelFileView, copySuccess and
 * onCopyFaile. Every selection change works out group tick states and the delete button's size
 * again from the adapter's data, which is the one shared model. Image preview goes out and back
 * through the static CleanAllFileScanUtil.clean_image_list. Loading adds to a running byte total
 * kept in SharedPreferences, and deleting subtracts from it.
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
import com.quatatec.cleanking.ui.main.presenter.WXVideoCleanSaveListPresenter;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.FileSizeUtils;
import com.quatatec.cleanking.utils.MusicFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

public class WXVideoSaveListFragment extends BaseFragment<WXVideoCleanSaveListPresenter> {
    private ExpandableListView mListView;
    private LinearLayout mLLCheckAll;
    private WXVideoChatAdapter mAdapter;
    private Button mBtnDel;
    /**
     * Flipped only by the check-all row, so ticking or unticking single files does not change it.
     */
    private boolean mIsCheckAll;
    private LinearLayout mEmptyView;
    private TextView mTxtTitle;
    private View mBtnSave;
    /**
     * Both dialogs are created once in initView and reused for every delete or save. mProgress is
     * closed at 100 percent or when copying fails.
     */
    private CleanFileLoadingDialogFragment mLoading;
    private FileCopyProgressDialogFragment mProgress;
    /**
     * Group of the last image preview. refreshData applies the returned list only to this group.
     */
    private int mGroupPosition;
    /**
     * Request code that onActivityResult matches to tell that the image preview has returned.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 4130;

    /**
     * Save and delete clicks both go to onClickView, which branches on the view id.
     */
    private void onSaveClick(View view) {
        onClickView(view);
    }

    /**
     * Must run before the list or buttons are used, so initView calls it first.
     */
    private void bindView(View mView) {
        mListView = mView.findViewById(R.id.list_view_save_list);
        mLLCheckAll = mView.findViewById(R.id.ll_check_all);
        mBtnDel = mView.findViewById(R.id.btn_del);
        mEmptyView = mView.findViewById(R.id.ll_empty_view);
        mTxtTitle = mView.findViewById(R.id.txt_empty_title);
        mBtnSave = mView.findViewById(R.id.btn_save);
        mBtnDel.setOnClickListener((View v) -> onDelClick(v));
        mBtnSave.setOnClickListener((View v) -> onSaveClick(v));
    }

    /**
     * 获取已选择的文件
     */
    private List<File> getSelectFiles() {
        // Walks every group and child and wraps each ticked path as a File. The list is empty when
        // nothing is ticked, and onClickView checks for that before copying.
        List<File> list = new ArrayList();
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (FileTitleEntity fileTitleEntity : parentList) {
            List<FileChildEntity> childList = fileTitleEntity.lists;
            for (FileChildEntity fileChildEntity : childList) {
                if (fileChildEntity.isSelect) {
                    list.add(new File(fileChildEntity.path));
                }
            }
        }
        return list;
    }

    /**
     * 获取已选择的文件数量
     */
    private int getSelectSize() {
        // Counts ticked children across all groups. The count goes into the delete confirmation
        // text.
        int size = 0;
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (FileTitleEntity fileTitleEntity : parentList) {
            List<FileChildEntity> childList = fileTitleEntity.lists;
            for (FileChildEntity fileChildEntity : childList) {
                if (fileChildEntity.isSelect) {
                    ++size;
                }
            }
        }
        return size;
    }

    private void onDelClick(View view) {
        onClickView(view);
    }

    public static WXVideoSaveListFragment newInstance() {
        WXVideoSaveListFragment fragment = new WXVideoSaveListFragment();
        return fragment;
    }

    /**
     * 刷新数据列表
     */
    private void refreshData(List<FileEntity> lists) {
        // Keeps in the previewed group only the children whose path is in lists, copying isSelect
        // from the match. For example, a group of a, b, c with a returned ticked and c unticked
        // becomes a (ticked), c (unticked). Nothing happens when the adapter holds no groups.
        List<FileTitleEntity> parentList = mAdapter.getData();
        List<FileChildEntity> temp = new ArrayList();
        if (parentList.size() > 0) {
            List<FileChildEntity> childList = parentList.get(mGroupPosition).lists;
            for (FileChildEntity bean : childList) {
                boolean isContain = false;
                for (FileEntity entity : lists) {
                    if (entity.path.equals(bean.path)) {
                        bean.isSelect = entity.isSelect;
                        isContain = true;
                    }
                }
                if (isContain) {
                    temp.add(bean);
                }
            }
            // The group's own list is cleared and refilled, so the adapter shows the change
            // without new data.
            childList.clear();
            childList.addAll(temp);
            // Sizes are worked out again before the redraw, then the group tick and the delete
            // button follow the new selection.
            mPresenter.totalFileSize(parentList);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * 设置删除按钮size
     */
    private void setDelBtnSize() {
        // A positive total enables and selects the button and adds the formatted size to its
        // label. A total of zero disables it and shows the plain label.
        long size = totalSelectSize();
        if (size > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + FileSizeUtils.formatFileSize(size));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 设置item选择状态
     */
    private void setSelectChildStatus(int position) {
        // Only the group at position is changed. It counts as ticked only if it has children and
        // all of them are ticked, and an empty group is always unticked.
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (int i = 0; i < parentList.size(); i++) {
            if (i == position) {
                FileTitleEntity parent = parentList.get(position);
                if (parent.lists.size() == 0) {
                    parent.isSelect = false;
                } else {
                    boolean isCheckAll = true;
                    for (FileChildEntity entity : parent.lists) {
                        if (!entity.isSelect) isCheckAll = false;
                    }
                    parent.isSelect = isCheckAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置选择状态
     */
    private void setSelectStatus(boolean isCheckAll) {
        // Groups with no children are skipped and keep their tick state. Every child of the other
        // groups gets the new state.
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (FileTitleEntity parent : parentList) {
            if (parent.lists.size() > 0) {
                parent.isSelect = isCheckAll;
                for (FileChildEntity entity : parent.lists) {
                    entity.isSelect = isCheckAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 统计已选中文件size
     */
    private long totalSelectSize() {
        // Sums size over the ticked children of all groups. For example, ticked files of 100, 200
        // and 300 bytes give 600.
        List<FileTitleEntity> parentList = mAdapter.getData();
        long sizes = 0L;
        for (FileTitleEntity fileTitleEntity : parentList) {
            List<FileChildEntity> childList = fileTitleEntity.lists;
            for (FileChildEntity fileChildEntity : childList) {
                if (fileChildEntity.isSelect) {
                    sizes += fileChildEntity.size;
                }
            }
        }
        return sizes;
    }

    /**
     * 计算图片集合
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        // Builds one FileEntity per child of the group, in child order, with size as a string and
        // the tick state carried over. The order lets the preview's start index match
        // childPosition.
        List<FileEntity> imgs = new ArrayList();
        List<FileTitleEntity> parentList = mAdapter.getData();
        if (parentList.size() > 0) {
            FileTitleEntity parent = parentList.get(groupPosition);
            List<FileChildEntity> childList = parent.lists;
            for (FileChildEntity entity : childList) {
                FileEntity bean = new FileEntity(String.valueOf(entity.size), entity.path);
                bean.isSelect = entity.isSelect;
                imgs.add(bean);
            }
        }
        return imgs;
    }

    /**
     * 拷贝文件成功
     */
    public void copySuccess(int progress) {
        // progress is a percentage. At 100 or above a toast is shown and the dialog is closed,
        // allowing state loss.
        mProgress.setProgress(progress);
        if (progress >= 100) {
            ToastUtils.showShort(StringDecoder.decode(new byte[] {}, new byte[] {}));
            mProgress.dismissAllowingStateLoss();
        }
    }

    public List<FileChildEntity> getDelFile() {
        // Returns the child entity objects that are ticked, not File wrappers, so the presenter
        // gets names, paths and sizes.
        List<FileChildEntity> list = new ArrayList();
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (FileTitleEntity fileTitleEntity : parentList) {
            List<FileChildEntity> childList = fileTitleEntity.lists;
            for (FileChildEntity fileChildEntity : childList) {
                if (fileChildEntity.isSelect) {
                    list.add(fileChildEntity);
                }
            }
        }
        return list;
    }

    public long getDelTotalFileSize(List<FileChildEntity> list) {
        // Adds up size over the given entities. An empty list gives 0.
        long sizes = 0L;
        for (FileChildEntity entity : list) {
            sizes += entity.size;
        }
        return sizes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    @Override
    public void initView() {
        bindView(mView);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(StringDecoder.decode(new byte[] {}, new byte[] {}), getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Only flips the group's isExpand flag. Returning false still lets ExpandableListView
        // expand or collapse the group itself.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long l) {
                List<FileTitleEntity> parentList = mAdapter.getData();
                for (int i = 0; i < parentList.size(); i++) {
                    if (i == position) {
                        FileTitleEntity parent = parentList.get(position);
                        if (parent.isExpand) {
                            parent.isExpand = false;
                        } else {
                            parent.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // Starts the presenter after the adapter is attached, so the data it sends to
        // updateImgSaveList has an adapter to fill.
        mPresenter.init(mContext);
        mPresenter.start();
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and pushes it to every non-empty group, then updates the delete
                // button from the new totals.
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
            public void onVideoClick(int groupPosition, int childPosition) {
                List<FileTitleEntity> parentList = mAdapter.getData();
                // Both bounds checks ignore clicks whose positions no longer fit the current data,
                // for example after a delete.
                if (groupPosition < parentList.size()) {
                    FileTitleEntity parent = parentList.get(groupPosition);
                    List<FileChildEntity> childList = parent.lists;
                    if (childPosition < childList.size()) {
                        FileChildEntity bean = childList.get(childPosition);
                        play(bean.name, bean.path, bean.size);
                    }
                }
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                //跳转图片预览
                mGroupPosition = groupPosition;
                // mGroupPosition is set first so that onActivityResult refreshes this same group.
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), childPosition);
                // The static list must be filled before the activity starts, because the preview
                // reads it and writes changes back there.
                CleanAllFileScanUtil.clean_image_list = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
                // Only the touched group's tick state is worked out again, then the button size.
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }
        });
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request refreshes the group, including a cancelled preview. The
        // static list is copied into a new list first.
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> lists = new ArrayList();
            lists.addAll(CleanAllFileScanUtil.clean_image_list);
            refreshData(lists);
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_del) {
            //清理确认弹框
            int size = getSelectSize();
            // The confirmation text holds the ticked count. Deleting starts only on confirm, which
            // shows the loading dialog and passes the ticked entities to the presenter.
            DelDialogStyleFragment delDialog = DelDialogStyleFragment.newInstance(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), size), getString(R.string.msg_del_video));
            delDialog.show(getActivity().getFragmentManager(), "");
            delDialog.setOnConfirmListener(new DelDialogStyleFragment.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> list = getDelFile();
                    mPresenter.delFile(list);
                }
            });
        } else if (id == R.id.btn_save) {
            //展示保存loading
            List<File> list = getSelectFiles();
            // An empty selection shows a toast instead of the progress dialog, so the presenter
            // never gets an empty copy list.
            if (list.size() == 0) {
                ToastUtils.showShort(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                FragmentManager fm = getActivity().getFragmentManager();
                mProgress.show(fm, "");
                //开始复制文件
                mPresenter.copyFile(list);
            }
        }
    }

    /**
     * 拷贝失败
     */
    public void onCopyFaile() {
        // The null check lets this run even if the progress dialog was never created. A
        // full-screen dialog is then shown.
        if (mProgress != null)
            mProgress.dismissAllowingStateLoss();
        FragmentManager fm = getActivity().getFragmentManager();
        MFullDialogStyleFragment.newInstance().show(fm, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void play(String name, String path, long size) {
        // The dialog gets the name, the formatted size and a label plus the duration read from the
        // file. Confirming hands the path to playAudio.
        VideoPlayFragment delDialog = VideoPlayFragment.newInstance(name, FileSizeUtils.formatFileSize(size), StringDecoder.decode(new byte[] {}, new byte[] {}) + MusicFileUtils.getPlayDuration2(path), StringDecoder.decode(new byte[] {}, new byte[] {}));
        delDialog.show(getActivity().getFragmentManager(), "");
        delDialog.setOnConfirmListener(new VideoPlayFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }

    public void playAudio(String url) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure(); // 7.0以上要加这一行
        }
        // The intent's data is a decoded prefix followed by the raw path. Any exception from
        // startActivity, such as no app to handle it, is caught and printed.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + url), StringDecoder.decode(new byte[] {}, new byte[] {}));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds up the group-level size fields, not the children. A null or empty list gives 0, and a
     * total of 0 shows the empty view.
     */
    public long totalFileSize(List<FileTitleEntity> lists) {
        long sizes = 0l;
        if (lists == null || lists.size() == 0) return sizes;
        for (int i = 0; i < lists.size(); i++) {
            FileTitleEntity bean = lists.get(i);
            sizes += bean.size;
        }
        return sizes;
    }

    public void updateDIM(File file) {
        // Broadcasts an intent whose data URI is a decoded prefix followed by the file's absolute
        // path.
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + file.getAbsolutePath()));
        mContext.sendBroadcast(intent);
    }

    public void updateDelFileView(List<FileChildEntity> list) {
        //先删除集合数据
        List<FileTitleEntity> newLists = new ArrayList();
        List<FileTitleEntity> titleLists = mAdapter.getData();
        for (int i = 0; i < titleLists.size(); i++) {
            FileTitleEntity titleBean = titleLists.get(i);
            FileTitleEntity newTitleBean = FileTitleEntity.copyObject(titleBean.id, titleBean.title, titleBean.type, titleBean.size, titleBean.isExpand, titleBean.isSelect);
            for (FileChildEntity childBean : titleBean.lists) {
                if (!childBean.isSelect) {
                    newTitleBean.lists.add(childBean);
                }
            }
            newLists.add(newTitleBean);
        }
        // The loading dialog is closed before the new data is installed, and sizes are worked out
        // again on the new groups before the adapter takes them.
        mLoading.dismissAllowingStateLoss();
        mPresenter.totalFileSize(newLists);
        mAdapter.clearData();
        mAdapter.setData(newLists);
        //更新删除按钮
        setDelBtnSize();
        // Works out every group's tick state again, so emptied groups become unticked.
        setSelectChildStatus();
        if (totalFileSize(newLists) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fm = getActivity().getFragmentManager();
        // The success dialog shows the deleted bytes and count from the list the presenter passed
        // back.
        long delTotalSize = getDelTotalFileSize(list);
        DelFileSuccessFragment.newInstance(FileSizeUtils.formatFileSize(delTotalSize), String.valueOf(list.size())).show(fm, "");
        //重新计算总的size
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        // The stored total is lowered by the deleted bytes. For example, 5000 stored minus 1200
        // deleted gives 3800. commit writes synchronously.
        long vidioSize = sp.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0l);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), vidioSize - delTotalSize);
        edit.commit();
    }

    public void updateImgSaveList(List<FileTitleEntity> lists) {
        // Each call adds the loaded groups' total to the stored value. For example, 0 stored plus
        // a 3000-byte load gives 3000, and a second identical load gives 6000.
        mAdapter.setData(lists);
        if (lists.size() > 0) {
            // Moves the list to the first group only when there is one, since an empty list has no
            // group 0.
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(lists) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        long vidioSize = sp.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), vidioSize + totalFileSize(lists));
        edit.commit();
    }

    private void setSelectChildStatus() {
        // Same rule as the positional version, but applied to every group.
        List<FileTitleEntity> parentList = mAdapter.getData();
        for (int i = 0; i < parentList.size(); i++) {
            FileTitleEntity parent = parentList.get(i);
            if (parent.lists.size() == 0) {
                parent.isSelect = false;
            } else {
                boolean isCheckAll = true;
                for (FileChildEntity entity : parent.lists) {
                    if (!entity.isSelect) isCheckAll = false;
                }
                parent.isSelect = isCheckAll;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
