/*
 * Lists files the user can pick and hands the chosen path back to the activity that started this
 * one. initView puts an empty MultiTypeAdapter on appRv, and initData runs FileScanTask off the
 * main thread and passes the result to a FileListHandler on the main thread. initListener makes a
 * FileListHandler the adapter's handler and binds the back and system-file buttons.
 * returnSelectedPath ends the flow by setting the result and finishing. collectDataFiles is a
 * static helper that gathers every file named with the "d_" prefix under a folder tree.
 */
package com.chat.uikit.chat;

import app.chat.MultiTypeAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.g_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callback.ActivityResultHandler;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.R;

import consumer.ErrorConsumer;

import databinding.ChooseFileBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import listener.ChooseFileClickListener;
import listener.FileListHandler;

import task.FileScanTask;

import util.ClickUtils;

/**
 * @description 文件
 */
public class ChooseFileActivity extends WKBaseActivity<ChooseFileBinding> {


    public MultiTypeAdapter fileAdapter;
    public final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Walks the tree depth first and appends matches to the caller's list without clearing it or
     * removing duplicates. listFiles returns null for a missing or unreadable folder, so such a
     * folder adds nothing. For example, "d_a.pdf", "b.txt" and "sub/d_c.zip" give the two "d_"
     * files, in the order listFiles returns them.
     */
    public static void collectDataFiles(File file, ArrayList<File> dataFiles) {
        File[] files = file.listFiles(); // 获取目录中的所有文件和子目录

        if (files != null) {
            for (File child : files) {
                if (child.isFile()) {
                    if (child.getName().startsWith("d_")) {
                        dataFiles.add(child); // 将以 "d_" 开头的文件添加到列表中
                    }
                } else if (child.isDirectory()) {
                    collectDataFiles(child, dataFiles); // 递归搜索子目录
                }
            }
        }
    }

    @Override
    public final ChooseFileBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_choose_file, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.appFileTv;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.appRv;
            RecyclerView appRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (appRv != null) {
                id = R.id.backIv;
                AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (backIv != null) {
                    id = R.id.systemFileTv;
                    TextView systemFileTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (systemFileTv != null) {
                        id = R.id.topBgIv;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.topTabLayout;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                // appFileTv, topBgIv and topTabLayout must exist, but only the
                                // other views are kept in the binding.
                                return new ChooseFileBinding(systemFileTv, backIv, (ConstraintLayout) view, appRv);
                            }
                        }
                    }
                }
            }
        }
        // id is updated before each lookup, so it holds the first view that was missing and the
        // exception names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void returnSelectedPath(String path, boolean isApp) {
        // With a null or empty path, no result is set and the activity stays open.
        if (TextUtils.isEmpty(path)) return;
        Intent intent = new Intent();
        intent.putExtra("paths", path);
        intent.putExtra("isApp", isApp);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Registered as a field initializer so that registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    public final g_2 fileLauncher = registerForActivityResult(new t0_2(3), new ActivityResultHandler(this, 9));

    @Override
    public final void initView() {
        super.initView();
        ArrayList list = new ArrayList<>();
        // The list starts empty and the scan result in initData fills it.
        fileAdapter = new MultiTypeAdapter(R.layout.item_app_file, 6, list);
        wkVBinding.appRv.setAdapter(fileAdapter);
    }

    @Override
    public final void initData() {
        super.initData();
        // 后台执行文件扫描，结果在主线程处理
        FileScanTask task = new FileScanTask(this, 1);
        LambdaObserver observer = new ObservableFromCallable<>(task).h(Schedulers.c).e(AndroidSchedulers.mainThread())
                .f(new FileListHandler(this), new ErrorConsumer(12), Functions.c);
        // Keeping the scan subscription here lets onDestroy end it.
        disposables.b(observer);
    }


    @Override
    public final void initListener() {
        super.initListener();
        // This uses fileAdapter, so initView must already have created it.
        fileAdapter.g = new FileListHandler(this);
        ClickUtils.bindClick(wkVBinding.backIv, new ChooseFileClickListener(this, 0));
        ClickUtils.bindClick(wkVBinding.systemFileTv, new ChooseFileClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.d();
    }
}
