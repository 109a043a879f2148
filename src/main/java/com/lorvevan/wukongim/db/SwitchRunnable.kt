/*
 * Runs one deferred action, picked by an integer code, against an untyped target, so a single
 * Runnable class can be posted for many unrelated jobs. run() casts target to the type the chosen
 * branch expects and calls into it, so a kind paired with the wrong target type fails with a
 * ClassCastException when it runs. Most branches are a single call. A few hold real logic: binding
 * a camera preview and analysis pipeline, tearing down a spherical video surface, releasing a
 * registration only once, sizing a dialog window, and starting a background worker's delegate
 * through runDelegate.
 */
package com.lorvevan.wukongim.db

import app.task.ChatActionHandler
import app.task.IndexedAction
import endpoint.EndpointManager
import android.app.Activity
import android.util.Log
import android.util.Size
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.f0_2
import androidx.camera.core.g1_2
import androidx.camera.core.g_2
import androidx.camera.core.impl.b1_2
import androidx.camera.core.impl.c1_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.o0_2
import androidx.camera.core.impl.p0_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.a_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import b4.LoginMenuClickListener
import b4.LoginMenuItem
import app.webview.WebIconClickListener
import com.chat.login.ui.InputLoginAuthVerifCodeActivity
import com.chat.login.ui.WKLoginActivity
import com.chat.login.ui.WKRegisterActivity
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.reflect.x_2
import com.king.logx.LogX
import com.xbd.tsdd.MainActivity
import com.lorvevan.wukongim.interfaces.IAllConversations
import com.lorvevan.wukongim.interfaces.IGetOrSyncHistoryMsgBack
import com.lorvevan.wukongim.manager.BaseManager
import com.lorvevan.wukongim.manager.ConversationManager
import com.lorvevan.wukongim.message.timer.HeartbeatManager
import com.lorvevan.wukongim.message.timer.NetworkChecker
import d0.ResolutionSelector
import d0.SelectionStrategy
import d0.SizeSelector
import e2.Failure
import work.LogcatLogger
import work.WorkLogger
import e2.Retry
import app.task2.TaskRunnable
import h5.Reporter
import h5.ReporterHolder
import java.util.concurrent.CopyOnWriteArrayList
import k7.SyncHost
import k7.SyncLock
import kb.DelayedTask
import kb.PendingTask
import lc.CameraAnalyzer
import lc.CameraController
import chat.wrapper.ChatWrapper
import nc.Supplier
import o7.Dispatcher
import o7.Registration
import p2.Tags
import r4.BaseDialog
import r4.DialogHolder
import r4.DismissHelper
import r4.ProgressDialog
import r4.ProgressHolder
import app.model2.CollectionUtils
import app.model2.DensityUtils

/**
 * Runnable that performs one of several actions on [target], selected by [kind].
 */
class SwitchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Codes 0 to 28 have their own branches, and any other value, negatives included, falls to
        // the DismissHelper branch at the end.
        when (kind) {
            0 -> (target as IGetOrSyncHistoryMsgBack).onSyncing()
            1 -> (target as BaseManager.ICheckThreadBack).onMainThread()
            2 -> ConversationManager.loadAllConversations(target as IAllConversations)
            3 -> HeartbeatManager.heartbeatTick(target as HeartbeatManager)
            4 -> NetworkChecker.checkNetwork(target as NetworkChecker)
            5 -> (target as ChatActionHandler).releaseStream()
            // The cast is to a nullable type, so a null target is skipped here instead of
            // throwing.
            6 -> (target as Runnable?)?.run()
            7 -> (target as WebIconClickListener).reporter?.release()
            8 -> (target as Reporter).let { reporter ->
                reporter.stop()
                reporter.reset()
                reporter.release()
            }

            9 -> (target as ReporterHolder).reporter.let { reporter ->
                reporter.stop()
                reporter.reset()
                reporter.release()
            }

            10 -> {
                (target as DefaultTimeBar).d(false)
            }

            11 -> {
                (target as StyledPlayerControlView).o()
            }

            // The event is sent with the host's current event time before its listeners are
            // released, and the two steps run in that order.
            12 -> (target as SyncHost).also { host ->
                host.sendEvent(host.currentEventTime(), 1028, SyncLock(8))
                host.listeners.release()
            }

            13 -> (target as PendingTask).execute()
            14 -> (target as DelayedTask).execute()
            15 -> (target as ChatWrapper).update()
            16 -> {
                val activity = target as InputLoginAuthVerifCodeActivity
                // The result must be set before finish() for the calling activity to receive
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            17 -> WKLoginActivity.runDelayedAction(target as WKLoginActivity)
            18 -> {
                val activity = target as WKRegisterActivity
                // Collects the "login_menus" contributions registered with the endpoint manager
                // and fires each item's click listener before the register screen closes.
                val menus = EndpointManager.instance.invokeAll(
                    activity.application,
                    "login_menus"
                )
                // A null or empty result skips the loop, and the activity is still finished.
                if (CollectionUtils.isNotEmpty(menus)) {
                    (menus as ArrayList<LoginMenuItem>).forEach { menu ->
                        (menu.clickListener as LoginMenuClickListener?)?.onClick()
                    }
                }
                activity.finish()
            }

            // Builds a Preview and an ImageAnalysis use case from controller.cameraConfig, each
            // with its own resolution selector, and binds both to the controller's lifecycle
            // owner. Any exception during setup or binding is logged and swallowed, so it never
            // escapes run().
            19 -> (target as CameraController).also { controller ->
                try {
                    val selector = CameraSelector(LinkedHashSet())
                    val previewSource = controller.cameraConfig
                    val previewBuilder = g1_2()
                    val previewResolution = ResolutionSelector(
                        previewSource.c as SelectionStrategy,
                        SizeSelector(previewSource.d as Size),
                        Supplier(previewSource, 1)
                    )
                    // The same option key is set on both builders, so each config carries its own
                    // resolution selector: the preview one uses the config's d size and the
                    // analysis one its e_3 size.
                    val resolutionOption = p0_2.r0
                    previewBuilder.a.g(resolutionOption, previewResolution)
                    val previewConfig = c1_2(b1_2.b(previewBuilder.a))
                    o0_2.e(previewConfig)
                    val previewUseCase = Preview(previewConfig)
                    previewUseCase.p = Preview.w_2
                    previewUseCase.setSurfaceProvider(controller.previewView.surfaceProvider)
                    val analysisSource = controller.cameraConfig
                    val analysisBuilder = f0_2()
                    analysisBuilder.a.g(l0_2.e, 1)
                    analysisBuilder.a.g(l0_2.b, 0)
                    val analysisResolution = ResolutionSelector(
                        analysisSource.c as SelectionStrategy,
                        SizeSelector(analysisSource.e_3 as Size),
                        Supplier(analysisSource, 0)
                    )
                    analysisBuilder.a.g(resolutionOption, analysisResolution)
                    val analysisConfig = l0_2(b1_2.b(analysisBuilder.a))
                    o0_2.e(analysisConfig)
                    ImageAnalysis(analysisConfig).also { useCase ->
                        val executor = controller.executor
                        val analyzer = CameraAnalyzer(controller)
                        // Under the use case's p lock, the analyzer is wrapped and handed to o
                        // with the controller's executor. When no analyzer was set before, n()
                        // runs first, and then q records the new one.
                        synchronized(useCase.p) {
                            useCase.o.i(executor, IndexedAction(analyzer, 3))
                            if (useCase.q == null) useCase.n()
                            useCase.q = analyzer
                        }
                        // When an earlier run already stored a camera, the provider's g() is
                        // called before binding again.
                        if (controller.camera != null) {
                            (controller.cameraProviderFuture.get() as ProcessCameraProvider).g()
                        }
                        // The bound camera is stored on the controller, and the null check above
                        // reads it on the next run.
                        controller.camera = (controller.cameraProviderFuture.get() as ProcessCameraProvider).bindToLifecycle(
                            controller.lifecycleOwner,
                            selector,
                            previewUseCase,
                            useCase
                        )
                        // Resolutions are read only after binding. A null info object is skipped
                        // rather than logged.
                        previewUseCase.h()
                            ?.let { info -> LogX.d("Preview resolution: ${(info.resolution as g_2).a}") }
                        useCase.h()?.let { info -> LogX.d("ImageAnalysis resolution: ${(info.resolution as g_2).a}") }
                    }
                } catch (e: Exception) {
                    LogX.e(e)
                }
            }

            // Holders in view.a are told S1(null) only when a surface exists. Both g and h are
            // released with null-safe calls and then cleared, so a second run finds nothing left
            // to release.
            20 -> (target as SphericalGLSurfaceView).also { view ->
                val surface = view.h
                if (surface != null) {
                    (view.a as CopyOnWriteArrayList<b0_2>).forEach { holder ->
                        holder.a.S1(null)
                    }
                }
                view.g?.release()
                surface?.release()
                view.g = null
                view.h = null
            }

            21 -> {
                val activity = target as MainActivity
                // A delayed post can arrive after the activity started closing, so the agreement
                // check is skipped once it is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) activity.checkAgreement()
            }

            // The released flag makes this a one-time operation: the first run notifies the
            // listener with the key and removes the registration from its dispatcher, and later
            // runs do nothing.
            22 -> (target as Registration).also { reg ->
                if (!reg.released) {
                    reg.listener?.onRelease(reg.key)
                    reg.dispatcher.registrations.remove(reg)
                    reg.released = true
                }
            }

            23 -> (target as Dispatcher).dispatch(null)
            24 -> runDelegate()
            25 -> (target as BaseDialog).also { dialog ->
                if (!dialog.isShowing) {
                    try {
                        dialog.show()
                    } catch (_: Exception) {
                    }
                }
            }

            26 -> (target as DialogHolder).also { holder ->
                val dialog = holder.dialog
                dialog.screenWidth = DensityUtils.displayMetrics.widthPixels
                // The width is the screen width minus 56 dp, capped at 356 dp. For example, on a
                // 1080 px screen where 56 dp is 168 px and 356 dp is 1068 px, this gives min(1068,
                // 912) = 912 px, and the insets' left and right are added on top.
                val width = dialog.screenWidth - DensityUtils.dpToPx(56f)
                val maxWidth = DensityUtils.dpToPx(356f)
                // This throws when the dialog has no window yet.
                val window = dialog.window!!
                val lp = WindowManager.LayoutParams()
                // Copying the current attributes keeps every other window setting, so only the
                // width changes.
                lp.copyFrom(window.attributes)
                lp.width = minOf(maxWidth, width) + dialog.insets.run { left + right }
                try {
                    // A failure to apply the new attributes is ignored, and the window keeps its
                    // old size.
                    window.attributes = lp
                } catch (_: Throwable) {
                }
            }

            27 -> (target as ProgressDialog).dismiss()
            28 -> ((target as ProgressHolder).dialog as ProgressDialog).let { dialog ->
                try {
                    // Errors from refresh() are swallowed so a stale dialog cannot crash the
                    // runnable.
                    dialog.refresh()
                } catch (_: Exception) {
                }
            }

            else -> (target as DismissHelper).let { helper ->
                try {
                    helper.action.execute()
                } catch (_: Exception) {
                }
            }
        }
    }

    /** Starts the delegate worker of a [ConstraintTrackingWorker] once its constraints are met. */
    private fun runDelegate() {
        // Each failure path below records a Failure or a Retry on tracker.h and returns, so
        // exactly one result is set per path.
        val tracker = target as ConstraintTrackingWorker
        // When tracker.h.a is already an a_2 instance, nothing else runs and no result is set
        // here.
        if (tracker.h.a is a_2) return
        // A missing key, or a value that is not a String, yields null, and null and empty names
        // both take the failure path below.
        val className = tracker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
        val logger = WorkLogger.get()
        if (className.isNullOrEmpty()) {
            logger.error(Tags.TAG, "No worker to delegate to.")
            tracker.h.j(Failure())
            return
        }
        // The delegate is created from the context, the class name and tracker.e. A null result
        // also ends in Failure.
        tracker.i = tracker.b.d.a(tracker.a, className, tracker.e)
        if (tracker.i == null) {
            logger.debug(Tags.TAG, "No worker to delegate to.")
            tracker.h.j(Failure())
            return
        }
        val workManager = WorkManagerImpl.b(tracker.a)
        // The work spec is looked up by the string form of tracker.b.a, and a missing spec ends in
        // Failure.
        val spec = workManager.c.t().getWorkSpec(tracker.b.a.toString())
        if (spec == null) {
            tracker.h.j(Failure())
            return
        }
        val state = x_2(workManager.j_3, tracker)
        // The state object is given an iterable built from this one spec and is then asked about
        // the same id. Unmet constraints lead to Retry instead of Failure.
        state.onWorkSpecsChanged(kotlin.reflect.full.a_2.B(spec) as Iterable<*>)
        if (!state.isUnconstrained(tracker.b.a.toString())) {
            logger.debug(Tags.TAG, "Constraints not met for delegate $className. Requesting retry.")
            tracker.h.j(Retry())
            return
        }
        logger.debug(Tags.TAG, "Constraints met for delegate $className")
        try {
            // The returned future gets a TaskRunnable carrying the tracker and the future, passed
            // together with tracker.b.c.
            val future = tracker.i!!.startWork()
            future.b(TaskRunnable(17, tracker, future), tracker.b.c)
        } catch (throwable: Throwable) {
            val message = "Delegated worker $className threw exception in startWork."
            // The stack trace is written to logcat only when the logger's level is DEBUG or lower.
            if ((logger as LogcatLogger).loggingLevel <= Log.DEBUG) {
                Log.d(Tags.TAG, message, throwable)
            }
            // Under the tracker.f lock, the g flag decides the outcome: Retry when it is set, as
            // the log line says, and Failure otherwise.
            synchronized(tracker.f) {
                if (tracker.g) {
                    logger.debug(Tags.TAG, "Constraints were unmet, Retrying.")
                    tracker.h.j(Retry())
                } else {
                    tracker.h.j(Failure())
                }
            }
        }
    }
}
