package com.lorvono.permission.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.innobi.cleanpro.R;
import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.bean.ASBase;

import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.PermissionFactory;
import app.ads.overlay.PermissionReporter;
import app.ads.overlay.PermissionResources;
import app.ads.overlay.PermissionUtils;
import app.ads.overlay.UsageRecord;
import app.ads.overlay.VivoAutoStartHelper;

/**
 * The one-key fix: checks each permission of the module's list and shows it allowed or with a button
 * that opens the page where it is allowed; on the way back the permission is checked again and reported.
 */
public class WKPermissionAutoFixActivity extends AppCompatActivity {
    private final List<ASBase> permissions = new ArrayList<>();
    private VivoAutoStartHelper executor;
    private ASBase fixing;
    private LinearLayout listLayout;
    private TextView summaryText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wk_activity_permission_auto_fix);
        listLayout = findViewById(R.id.ll_permission_list);
        summaryText = findViewById(R.id.tv_permission_summary);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        executor = PermissionFactory.create(this);
        for (Permission permission : executor.getPermissions()) {
            ASBase base = new ASBase();
            base.permission = permission;
            permissions.add(base);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
        if (fixing != null) {
            PermissionReporter.reportPermission(new UsageRecord().setOwner(getPackageName())
                    .setTitle(fixing.permission.getName()), fixing.executeNumber, fixing);
            fixing = null;
        }
    }

    private void refresh() {
        listLayout.removeAllViews();
        int allowed = 0;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ASBase base : permissions) {
            base.isAllow = PermissionUtils.hasPermission(this, base.permission);
            if (base.isAllow) {
                allowed++;
            }
            View row = inflater.inflate(R.layout.wk_item_permission, listLayout, false);
            ((ImageView) row.findViewById(R.id.iv_permission_icon)).setImageResource(PermissionResources.getPermissionIcon(base.permission));
            ((TextView) row.findViewById(R.id.tv_permission_name)).setText(base.permission.getName());
            ((TextView) row.findViewById(R.id.tv_permission_desc)).setText(PermissionResources.getPermissionText(base.permission));
            TextView state = row.findViewById(R.id.tv_permission_state);
            state.setText(base.isAllow ? R.string.wk_permission_allowed : R.string.wk_permission_fix);
            state.setEnabled(!base.isAllow);
            if (!base.isAllow) {
                state.setOnClickListener(v -> fix(base));
            }
            listLayout.addView(row);
        }
        summaryText.setText(getString(R.string.wk_permission_summary, allowed, permissions.size()));
    }

    private void fix(ASBase base) {
        base.executeNumber++;
        fixing = base;
        executor.requestPermission(base.permission);
    }
}
