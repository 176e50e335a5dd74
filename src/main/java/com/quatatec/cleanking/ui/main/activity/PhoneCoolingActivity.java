package com.quatatec.cleanking.ui.main.activity;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone cooling: finds the running apps that warm the phone and keeps them in {@link #mRunningProcess}
 * for the process list, which it opens through its route.
 */
public class PhoneCoolingActivity extends AppCompatActivity {
    public static List<FirstJunkInfo> mRunningProcess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_cooling);
        mRunningProcess = scanRunningProcesses();
        ((TextView) findViewById(R.id.tv_process_count)).setText(getString(R.string.cooling_process_count, mRunningProcess.size()));
        findViewById(R.id.btn_view_process).setOnClickListener(v ->
                ARouter.getInstance().build("/main/ProcessInfoActivity").navigation(this));
    }

    private List<FirstJunkInfo> scanRunningProcesses() {
        List<FirstJunkInfo> result = new ArrayList<>();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return result;
        }
        PackageManager pm = getPackageManager();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String pkg = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppPackageName(pkg);
            try {
                ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
                info.setAppName(String.valueOf(app.loadLabel(pm)));
                info.setGarbageIcon(app.loadIcon(pm));
            } catch (PackageManager.NameNotFoundException e) {
                info.setAppName(process.processName);
            }
            Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
            if (memory != null && memory.length > 0) {
                info.setTotalSize(memory[0].getTotalPss() * 1024L);
            }
            result.add(info);
        }
        return result;
    }
}
