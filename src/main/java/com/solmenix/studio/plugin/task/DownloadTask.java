package com.solmenix.studio.plugin.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.component.http2.MyResp;
import com.solmenix.studio.plugin.component.http2.ResponseHelper;
import com.solmenix.studio.plugin.component.http2.RetrofitFactory;
import com.solmenix.studio.plugin.component.http2.api.UserApi;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Update check, run on its own thread: asks the server for the newest version of the app type and,
 * when it is newer than this app, downloads the package and opens the system installer on it.
 */
public class DownloadTask implements Runnable {

    private boolean showDialog;
    private String appType = "1";

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public void run() {
        Context context = PluginApplication.instance;
        String newVersion;
        boolean newer;
        try {
            MyResp<String> resp = RetrofitFactory.getRetrofit().create(UserApi.class)
                    .checkUpdate(appType).execute().body();
            if (!ResponseHelper.isSuccess(resp)) {
                throw new IllegalStateException(resp == null ? "no answer" : resp.getResultMessage());
            }
            newVersion = resp.getData();
            newer = compareVersion(newVersion, AppQuery.getVersionName(context)) > 0;
        } catch (Exception e) {
            LogUtil.log(e);
            if (showDialog) {
                ToastUtils.show("检查更新失败");
            }
            return;
        }
        if (!newer) {
            if (showDialog) {
                ToastUtils.show("已是最新版本");
            }
            return;
        }
        ToastUtils.show("发现新版本" + newVersion + "，正在下载");
        try {
            File apk = new File(context.getExternalCacheDir(), "update_" + newVersion + ".apk");
            download(context.getString(R.string.server_base_url) + "api/download?appType=" + appType, apk);
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> PluginApplication.instance.startActivity(intent));
        } catch (Exception e) {
            LogUtil.log(e);
            ToastUtils.show("下载新版本失败");
        }
    }

    private static void download(String url, File file) throws Exception {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10" > "1.9"); missing parts count
     * as 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
