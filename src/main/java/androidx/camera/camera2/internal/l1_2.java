/*
 * Use case config for the m1_2 target, backed by a mutable option store. The constructor fills
 * that store with an option unpacker, option g0 set to 34, the target class and a target name
 * unique to each instance. Reads either go straight to the store or pass this object to shared
 * static helpers that look options up through it, so every accessor sees the same options. The
 * capture type is fixed in code rather than stored.
 */
package androidx.camera.camera2.internal;

import android.util.Range;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.Set;
import java.util.UUID;

import configoptions.OptionCallback;
import target.TargetOptions;

public final class l1_2 implements androidx.camera.core.impl.z1 {
    /**
     * Backing option store; getConfig returns this same object, so options written to it are seen
     * by every accessor here.
     */
    public final androidx.camera.core.impl.w0_2 a;

    public l1_2() {
        androidx.camera.core.impl.w0_2 options = androidx.camera.core.impl.w0_2.c();
        n0_2 optionUnpacker = new n0_2();
        options.g(androidx.camera.core.impl.z1.v0, optionUnpacker);
        options.g(androidx.camera.core.impl.n0_2.g0, 34);
        options.g(TargetOptions.TARGET_CLASS, m1_2.class);
        // A random UUID suffix keeps names distinct between instances: the canonical class name, a
        // dash, then a fresh UUID.
        String targetName = m1_2.class.getCanonicalName() + "-" + UUID.randomUUID();
        options.g(TargetOptions.TARGET_NAME, targetName);
        this.a = options;
    }

    @Override
    public final boolean a(androidx.camera.core.impl.c_2 option) {
        return android.support.v4.media.session.f_2.a(this, option);
    }

    @Override
    public final androidx.camera.core.impl.q1_2 B() {
        // Passes null as the default, so a config without option t0 yields null here instead of
        // reading through r as u does.
        return (androidx.camera.core.impl.q1_2) c0(androidx.camera.core.impl.z1.t0, null);
    }

    @Override
    public final Set C(androidx.camera.core.impl.c_2 option) {
        return this.a.C(option);
    }

    @Override
    public final String D(String str) {
        return com.xiaomi.push.d_2.c(this, str);
    }

    @Override
    public final Config$OptionPriority b0(androidx.camera.core.impl.c_2 option) {
        return this.a.b0(option);
    }

    @Override
    public final Object c0(androidx.camera.core.impl.c_2 option, Object defaultValue) {
        return android.support.v4.media.session.f_2.n(this, option, defaultValue);
    }

    @Override
    public final androidx.camera.core.impl.f0_2 getConfig() {
        return this.a;
    }

    @Override
    public final Object i(androidx.camera.core.impl.c_2 option, Config$OptionPriority priority) {
        return this.a.i(option, priority);
    }

    @Override
    public final Range m() {
        // Null when no range option y0 has been set.
        return (Range) c0(androidx.camera.core.impl.z1.y0, null);
    }

    @Override
    public final int n() {
        // Unboxes option g0, which the constructor sets.
        return ((Integer) r(androidx.camera.core.impl.n0_2.g0)).intValue();
    }

    @Override
    public final Object r(androidx.camera.core.impl.c_2 option) {
        return this.a.r(option);
    }

    @Override
    public final Set t() {
        return this.a.t();
    }

    @Override
    public final androidx.camera.core.impl.q1_2 u() {
        return (androidx.camera.core.impl.q1_2) r(androidx.camera.core.impl.z1.t0);
    }

    @Override
    public final n0_2 w() {
        // Returns the n0_2 put in by the constructor unless the option was later replaced.
        return (n0_2) c0(androidx.camera.core.impl.z1.v0, null);
    }

    @Override
    public final UseCaseConfigFactory$CaptureType J() {
        // Constant, independent of the stored options.
        return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
    }

    @Override
    public final boolean Z() {
        return android.support.v4.media.session.f_2.k(this);
    }

    @Override
    public final int K() {
        return android.support.v4.media.session.f_2.i(this);
    }

    @Override
    public final void N(OptionCallback callback) {
        this.a.N(callback);
    }

    @Override
    public final int S() {
        return android.support.v4.media.session.f_2.f(this);
    }

    @Override
    public final int v() {
        return android.support.v4.media.session.f_2.h(this);
    }

    @Override
    public final androidx.camera.core.x_2 f() {
        return android.support.v4.media.session.f_2.d(this);
    }

    @Override
    public final String L() {
        return com.xiaomi.push.d_2.b(this);
    }

    @Override
    public final boolean y() {
        return android.support.v4.media.session.f_2.j(this);
    }
}
