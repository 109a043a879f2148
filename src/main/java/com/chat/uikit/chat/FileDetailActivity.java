/*
 * Shows one file message's name, extension and size, and drives its download through the shared
 * DownloadManager with a single button whose label picks the action. onStart registers the
 * activity as a listener, derives downloadId, replays the stored states and sets the first UI
 * state from the task status. updateDownloadState then redraws only for states of that task, and
 * onStop unregisters the activity. onBtnClick reads the button label to choose between pausing,
 * opening the saved file, or starting the download, and below Android Q it asks for storage
 * permission first. fileContent, channelId and downloadId are shared by all these steps.
 */
package com.chat.uikit.chat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.msg.model.WKFileContent;
import com.chat.uikit.R;
import com.downloader.Status;
import com.tbruyelle.rxpermissions3.RxPermissions;

import compat.IntentExtras;

import databinding.FileDetailBinding;

import dialog.DialogUtils;

import download.DownloadCompleted;
import download.DownloadFailed;
import download.DownloadListener;
import download.DownloadManager;
import download.DownloadPending;
import download.DownloadProgress;
import download.DownloadStarted;
import download.DownloadState;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

import listener.FileDetailClickListener;

import util.ClickUtils;

public class FileDetailActivity extends WKBaseActivity<FileDetailBinding> implements DownloadListener {
    public WKFileContent fileContent;
    public String channelId;
    /**
     * Starts at -1 and is replaced in onStart and startDownload. updateDownloadState ignores any
     * state whose task id differs from it.
     */
    public int downloadId = -1; // 跟踪当前任务的下载 ID

    @Override
    public final FileDetailBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_file_detail, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.backIv;
        AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (backIv != null) {
            id = R.id.btnTv;
            TextView btnTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnTv != null) {
                id = R.id.extensionTv;
                TextView extensionTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (extensionTv != null) {
                    id = R.id.iconIv;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.nameTv;
                        TextView nameTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nameTv != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progress != null) {
                                id = R.id.progressLayout;
                                LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (progressLayout != null) {
                                    id = R.id.progressTv;
                                    TextView progressTv = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (progressTv != null) {
                                        id = R.id.sizeTv;
                                        TextView sizeTv = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (sizeTv != null) {
                                            id = R.id.topBgIv;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                // iconIv and topBgIv only need to exist; they are
                                                // not passed to the binding.
                                                return new FileDetailBinding((ConstraintLayout) view, backIv, btnTv,
                                                        extensionTv, nameTv, progress, progressLayout, progressTv, sizeTv);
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
        // id always names the lookup that failed, so the message points at the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {
        super.initListener();
        ClickUtils.bindClick(wkVBinding.backIv, new FileDetailClickListener(this, 0));
        ClickUtils.bindClick(wkVBinding.btnTv, new FileDetailClickListener(this, 1));
    }

    @Override
    public final void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the parcel is read through IntentExtras; older versions read the
            // "content" extra directly.
            fileContent = (WKFileContent) IntentExtras.getParcelable(getIntent());
        } else {
            fileContent = getIntent().getParcelableExtra("content");
        }

        channelId = getIntent().getStringExtra("channelId");
        // Finishing here, before any field of fileContent is read, keeps a missing parcel from
        // reaching the extension and name code below.
        if (fileContent == null) {
            finish();
            return;
        }

        // Shows the text after the last dot. "doc.pdf" shows "pdf", "pdf" with no dot shows
        // unchanged, and "file." with a trailing dot also shows the whole string.
        int lastPointIndex = fileContent.extension.lastIndexOf(".");
        if (lastPointIndex >= 0 && lastPointIndex < fileContent.extension.length() - 1) {
            wkVBinding.extensionTv.setText(fileContent.extension.substring(lastPointIndex + 1));
        } else {
            wkVBinding.extensionTv.setText(fileContent.extension);
        }

        wkVBinding.nameTv.setText(fileContent.fileName);
        wkVBinding.sizeTv.setText(formatFileSize(fileContent.fileSize));
    }

    /**
     * 辅助方法，用于格式化文件大小
     */
    private String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Picks the largest power of 1024 not above the size. For 1536 bytes,
        // log10(1536)/log10(1024) is about 1.06, which truncates to 1, and 1536/1024 formats as
        // "1.5 KB". For 1000 bytes the group is 0, which gives "1000 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("0.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 本地保存时使用的文件名，只保留最后一级名称
     */
    private String localFileName() {
        String name = fileContent.fileName;
        if (name == null) return null;
        // Backslashes become slashes first, so both separators are stripped. For example,
        // "a\\b/c.txt" gives "c.txt", and a null name stays null.
        return new File(name.replace('\\', '/')).getName();
    }

    @Override
    public final void onStart() {
        super.onStart();
        DownloadManager downloadManager = DownloadManager.getInstance();
        // The contains check stops a second registration, which would deliver every state twice.
        if (!downloadManager.listeners.contains(this)) {
            downloadManager.listeners.add(this); // 注册 Activity 为监听器
            Log.d("DownloadManager", "Listener registered: " + getClass().getSimpleName());
        }

        // The replay, the status query and later state filtering all use this file's task, the id
        // that DownloadManager.download gives the same address, folder and name.
        downloadId = v6.b_2.id(fileContent.url, downloadManager.getDownloadDir(channelId), localFileName());
        // 重要的：注册时立即发送所有现有任务的最新状态
        for (Map.Entry<Integer, DownloadState> entry : downloadManager.states.entrySet()) {
            // 对于每个任务的当前状态，只发送给这个新注册的监听器
            updateDownloadState(entry.getValue());
            Log.d("DownloadManager", "Sent latest status to new listener for ID " + entry.getKey() + ": " + entry.getValue().getClass().getSimpleName());
        }

        // 根据当前任务状态，更新初始 UI 显示
        DownloadManager manager = DownloadManager.getInstance();
        manager.getDownloadDir(channelId);
        // 确保下载组件的默认配置已初始化
        t6.a_2 holder = t6.a_2.f;
        if (holder.a == 0) {
            synchronized (t6.a_2.class) {
                // The value is checked again inside the lock so two threads cannot both assign it.
                if (holder.a == 0) {
                    holder.a = 20000;
                }
            }
        }
        v6.b_2.c();
        Status status = lf.d_2.q(downloadId);
        // The on-disk check comes first, so a file already saved shows the open button whatever
        // its task status is.
        if (manager.isDownloaded(fileContent.fileSize, channelId, localFileName())) {
            showDownloadedState(); // 更新 Activity 的 UI：如果已下载，显示“打开文件”按钮
        } else {
            if (status == Status.PAUSED) {
                // 如果任务已暂停，显示暂停时的进度
                showPausedState();
            } else if (status == Status.RUNNING) {
                // 如果任务存在且正在运行，显示“下载中”状态
                showDownloadingState();
                // A running task is requested again with the same address, folder and name, so its
                // later states carry the id already held in downloadId.
                manager.download(fileContent.url, channelId, localFileName(), fileContent.fileSize);
            } else {
                // 默认情况，如果任务刚被创建或无法识别，显示“开始下载”按钮
                wkVBinding.progressLayout.setVisibility(View.GONE); // 默认隐藏进度条
                wkVBinding.btnTv.setText(getString(R.string.download_file));
                wkVBinding.progress.setProgress(0);
                wkVBinding.progressTv.setText("0%");
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so a stopped activity gets no more state
        // callbacks.
        DownloadManager.getInstance().listeners.remove(this); // 取消注册 Activity
        Log.d("DownloadManager", "Listener unregistered: " + getClass().getSimpleName());
    }


    /**
     * 实现 DownloadListener 接口的方法，用于更新 UI。
     */
    @Override
    public final void updateDownloadState(DownloadState state) {
        // 确保更新的是当前 Activity 所跟踪的下载任务
        if (state.getTaskId() != downloadId) {
            return;
        }

        // 根据不同的下载状态更新 UI
        if (state instanceof DownloadStarted) {
            // 下载开始：显示进度区域
            wkVBinding.btnTv.setText(getString(R.string.download_file));
            wkVBinding.progressLayout.setVisibility(View.VISIBLE);
        } else if (state instanceof DownloadPending) {
            // 下载等待中：显示进度区域
            wkVBinding.progressLayout.setVisibility(View.VISIBLE);
            wkVBinding.btnTv.setText(getString(R.string.download_file));
        } else if (state instanceof DownloadProgress) {
            DownloadProgress progress = (DownloadProgress) state;
            // 进度更新：更新进度条和百分比文本
            wkVBinding.progress.setProgress(progress.getProgress());
            // Percentage of current over total. For example, 512 of 2048 gives "25.00%". An
            // unknown total (0 or less) shows "0.00%". The decimal separator follows the default
            // locale.
            wkVBinding.progressTv.setText(String.format("%.2f%%", progress.getTotal() > 0 ? progress.getCurrent() * 100f / progress.getTotal() : 0f));
            wkVBinding.btnTv.setText(getString(R.string.download_file));
            wkVBinding.progressLayout.setVisibility(View.VISIBLE);
        } else if (state instanceof DownloadCompleted) {
            // 下载完成：更新 UI 为已下载状态，显示“打开文件”按钮
            wkVBinding.progress.setProgress(100);
            wkVBinding.progressTv.setText("100%");
            wkVBinding.progressLayout.setVisibility(View.GONE);
            wkVBinding.btnTv.setText(getString(R.string.open_file));
            // Re-enables the button that showDownloadingState disabled.
            wkVBinding.btnTv.setEnabled(true);
        } else if (state instanceof DownloadFailed) {
            // 下载失败：重置 UI，显示“开始下载”按钮
            wkVBinding.progress.setProgress(0);
            wkVBinding.progressTv.setText("0%");
            wkVBinding.progressLayout.setVisibility(View.GONE);
            wkVBinding.btnTv.setText(getString(R.string.download_file));
            // The button is enabled again so the user can retry.
            wkVBinding.btnTv.setEnabled(true);
        }
    }

    /**
     * Gives the same display as a DownloadCompleted state. It is used when the file is found on
     * disk without a new event.
     */
    public final void showDownloadedState() {
        wkVBinding.progressLayout.setVisibility(View.GONE);
        wkVBinding.btnTv.setText(getString(R.string.open_file));
        wkVBinding.progress.setProgress(100);
        wkVBinding.progressTv.setText("100%");
        wkVBinding.btnTv.setEnabled(true);
    }

    public final void showDownloadingState() {
        wkVBinding.progressLayout.setVisibility(View.VISIBLE);
        wkVBinding.btnTv.setText(getString(R.string.download_file));
        // The button stays disabled until a completed or failed state enables it again.
        wkVBinding.btnTv.setEnabled(false);
    }

    public final void showPausedState() {
        wkVBinding.progressLayout.setVisibility(View.VISIBLE);
        wkVBinding.btnTv.setText(getString(R.string.download_file));

        // 尝试从DownloadManager获取任务并更新进度
        DownloadManager downloadManager = DownloadManager.getInstance();
        // Only the last state stored under downloadId is used. If it is not a progress state, or
        // nothing is stored, the display resets to zero.
        DownloadState currentState = downloadManager.states.get(downloadId);
        if (currentState instanceof DownloadProgress) {
            DownloadProgress progress = (DownloadProgress) currentState;
            wkVBinding.progress.setProgress(progress.getProgress());
            wkVBinding.progressTv.setText(String.format("%.2f%%", progress.getTotal() > 0 ? progress.getCurrent() * 100f / progress.getTotal() : 0f));
        } else {
            // 如果没有进度信息，显示默认进度
            wkVBinding.progress.setProgress(0);
            wkVBinding.progressTv.setText("0%");
        }
    }

    public final void startDownload() {
        // 根据任务状态恢复下载、保持运行或启动新的下载任务
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.getDownloadDir(channelId);
        // 确保下载组件的默认配置已初始化
        t6.a_2 holder = t6.a_2.f;
        if (holder.a == 0) {
            synchronized (t6.a_2.class) {
                if (holder.a == 0) {
                    holder.a = 20000;
                }
            }
        }
        v6.b_2.c();
        downloadId = 0;
        Status status = lf.d_2.q(0);
        // The on-disk check comes before the status checks, so a saved file is never downloaded
        // again.
        if (downloadManager.isDownloaded(fileContent.fileSize, channelId, localFileName())) {
            showDownloadedState();
        } else if (status == Status.PAUSED) {
            Log.d("DownloadManager", "startDownloadOrHandleExisting: 发现任务已暂停，尝试恢复下载。ID: " + downloadId);
            // The id returned by download replaces downloadId, so states for the resumed task pass
            // the filter in updateDownloadState.
            downloadId = downloadManager.download(fileContent.url, channelId, localFileName(), fileContent.fileSize);
            showDownloadingState(); // 显示“下载中”状态
        } else if (status == Status.RUNNING) {
            Log.d("DownloadManager", "startDownloadOrHandleExisting: 任务已在运行，不重复启动。ID: " + downloadId);
            showDownloadingState();
        } else {
            Log.d("DownloadManager", "startDownloadOrHandleExisting: 任务未开始/已取消/出错，开始新下载。");
            int id = downloadManager.download(fileContent.url, channelId, localFileName(), fileContent.fileSize);
            Log.d("DownloadManager", "initListener: 开始下载id:" + id);
            downloadId = id;
            showDownloadingState();
        }
    }

    /**
     * The action depends only on the button's current text, which the state methods above set. The
     * label is compared first with the pause text, then with the open text, and any other label
     * starts a download.
     */
    public static void onBtnClick(FileDetailActivity activity) {
        String text = activity.wkVBinding.btnTv.getText().toString();
        Log.d("DownloadManager", "initListener: 文字是：---------》" + text);

        if (text.equals(activity.getString(R.string.pause_download_file))) {
            // 当前为“暂停下载”按钮时，尝试暂停下载。
            Log.d("DownloadManager", "initListener: 尝试暂停下载id:" + activity.downloadId);
            activity.showPausedState();
            int id = activity.downloadId;
            // If no request is stored under the id, only the display changes to the paused state.
            v6.b_2 request = (v6.b_2) t6.b_2.f().a.get(id);
            if (request != null) {
                request.p = Status.PAUSED;
            }
            Log.d("DownloadManager", "pauseDownload: Sent pause command for ID " + id);
        } else if (text.equals(activity.getString(R.string.open_file))) {
            // 如果当前是“打开文件”按钮，则尝试打开文件
            String dirPath = DownloadManager.getInstance().getDownloadDir(activity.channelId) + File.separator + "d_" + activity.localFileName();
            final File file = new File(dirPath);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The viewer app gets read and write access to the content Uri only through these
            // grant flags.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            try {
                Uri contentUri = null;
                try {
                    contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileProvider", file);
                } catch (IllegalArgumentException e) {
                    // If the package-based authority is rejected, a fixed authority is tried. If
                    // that also throws IllegalArgumentException, the outer catch shows its
                    // message.
                    contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), "example.chatapp.fileProvider", file);
                }
                intent.setData(contentUri);
                activity.startActivity(intent);
                return;
            } catch (IllegalArgumentException e) {
                activity.showToast(e.getMessage());
                return;
            } catch (ActivityNotFoundException e) {
                activity.showToast(activity.getString(R.string.chat_file_detail_error_no_support_app));
                return;
            } catch (Exception e) {
                activity.showToast(e.toString());
                return;
            }
        } else { // 只有在“开始下载”按钮或者其他未定义状态下才触发新的下载逻辑
            Log.d("DownloadManager", "initListener: 开始或回复下载:");
            // WRITE_EXTERNAL_STORAGE is needed only below Android Q. From Q on, startDownload runs
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                String desc = String.format(activity.getString(R.string.file_permissions_des), activity.getString(R.string.app_name));
                kotlin.reflect.jvm.internal.d_2 resultCallback = new kotlin.reflect.jvm.internal.d_2(activity, 20);
                RxPermissions rxPermissions = new RxPermissions(activity);
                // If the permission is already granted, the callback gets true at once. Otherwise
                // a dialog explaining the request is shown first, and its confirm listener
                // receives the permission list and the same callback.
                if (!rxPermissions.isGranted(permissions[0])) {
                    // 未授权时先弹出权限说明对话框
                    String title = activity.getString(com.chat.base.R.string.permission_apply_instructions);
                    String cancel = activity.getString(com.chat.base.R.string.cancel);
                    String sure = activity.getString(com.chat.base.R.string.sure);
                    DialogUtils.showDialog(activity, title, desc, false, cancel, sure,
                            new com.lorvevan.wukongim.message.PermissionConfirmListener(rxPermissions, permissions, resultCallback, activity, desc));
                } else {
                    resultCallback.onResult(true);
                }
            } else {
                // 对于 Android Q 及以上版本，直接启动下载
                activity.startDownload();
            }
        }
    }
}
