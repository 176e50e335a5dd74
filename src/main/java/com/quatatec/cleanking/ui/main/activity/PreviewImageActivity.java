package com.quatatec.cleanking.ui.main.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.FileUtils;

import java.io.File;
import java.util.List;

import app.ads.overlay.StringDecoder;

/**
 * Shows the pictures of CleanAllFileScanUtil.clean_image_list one at a time, from the position the list page gives
 * (under the list page's extra key): tap for the next, check to select, delete to remove the file. The list page
 * reads the changed list back when this page closes.
 */
public class PreviewImageActivity extends AppCompatActivity {
    /** The extra key under which the list pages give the position of the first picture shown. */
    public static final String EXTRA_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.preview_image).setOnClickListener(v -> {
            position++;
            show();
        });
        findViewById(R.id.preview_check).setOnClickListener(v -> {
            List<FileEntity> list = CleanAllFileScanUtil.clean_image_list;
            if (position < list.size()) {
                list.get(position).isSelect = ((CheckBox) v).isChecked();
            }
        });
        findViewById(R.id.btn_preview_delete).setOnClickListener(v -> {
            List<FileEntity> list = CleanAllFileScanUtil.clean_image_list;
            if (position < list.size()) {
                FileUtils.deleteFileAndFolder(new File(list.remove(position).path));
            }
            show();
        });
        show();
    }

    private void show() {
        List<FileEntity> list = CleanAllFileScanUtil.clean_image_list;
        if (list.isEmpty()) {
            finish();
            return;
        }
        if (position >= list.size() || position < 0) {
            position = 0;
        }
        FileEntity entity = list.get(position);
        Glide.with(this).load(new File(entity.path)).into((ImageView) findViewById(R.id.preview_image));
        ((TextView) findViewById(R.id.preview_index)).setText((position + 1) + "/" + list.size());
        ((CheckBox) findViewById(R.id.preview_check)).setChecked(entity.isSelect);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
