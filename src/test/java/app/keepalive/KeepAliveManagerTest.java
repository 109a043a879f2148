/*
 * Covers KeepAliveManager, whose constructors and arguments select unrelated roles. These include
 * an update that downloads a package and starts its install, a log record filler, a pending-bar
 * timer, a tracker that hands released resources back to a listener, a bad-case counter that
 * restricts keep-alive, an annotation visitor and a type-alias recursion check. Each test builds
 * the manager for one role, or takes the shared instance, and checks files, intents, toasts, views
 * or the manager's auxiliary collection. Timed roles are driven by idling the main looper for
 * exact durations.
 */
package app.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import bar.BarController;
import bar.SyncLock;
import bar.TimeoutRecord;
import com.bumptech.glide.load.engine.a_2;
import com.bumptech.glide.load.engine.l_2;
import com.bumptech.glide.load.engine.n_2;
import com.bumptech.glide.load.engine.s_2;
import com.bumptech.glide.load.engine.t_2;
import com.xbd.tsdd.TSApplication;
import device.DeviceUtils;
import download.ApkDownloader;
import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;
import meta.AnnotationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import report.LogRecord;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveManagerTest {
    @Test
    public void updateIsDownloadedThenInstalled() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        File source = File.createTempFile("update", ".apk");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        ApkDownloader downloader = new ApkDownloader(activity);
        // A true result starts the download from the local file URI. The loop polls the
        // downloader's flag up to 1000 times, 20 ms apart, then idles the main looper so the
        // install intent can start.
        new KeepAliveManager(activity, "1.2.3", source.toURI().toString(), downloader).onResult(true);
        for (int i = 0; i < 1000 && downloader.isDownloading; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The saved name is the version without its dots, so 1.2.3 becomes 123.apk in the public
        // downloads folder.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "123.apk");
        assertEquals(3, apk.length());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install opens the saved package by its file path with ACTION_VIEW.
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void anOlderDownloadedPackageIsReplacedByTheOfferedVersion() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        File source = File.createTempFile("update", ".apk");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        // A package already saved as 20.apk, the name for 2.0, reports version 1.0. Being older
        // than the offered 2.0, it is downloaded again, and its 1 byte becomes the 3 source bytes
        // before the install starts.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "20.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {9});
        PackageInfo older = new PackageInfo();
        older.packageName = activity.getPackageName();
        older.versionName = "1.0";
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), older);
        ApkDownloader downloader = new ApkDownloader(activity);
        new KeepAliveManager(activity, "2.0", source.toURI().toString(), downloader).onResult(true);
        for (int i = 0; i < 1000 && downloader.isDownloading; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, apk.length());
        assertEquals(apk.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getData().getPath());
    }

    @Test
    public void runningDownloadAndDeniedPermissionAreToldToTheUser() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        ApkDownloader downloader = new ApkDownloader(activity);
        // While a download is already running, a new request only shows a toast and does not start
        // another.
        downloader.isDownloading = true;
        new KeepAliveManager(activity, "2.0", "http://127.0.0.1/a.apk", downloader).onResult(true);
        assertEquals("下载任务已经存在，可在通知栏中查看状态", ShadowToast.getTextOfLatestToast());
        // A denied permission shows its own toast.
        new KeepAliveManager().onDenied();
        assertEquals(".....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logRecordIsFilledFromTheApp() {
        TSApplication app = (TSApplication) RuntimeEnvironment.getApplication();
        LogRecord log = new LogRecord();
        // The source is the string given to the constructor, the payload comes out as the text
        // null, and the network type must be one of the listed names.
        new KeepAliveManager(app, "chat", null, null).fillLogInfo(log, "state");
        assertEquals("『LOG』", log.tag);
        assertEquals("state", log.message);
        assertEquals("null", log.payload);
        assertEquals(DeviceUtils.getUuid(app), log.uuid);
        assertEquals("chat", log.source);
        assertTrue(List.of("TYPE2G", "TYPE3G", "TYPE4G", "TYPE5G", "WIFI", "NONE").contains(log.networkType));
    }

    @Test
    public void snackbarShowsThePendingBarAndHidesItAtItsTimeout() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setVisibility(View.GONE);
        SyncLock callback = new SyncLock(new BarController(view));
        // The waits below show that this record times out after 1500 ms of running time.
        TimeoutRecord record = new TimeoutRecord(-1, callback);
        KeepAliveManager manager = KeepAliveManager.getSharedInstance();
        manager.setExtra(record);
        // Posting the pending record shows its bar once the main looper runs, and makes its
        // callback the current one.
        manager.postPending();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(manager.isCurrent(callback));

        manager.scheduleTimeout(record);
        // While paused, 2000 ms pass with the bar still shown. After resuming, 1499 ms is not
        // enough and the bar hides at exactly 1500 ms.
        manager.pauseTimer(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, view.getVisibility());
        manager.resumeTimer(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void releasedActiveResourceGoesBackToItsListener() throws Exception {
        KeepAliveManager manager = new KeepAliveManager(0);
        LinkedBlockingQueue<Object[]> released = new LinkedBlockingQueue<>();
        // The listener collects each released key and resource so the test can wait on them.
        n_2 listener = (key, resource) -> released.add(new Object[] {key, resource});
        manager.setExtra(listener);
        s_2 key = new s_2() { };
        // Registering stores a reference for the key in the manager's map. Enqueuing it by hand
        // makes the manager hand the key and resource to the listener and drop the key from the
        // map.
        manager.registerResource(key, new t_2("bitmap", true, true, key, listener));
        a_2 reference = ((HashMap<s_2, a_2>) manager.getAuxiliary()).get(key);
        reference.enqueue();
        // The release arrives on another thread, so the test waits up to 5 seconds for it.
        Object[] got = released.poll(5, TimeUnit.SECONDS);
        assertSame(key, got[0]);
        assertEquals("bitmap", ((t_2) got[1]).resource);
        assertFalse(((HashMap<?, ?>) manager.getAuxiliary()).containsKey(key));

        s_2 other = new s_2() { };
        // Cleaning up this second resource hands nothing to the listener.
        manager.registerResource(other, new t_2("gone", false, true, other, listener));
        manager.cleanupTask(((HashMap<s_2, a_2>) manager.getAuxiliary()).get(other));
        assertTrue(released.isEmpty());
    }

    @Test
    public void threeBadCasesWithinADayRestrictKeepAlive() {
        // Mode 2 counts bad cases. The case with an empty first argument is not counted, so
        // restriction starts only at the third counted case, and the case list is then cleared.
        KeepAliveManager manager = new KeepAliveManager(2);
        manager.recordBadCase("s", "a");
        manager.recordBadCase("s", "a");
        manager.recordBadCase("", "a");
        assertFalse(manager.isRestricted());
        manager.recordBadCase("s", "a");
        assertTrue(manager.isRestricted());
        assertTrue(((CopyOnWriteArrayList<?>) manager.getAuxiliary()).isEmpty());
        KeepAliveManager later = new KeepAliveManager(2);
        later.recordBadCase("s", "a");
        // After two days the first case has dropped out of the window, leaving two counted cases
        // and no restriction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        later.recordBadCase("s", "a");
        later.recordBadCase("s", "a");
        assertFalse(later.isRestricted());
        assertEquals(2, ((CopyOnWriteArrayList<?>) later.getAuxiliary()).size());
        // One call raises the count read here from 0 to 1.
        manager.incrementCount();
        assertEquals(1, ((java.util.concurrent.atomic.AtomicInteger) ((com.xiaomi.push.o6) manager.getContext()).c).get());
    }

    @Test
    public void annotationVisitorHandsOnAndEndsWithTheSingleValue() {
        List<String> calls = new ArrayList<>();
        // A proxy visitor records the name of every method called on it, showing which calls are
        // passed on.
        l_2 visitor = (l_2) Proxy.newProxyInstance(l_2.class.getClassLoader(), new Class<?>[] {l_2.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        com.xiaomi.mipush.sdk.n_2 array = new com.xiaomi.mipush.sdk.n_2();
        array.d = new ArrayList<>();
        AnnotationInfo annotation = new AnnotationInfo() { };
        KeepAliveManager element = new KeepAliveManager(visitor, visitor, array, new ArrayList<>(List.of(annotation)));
        // Both value visits and the end call reach the visitor in order, and ending adds to the
        // array's list one constant that holds the single annotation.
        element.o(new g_2("x"), 1);
        element.X(new g_2("y"));
        element.visitEnd();
        assertEquals(List.of("o", "X", "visitEnd"), calls);
        assertSame(annotation, ((kotlin.reflect.jvm.internal.impl.resolve.constants.a_2) ((List<?>) array.d).get(0)).a);
    }

    @Test
    public void typeAliasExpansionSeesRecursionThroughItsParentsAndBindingHasItsRoot() {
        q0_2 outer = new q0_2() { };
        q0_2 inner = new q0_2() { };
        // A child built under a parent finds the parent's descriptor through the chain, while an
        // unrelated descriptor is not found.
        KeepAliveManager parent = new KeepAliveManager(null, outer, null, null);
        KeepAliveManager child = new KeepAliveManager(parent, inner, null, null);
        assertTrue(child.containsDescriptor(outer));
        assertFalse(child.containsDescriptor(new q0_2() { }));

        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        // In this form the manager returns the layout it was built with as its root.
        assertSame(root, new KeepAliveManager(root, null, null, null).getRoot());
    }
}
