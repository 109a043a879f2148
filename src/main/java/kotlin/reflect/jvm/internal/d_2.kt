/*
 * Bundles many unrelated callbacks into one class: each instance keeps a target object and a kind
 * number, and every method casts target to the type it needs, so a method called on an instance
 * built for another role fails with ClassCastException. The RTSP methods treat target as an
 * RtspPeriod or an Array of PositionedLoader: they record load and session errors, fall back to
 * RTP over TCP, and merge loader positions by taking their minimum. The rendering methods Z, a0,
 * c0, d0 and e0 write class, constructor, function, accessor and property text into a
 * StringBuilder through an i_2 target, reading options indexed by m_2.Y. With kind 0, the methods
 * a0, b0 and e0 instead build reflection objects for an f0_2 container. The remaining callbacks
 * drive chat screens, sticker and video uploads, forwarding, push tokens, camera options and
 * future completers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.reflect.jvm.internal

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.camera2.CaptureRequest
import android.media.AudioAttributes
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.impl.`Config$OptionPriority` as OptionPriority
import annotations.AnnotationSet
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioAttributesConfig
import builtins.BuiltInFqNames
import builtins.BuiltInTypes
import common.ResultHolder
import captureoptions.CaptureOptionKeys
import chooser.ChooseResultCallback
import com.chat.base.base.WKBaseModel
import com.chat.base.glide.ChooseResult
import com.chat.base.glide.ChooseResultModel
import com.chat.uikit.R
import com.chat.uikit.TabActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChatPersonalActivity
import com.chat.uikit.chat.FileDetailActivity
import com.chat.uikit.enity.FriendApplyCount
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException
import com.vivo.push.listener.IPushQueryActionListener
import com.xbd.tsdd.MainActivity
import com.xiaomi.push.h2_2
import com.xiaomi.push.o6
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.msgmodel.WKVideoContent
import contacts.FriendApplyCountCallback
import conversation.ChatView
import declarations.ClassDeclaration
import declarations.ConstructorDeclaration
import declarations.FunctionDeclaration
import declarations.PropertyAccessorDeclaration
import declarations.PropertyDeclaration
import declarations.ReceiverParameter
import declarations.ValueParameterDeclaration
import endpoint.EndpointManager
import extractor.PeekableInput
import extractor.SampleOutput
import extractor.SeekMap
import extractor.StreamOutput
import forward.ForwardSelectionListener
import functions.MethodDescriptor
import futures.ChainedFuture
import futures.CombinedListFuture
import hints.NoticeListener
import id3.FramePredicate
import id3.Id3TagDecoder
import java.io.EOFException
import java.io.IOException
import java.net.BindException
import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.r
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.i_2
import kotlin.reflect.jvm.internal.impl.renderer.m_2
import loader.LoadCallback
import loader.LoadScheduler
import loader.LoadTask
import loading.RetryDecision
import mediasource.FormatChangeListener
import mediasource.PositionedLoader
import mediautil.ParsableBytes
import com.google.android.exoplayer2.util.Util
import messages.ConversationModels
import metadata.TagMetadata
import notice.NoticeBar
import packages.JavaPackageProvider
import permissions.RoleLimitHolder
import push.PushInitializer
import pushapi.DeviceTokenModel
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import resolve.DescriptorChecks
import rtsp.PeriodTask
import rtsp.RtpLoadable
import rtsp.RtspLoaderWrapper
import rtsp.RtspPeriod
import sharing.ForwardTask
import app.task2.TaskRunnable
import app.upload.UploadApi
import app.upload.UploadListener
import app.upload.UploadUrlResultHandler
import app.upload.UploaderHolder
import app.model2.CollectionUtils
import app.model2.ConfirmListener
import app.model2.DialogClickListener
import app.model2.ToastHelper
import android.view.View.OnClickListener

/**
 * The interfaces implemented here share one target field, so each instance serves only the
 * interface whose cast matches what it was built with. Methods that several roles share (Z, a0,
 * b0, e0, onChooseResult, l) branch on kind. Most other methods read only target.
 */
class d_2 : IPushQueryActionListener, FriendApplyCountCallback, androidx.camera.core.y, PositionedLoader,
    ResultHolder, ForwardSelectionListener, r, DialogClickListener, ConfirmListener,
    ChooseResultCallback, StreamOutput, LoadCallback, FormatChangeListener,
    androidx.concurrent.futures.i_2, UploadListener, OnClickListener, rtsp.PlaybackListener {
    /**
     * The constructors set kind as follows: the container constructor sets 0, the quirks
     * constructor 12, the audio-attributes constructor 3, and the other two constructors store the
     * value they are given. Only the branches in Z, a0, b0, e0, onChooseResult and l read it.
     */
    val kind: Int
    /**
     * This is the object every method casts and works on. It is null when the quirks constructor
     * finds no AeFpsRangeLegacyQuirk, or when kind 13 finds no
     * ExtraSupportedSurfaceCombinationsQuirk.
     */
    val target: Any?
    val b: Any? get() = target

    /**
     * The constructor stores both values with no checks, so a target of the wrong type shows up
     * only later, as a ClassCastException in whichever method casts it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The task is cast to RtpLoadable and nothing else happens: a cancelled load changes no period
     * state here.
     */
    override fun onLoadCanceled(loadTask: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val loadable = loadTask as RtpLoadable
    }

    /**
     * This and the other r overrides (E, G, H, L, P, R, f, g, h, k, n, r, v, w, y) ignore their
     * argument and return this, so a chain of configuration calls leaves the instance unchanged
     * and ends at F.
     */
    override fun D(receiverParameter: ReceiverParameter): r {
        return this
    }

    override fun E(visibility: kotlin.reflect.jvm.internal.impl.descriptors.m_2): r {
        return this
    }

    /**
     * F ends such a chain by returning target cast to MethodDescriptor, not this. A target of any
     * other type throws here.
     */
    override fun F(): s_2 {
        return target as MethodDescriptor
    }

    override fun G(): r {
        return this
    }

    override fun H(kind: CallableMemberDescriptor.Kind): r {
        return this
    }

    /**
     * The method acts only when code is 200 and a count object arrived; any other code, or a null
     * payload, leaves the badges exactly as they were.
     */
    override fun onFriendApplyCount(code: Int, friendApplyCount: FriendApplyCount?) {
        if (code == 200 && friendApplyCount != null) {
            val count = friendApplyCount.count
            val dotEndpoints = EndpointManager.instance.invokeAll(null, "wk_get_mailList_red_dot")
            if (CollectionUtils.isNotEmpty(dotEndpoints)) {
                for (dotEndpoint in dotEndpoints) {
                    // any non-null result fails the cast to the expected type
                    if (dotEndpoint != null) {
                        throw ClassCastException()
                    }
                }
            }
            // The target must be the TabActivity that owns both mailListBadge and mailListDot.
            val activity = target as TabActivity
            // With count 0 or below, both indicators are hidden. With count 3, the badge shows 3,
            // becomes visible, and the dot is hidden.
            if (count <= 0) {
                activity.mailListBadge.setVisibility(View.GONE)
                activity.mailListDot.setVisibility(View.GONE)
            } else if (count > 0) {
                activity.mailListBadge.setBadgeCount(count, true)
                activity.mailListBadge.setVisibility(View.VISIBLE)
                activity.mailListDot.setVisibility(View.GONE)
            } else {
                activity.mailListBadge.setVisibility(View.GONE)
                activity.mailListDot.setVisibility(View.VISIBLE)
                activity.mailListBadge.setBadgeCount(0, true)
            }
        }
    }

    override fun L(owner: kotlin.reflect.jvm.internal.impl.descriptors.e): r {
        return this
    }

    /**
     * groupIndex picks the loader wrapper from the period, and trackIndex is not used. Every track
     * index of one group therefore gets the same sampleQueue as its output.
     */
    override fun track(groupIndex: Int, trackIndex: Int): SampleOutput {
        val group = (target as RtspPeriod).loaderWrappers[groupIndex] as RtspLoaderWrapper
        return group.sampleQueue
    }

    /**
     * The method returns the smallest position over all loaders, skipping any loader that reports
     * Long.MIN_VALUE. For loaders reporting 5000, Long.MIN_VALUE and 3000, the result is 3000.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = target as Array<PositionedLoader>
        var minBufferedPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                minBufferedPositionUs = Math.min(minBufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        // Long.MAX_VALUE still being here means no loader contributed, either because the array is
        // empty or because every loader reported Long.MIN_VALUE; that case maps back to
        // Long.MIN_VALUE.
        return if (minBufferedPositionUs == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            minBufferedPositionUs
        }
    }

    /**
     * The PeriodTask is posted to the period's handler rather than run directly, so its work
     * happens on the handler's thread and not on the caller's.
     */
    override fun onRtspSetupCompleted() {
        val player = target as RtspPeriod
        player.handler.post(PeriodTask(player, 1))
    }

    override fun P(name: kotlin.reflect.jvm.internal.impl.name.g_2): r {
        return this
    }

    /**
     * The same position is forwarded to every loader, in array order, and nothing is returned or
     * aggregated.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = target as Array<PositionedLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    override fun R(): r {
        return this
    }

    /**
     * Three outcomes are possible. Before the period is prepared, the error is stored as
     * preparationError and the load is not retried. After preparation, a BindException cause
     * allows a retry while the counter is below 3. Any other error is stored as playbackException,
     * tagged with the track's uri.
     */
    override fun onLoadError(
        loadTask: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryDecision {
        val loadable = loadTask as RtpLoadable
        val period = target as RtspPeriod
        if (!period.prepared) {
            period.preparationError = error
        } else if (error.cause is BindException) {
            // The post-increment compares the old value. Starting from 0, the values 0, 1 and 2
            // give three retries; the fourth BindException sees 3 and falls through to DONT_RETRY
            // without storing an exception. The counter keeps rising even after that.
            if (period.portBindingRetryCount++ < 3) {
                return LoadScheduler.RETRY
            }
        } else {
            period.playbackException =
                RtspPlaybackException(loadable.track.uri.toString(), error)
        }
        return LoadScheduler.DONT_RETRY
    }

    /**
     * Only an RtspUdpUnsupportedTransportException seen while the period is not yet on RTP over
     * TCP triggers the TCP fallback. Once on TCP, the same error is stored as playbackException,
     * so the switch happens at most once per period.
     */
    fun onPlaybackError(error: RtspPlaybackException) {
        val udpUnsupported =
            error is RtspUdpUnsupportedTransportException
        val period = target as RtspPeriod
        if (udpUnsupported && !period.isUsingRtpTcp) {
            RtspPeriod.retryWithRtpTcp(period)
        } else {
            period.playbackException = error
        }
    }

    /**
     * Nothing is done when playback starts.
     */
    override fun onPlaybackStarted() {
    }

    /**
     * The message is wrapped in an IOException, with the cause attached when one is given. The
     * result replaces any preparationError the period already held.
     */
    fun onSessionFailed(message: String, cause: IOException?) {
        val error =
            if (null == cause) IOException(message) else IOException(message, cause)
        (target as RtspPeriod).preparationError = error
    }

    /**
     * The method reads consecutive 10-byte headers into the 10-byte buffer created by the kind-11
     * constructor, and stops at end of input or at a header whose first three bytes do not match.
     * Only the first tag is decoded; later tags are stepped over. For two tags with frame sizes
     * 100 and 50, the first is decoded from a 110-byte array, the second is skipped, and the peek
     * position ends at 170.
     */
    @Throws(IOException::class)
    fun peekId3Data(input: PeekableInput, framePredicate: FramePredicate?): TagMetadata? {
        val inputBuffer = target as ParsableBytes
        var metadata: TagMetadata? = null
        var totalBytesPeeked = 0
        while (true) {
            try {
                // An EOFException from this peek ends the scan and keeps whatever metadata was
                // already decoded. It also ends the scan on an input that is empty or shorter than
                // a header.
                input.peekFully(inputBuffer.data, 0, 10, false)
            } catch (unused: EOFException) {
                break
            }
            // The buffer is rewound to 0 on every pass, because each pass peeks a new header into
            // the same 10 bytes.
            inputBuffer.setPosition(0)
            if (inputBuffer.readUnsignedInt24() != 4801587) {
                break
            }
            // The three bytes between the marker and the size are stepped over; the size follows
            // as a sync-safe integer.
            inputBuffer.skipBytes(3)
            val framesSize = inputBuffer.readSyncSafeInt()
            val tagSize = framesSize + 10
            if (metadata == null) {
                // The array holds header plus frames so the decoder sees the whole tag. The header
                // bytes are copied from the buffer because the peek position is already past them.
                val id3Data = ByteArray(tagSize)
                System.arraycopy(inputBuffer.data, 0, id3Data, 0, 10)
                input.peekFully(id3Data, 10, framesSize, false)
                metadata = Id3TagDecoder(framePredicate).decode(tagSize, id3Data)
            } else {
                input.advancePeekPosition(framesSize, false)
            }
            totalBytesPeeked += tagSize
        }
        // Resetting the peek position to 0 and then advancing by the total leaves the caller's
        // next peek just after the last tag found. With no tag found, the total is 0 and the peek
        // position is simply reset.
        input.peekPosition = 0
        input.advancePeekPosition(totalBytesPeeked, false)
        return metadata
    }

    /**
     * X resolves a runtime Java class structure to a class descriptor. A nested class is found by
     * first resolving its declaring class through recursion, then looking up klass.f() with
     * getContributedClassifier on the outer descriptor's C0 result. A top-level class is looked up
     * in the first package fragment that target returns for the parent of fqName. For A.B.C,
     * resolving C resolves B, which resolves A through the package.
     */
    fun X(
        klass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2
    ): kotlin.reflect.jvm.internal.impl.descriptors.e? {
        val fqName: kotlin.reflect.jvm.internal.impl.name.c_2? = klass.d()
        val outerClass = klass.a.getDeclaringClass()
        val outer: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2? =
            if (outerClass != null) {
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(outerClass)
            } else {
                null
            }
        // A nested class never reaches the package lookup below. If its outer class cannot be
        // resolved, or the classifier found is not an e, the result is null.
        if (outer != null) {
            val descriptor = X(outer)
                ?: return null
            val classifier =
                descriptor.C0()?.getContributedClassifier(klass.f(), NoLookupLocation.FROM_JAVA_LOADER)
            return if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.e) classifier else null
        }
        // A top-level class with no fqName cannot be placed in a package and yields null.
        if (null == fqName) {
            return null
        }
        val parentFqName = fqName.b()
        // Only the first fragment returned is used. If no fragment is returned, the result is
        // null.
        val packageFragment = (target as JavaPackageProvider).getPackageFragments(parentFqName)
            .firstOrNull() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r?
        if (packageFragment != null) {
            val javaScope = packageFragment.k.d
            return javaScope.v(klass.f(), klass)
        }
        return null
    }

    /**
     * The Camera2 key is turned into a config option and stored on the target with the given
     * priority. The target here is the w0_2 object made by the fallback branch of the kind
     * constructor.
     */
    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?, priority: OptionPriority) {
        val option: androidx.camera.core.impl.c_2 = CaptureOptionKeys.createOption(key)
        (target as androidx.camera.core.impl.w0_2).e(option, priority, value)
    }

    /**
     * With kind 0, Z writes nothing and returns null. Every other kind appends the class header to
     * builder and returns Unit. When renderer.p() is true, the leading part up to the keyword is
     * skipped and rendering starts from the name.
     */
    fun Z(klass: ClassDeclaration, builder: Any?): Any? {
        when (kind) {
            0 -> return null
            else -> {
                val sb = builder as StringBuilder
                val renderer = target as i_2
                val isEnumEntry = klass.k() == ClassKind.ENUM_ENTRY
                if (!renderer.p()) {
                    val contextReceivers = klass.J0()
                    renderer.z(contextReceivers, sb)
                    renderer.w(sb, klass, null)
                    // Enum entries get no visibility word; every other class does.
                    if (!isEnumEntry) {
                        val visibility = klass.getVisibility()
                        renderer.d0(visibility, sb)
                    }
                    // The modality word is skipped in two cases: an abstract interface, and a
                    // final singleton kind such as an object. For example, `interface I` is not
                    // written as `abstract interface`, while an open class still gets its modality
                    // passed to I.
                    if (klass.k() != ClassKind.INTERFACE || klass.e() != Modality.ABSTRACT) {
                        if (!klass.k().isSingleton() || klass.e() != Modality.FINAL) {
                            val modality = klass.e()
                            renderer.I(
                                modality,
                                sb,
                                i_2.t(klass)
                            )
                        }
                    }
                    // Each K call below passes a keyword together with a condition; the condition
                    // is true only when that modifier is both enabled in renderer.o() and present
                    // on the class.
                    renderer.H(klass, sb)
                    renderer.K(
                        "inner",
                        sb,
                        renderer.o().contains(DescriptorRendererModifier.INNER) && klass.E()
                    )
                    renderer.K(
                        "data",
                        sb,
                        renderer.o().contains(DescriptorRendererModifier.DATA) && klass.M0()
                    )
                    renderer.K(
                        "inline",
                        sb,
                        renderer.o().contains(DescriptorRendererModifier.INLINE) && klass.isInline()
                    )
                    renderer.K(
                        "value",
                        sb,
                        renderer.o().contains(DescriptorRendererModifier.VALUE) && klass.f()
                    )
                    renderer.K(
                        "fun",
                        sb,
                        renderer.o().contains(DescriptorRendererModifier.FUN) && klass.u()
                    )
                    // Order matters in this check: a q0_2 is written as typealias, and a class
                    // with klass.p() true becomes "companion object" before its ClassKind is
                    // looked at. Otherwise the keyword follows the ClassKind, so an ENUM_CLASS
                    // gives "enum class".
                    val classifier: String = when {
                        klass is kotlin.reflect.jvm.internal.impl.descriptors.q0_2 -> "typealias"
                        klass.p() -> "companion object"
                        else -> when (klass.k()) {
                            ClassKind.CLASS -> "class"
                            ClassKind.INTERFACE -> "interface"
                            ClassKind.ENUM_CLASS -> "enum class"
                            ClassKind.OBJECT -> "object"
                            ClassKind.ANNOTATION_CLASS -> "annotation class"
                            ClassKind.ENUM_ENTRY -> "enum entry"
                        }
                    }
                    sb.append(renderer.F(classifier))
                }
                val options = renderer.a
                // A class that is not a companion object always gets its name. A companion gets
                // "of" plus its container's name only when option Y[31] is on. It gets its own
                // name only when renderer.s() is true or the name differs from name.i_2.b.
                if (!DescriptorChecks.isCompanionObject(klass)) {
                    if (!renderer.p()) {
                        i_2.T(sb)
                    }
                    renderer.M(klass, sb, true)
                } else {
                    if (options.G.a(options, m_2.Y[31]) as Boolean) {
                        if (renderer.p()) {
                            sb.append("companion object")
                        }
                        i_2.T(sb)
                        val containingDeclaration = klass.h_3()
                        if (containingDeclaration != null) {
                            sb.append("of ")
                            val name = containingDeclaration.getName()
                            sb.append(renderer.L(name, false))
                        }
                    }
                    if (renderer.s() || klass.getName() != kotlin.reflect.jvm.internal.impl.name.i_2.b) {
                        if (!renderer.p()) {
                            i_2.T(sb)
                        }
                        val name = klass.getName()
                        sb.append(renderer.L(name, true))
                    }
                }
                // Enum entries stop here: no type parameters, constructor or supertypes are
                // written for them.
                if (!isEnumEntry) {
                    val typeParameters = klass.m()
                    renderer.Z(typeParameters, sb, false)
                    renderer.x(klass, sb)
                    // The primary constructor is written only for non-singleton kinds, only with
                    // option Y[7], and only when one exists. It follows a space, as visibility,
                    // the "constructor" keyword and then the parameters.
                    if (!klass.k().isSingleton()) {
                        if (options.i.a(options, m_2.Y[7]) as Boolean) {
                            val unsubstitutedPrimaryConstructor = klass.M()
                            if (unsubstitutedPrimaryConstructor != null) {
                                sb.append(" ")
                                renderer.w(sb, unsubstitutedPrimaryConstructor, null)
                                val constructorImpl = unsubstitutedPrimaryConstructor as FunctionDeclaration
                                val visibility = constructorImpl.getVisibility()
                                renderer.d0(visibility, sb)
                                sb.append(renderer.F("constructor"))
                                val valueParameters = constructorImpl.V()
                                renderer.c0(
                                    valueParameters,
                                    unsubstitutedPrimaryConstructor.y(),
                                    sb
                                )
                            }
                        }
                    }
                    // Supertypes are skipped when option Y[22] is on or the class's type is
                    // Nothing. They are also skipped when the only supertype is Any or Any?. For
                    // `class Foo : Bar, Baz` the text gains ": Bar, Baz"; a class with just Any
                    // gains nothing.
                    if (!(options.x.a(options, m_2.Y[22]) as Boolean) && !BuiltInTypes.isNothing(klass.l())) {
                        val supertypes = klass.o().h()
                        if (!supertypes.isEmpty() && (supertypes.size != 1 || !BuiltInTypes.isAnyOrNullableAny(
                                supertypes.iterator().next() as kotlin.reflect.jvm.internal.impl.types.w
                            ))
                        ) {
                            i_2.T(sb)
                            sb.append(": ")
                            supertypes.joinTo(
                                sb,
                                ", ",
                                transform = kotlin.reflect.jvm.internal.impl.renderer.f_2(renderer, 1)
                            )
                        }
                    }
                    renderer.e0(typeParameters, sb)
                }
                // Unit is returned so that callers can tell this rendering path apart from kind 0,
                // which returns null.
                return Unit
            }
        }
    }

    /**
     * With kind 0, the constructor goes to b0, which builds a reflection object for it. Every
     * other kind renders the constructor declaration into builder.
     */
    fun a0(constructor: ConstructorDeclaration, builder: Any?): Any? {
        when (kind) {
            0 -> return b0(constructor, builder)
            else -> {
                val sb = builder as StringBuilder
                val renderer = target as i_2
                renderer.w(sb, constructor, null)
                val options = renderer.a
                val properties = m_2.Y
                // Visibility is written when option Y[13] is on or the containing class is not
                // sealed. The Boolean that d0 returns then decides, below, whether the keyword is
                // shown.
                val visibilityRendered =
                    if ((options.o.a(options, properties[13]) as Boolean) || constructor.t().e() != Modality.SEALED) {
                        renderer.d0(constructor.getVisibility(), sb)
                    } else {
                        false
                    }
                renderer.G(sb, constructor)
                val renderConstructorKeyword = options.P.a(options, properties[40]) as Boolean
                val isPrimary = constructor.isPrimary
                // The "constructor" keyword appears when option Y[40] is on, for every secondary
                // constructor, or when a visibility was written. A primary constructor with Y[40]
                // off and no visibility written gets no keyword.
                val showConstructorKeyword = renderConstructorKeyword || !isPrimary || visibilityRendered
                if (showConstructorKeyword) {
                    sb.append(renderer.F("constructor"))
                }
                val containingClass = constructor.h()
                // With option Y[25], the class name and the type parameters follow the keyword.
                // The separating space is added only if the keyword itself was written.
                if (options.A.a(options, properties[25]) as Boolean) {
                    if (showConstructorKeyword) {
                        sb.append(" ")
                    }
                    renderer.M(containingClass, sb, true)
                    renderer.Z(constructor.getTypeParameters(), sb, false)
                }
                val valueParameters = constructor.V()
                renderer.c0(valueParameters, constructor.y(), sb)
                // A secondary constructor, with option Y[15] on, gets ": this(...)" listing those
                // of the primary constructor's parameters for which n1() is false and that have no
                // vararg element type. If no parameter qualifies, nothing is appended.
                if ((options.q.a(options, properties[15]) as Boolean) && !isPrimary) {
                    val primaryConstructor = containingClass.M()
                    if (primaryConstructor != null) {
                        val params = (primaryConstructor as FunctionDeclaration).V()
                        val extraParams = ArrayList<ValueParameterDeclaration>()
                        for (param in params) {
                            val valueParameter = param as ValueParameterDeclaration
                            if (!valueParameter.n1() && valueParameter.varargElementType == null) {
                                extraParams.add(valueParameter)
                            }
                        }
                        if (!extraParams.isEmpty()) {
                            sb.append(" : ")
                            sb.append(renderer.F("this"))
                            sb.append(
                                extraParams.joinToString(
                                    ", ",
                                    "(",
                                    ")",
                                    transform = kotlin.reflect.jvm.internal.impl.renderer.c_2.n
                                )
                            )
                        }
                    }
                }
                // Option Y[25], which also gated the class name above, gates this trailing e0 call
                // on the type parameters.
                if (options.A.a(options, m_2.Y[25]) as Boolean) {
                    renderer.e0(constructor.getTypeParameters(), sb)
                }
                return Unit
            }
        }
    }

    /**
     * The method returns true at the first loader that is loading. An empty array gives false.
     */
    override fun isLoading(): Boolean {
        val loaders = target as Array<PositionedLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * With kind 0, an i0_2 is built from the f0_2 container and the descriptor; a0's kind-0 path
     * lands here too. Every other kind renders the function through c0 and returns Unit.
     */
    fun b0(descriptor: s_2, builder: Any?): Any? {
        when (kind) {
            0 -> {
                return i0_2(target as f0_2, descriptor)
            }
            else -> {
                c0(descriptor, builder as StringBuilder)
                return Unit
            }
        }
    }

    /**
     * With kind 9, only the first chosen file is decoded, on the calling thread, and the bitmap is
     * handed to a TaskRunnable run on a new thread; an empty result does nothing. Every other kind
     * runs the sticker upload, reading the role limit from the host's c field and the ChatView
     * from its b field.
     */
    override fun onChooseResult(result: ArrayList<*>) {
        when (kind) {
            9 -> {
                if (CollectionUtils.isNotEmpty(result)) {
                    val bitmap =
                        BitmapFactory.decodeFile((result[0] as ChooseResult).path)
                    val runnable = TaskRunnable(14, this, bitmap)
                    Thread(runnable).start()
                }
            }
            else -> {
                val host = target as h2_2
                val userRoleLimit = (host.c as RoleLimitHolder).roleLimit
                val chatView = host.b as ChatView
                // Uploading requires a role limit whose uploadPictureOrVideo is non-zero. A
                // missing limit, or a value of 0, shows the no-permission toast and uploads
                // nothing.
                if (userRoleLimit != null && userRoleLimit.uploadPictureOrVideo.toInt() != 0) {
                    val size = result.size
                    for (i in 0 until size) {
                        val file: String = (result[i] as ChooseResult).path
                        // When o6.z(file) exceeds 512000 (500 × 1024), the limit toast with "500"
                        // is shown and the loop moves on to the next file.
                        if (o6.z(file) > 512000L) {
                            val context: Context = chatView as ChatActivity
                            ToastHelper.instance.show(
                                context.getString(R.string.upload_sticker_size_limit, "500")
                            )
                        } else {
                            // A video ends the whole loop through return. For [image, video,
                            // image], the first image has already been sent for upload and the
                            // third is never looked at.
                            if ((result[i] as ChooseResult).model == ChooseResultModel.video) {
                                val context: Context = chatView as ChatActivity
                                ToastHelper.instance.showWithType(2, context.getString(R.string.ps_select_no_support))
                                return
                            }
                            // Each accepted file requests an upload URL for "sticker";
                            // UploadUrlResultHandler then receives the uploader, the file path and
                            // a c0_2 built from this instance with 14.
                            val uploader = UploaderHolder.uploader
                            val uploadListener = kotlin.reflect.jvm.internal.impl.protobuf.c0_2(this, 14)
                            uploader.request(
                                WKBaseModel.createService(UploadApi::class.java).getUploadUrl(
                                    "",
                                    "sticker",
                                    null
                                ),
                                UploadUrlResultHandler(uploader, file, uploadListener)
                            )
                        }
                    }
                } else {
                    val context: Context = chatView as ChatActivity
                    ToastHelper.instance.show(context.getString(R.string.upload_no_permission))
                }
            }
        }
    }

    /**
     * c0 renders a function signature. When renderer.p() is false, it writes the modifier section
     * (unless option Y[5] is on), then "fun", the type parameters and the R part. The name, value
     * parameters, return type and trailing type-parameter part are written in every case.
     */
    fun c0(functionDescriptor: s_2, builder: StringBuilder) {
        val renderer = target as i_2
        val startFromName = renderer.p()
        val options = renderer.a
        if (!startFromName) {
            val properties = m_2.Y
            if (!(options.g.a(options, properties[5]) as Boolean)) {
                val contextReceivers = functionDescriptor.t0()
                renderer.z(contextReceivers, builder)
                renderer.w(builder, functionDescriptor, null)
                val visibility = functionDescriptor.getVisibility()
                renderer.d0(visibility, builder)
                renderer.J(builder, functionDescriptor)
                // Option Y[44] gates both the H call and the full modifier list. Without it,
                // suspend is the only modifier written.
                if (options.T.a(options, properties[44]) as Boolean) {
                    renderer.H(functionDescriptor, builder)
                }
                renderer.P(builder, functionDescriptor)
                if (options.T.a(options, properties[44]) as Boolean) {
                    // operator and infix are shown only when no overridden function has them, unless forced
                    val operator = functionDescriptor.isOperator() &&
                        (functionDescriptor.j().none { (it as s_2).isOperator() } ||
                            options.O.a(options, m_2.Y[39]) as Boolean)
                    // A function marked infix that overrides an infix function is not shown as
                    // infix unless option Y[39] is on. Operator follows the same rule.
                    val infix = functionDescriptor.isInfix() &&
                        (functionDescriptor.j().none { (it as s_2).isInfix() } ||
                            options.O.a(options, m_2.Y[39]) as Boolean)
                    renderer.K(
                        "tailrec",
                        builder,
                        functionDescriptor.L()
                    )
                    renderer.K("suspend", builder, functionDescriptor.isSuspend())
                    renderer.K("inline", builder, functionDescriptor.isInline())
                    renderer.K("infix", builder, infix)
                    renderer.K("operator", builder, operator)
                } else {
                    renderer.K("suspend", builder, functionDescriptor.isSuspend())
                }
                renderer.G(builder, functionDescriptor)
                // When renderer.s() is true, the two hidden-function flags are written as inline
                // comment markers.
                if (renderer.s()) {
                    if (functionDescriptor.y0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (functionDescriptor.F0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.F("fun"))
            builder.append(" ")
            renderer.Z(functionDescriptor.getTypeParameters(), builder, true)
            renderer.R(builder, functionDescriptor)
        }
        renderer.M(functionDescriptor, builder, true)
        val valueParameters = functionDescriptor.V()
        renderer.c0(valueParameters, functionDescriptor.y(), builder)
        renderer.S(builder, functionDescriptor)
        val returnType =
            functionDescriptor.getReturnType()
        val properties = m_2.Y
        // Option Y[10] hides the return type entirely. With option Y[9] off and a known type, ":
        // Type" is written only if the type is not Unit. With Y[9] on, or with a null type, it is
        // always written, and a null type shows as "[NULL]".
        if (!(options.l.a(options, properties[10]) as Boolean)) {
            if (!(options.k.a(options, properties[9]) as Boolean) && returnType != null) {
                if (!BuiltInTypes.isConstructedFromGivenClass(returnType, BuiltInFqNames.unit)) {
                    builder.append(": ")
                    builder.append(if (null == returnType) "[NULL]" else renderer.U(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (null == returnType) "[NULL]" else renderer.U(returnType))
            }
        }
        renderer.e0(functionDescriptor.getTypeParameters(), builder)
    }

    /**
     * The uploaded url is written into the WKVideoContent held as primary, and that same object is
     * reported as a success to the listener held as tertiary.
     */
    override fun onUploaded(url: String) {
        val holder = target as com.google.common.reflect.x_2
        val videoContent =
            holder.primary as WKVideoContent
        videoContent.url = url
        (holder.tertiary as IUploadAttacResultListener).onUploadResult(true, videoContent)
    }

    /**
     * The policy read from option Y[32] decides the format. PRETTY writes the H part, the prefix,
     * " for " and the property, so a prefix of "getter" gives "getter for " followed by the
     * property. DEBUG renders the accessor as a full function through c0. NONE writes nothing.
     */
    fun d0(
        accessor: kotlin.reflect.jvm.internal.impl.descriptors.j0_2,
        builder: StringBuilder,
        prefix: String
    ) {
        val renderer = target as i_2
        val options = renderer.a
        val policy = options.H.a(options, m_2.Y[32]) as PropertyAccessorRenderingPolicy
        when (policy) {
            PropertyAccessorRenderingPolicy.PRETTY -> {
                renderer.H(accessor, builder)
                builder.append(prefix.plus(" for "))
                val property = (accessor as PropertyAccessorDeclaration).n1()
                i_2.l(renderer, property, builder)
            }
            PropertyAccessorRenderingPolicy.DEBUG -> c0(accessor, builder)
            PropertyAccessorRenderingPolicy.NONE -> {
            }
        }
    }

    /**
     * The seek map is ignored and nothing is stored.
     */
    override fun seekMap(seekMap: SeekMap) {
    }

    /**
     * With kind 0, the non-null dispatch and extension receivers are counted (0 to 2), and that
     * count, together with var or val, picks the reflection class. A var with only an extension
     * receiver gets m0_2; a val with both receivers gets f1_2. Every other kind renders the
     * property through i_2.l.
     */
    fun e0(property: PropertyDeclaration, builder: Any?): Any? {
        when (kind) {
            0 -> {
                val accessors =
                    (if (property.dispatchReceiver != null) 1 else 0) + if (property.extensionReceiver != null) 1 else 0
                val isMutable = property.isVar
                val container = target as f0_2
                return if (isMutable) {
                    when (accessors) {
                        0 -> k0_2(container, property)
                        1 -> m0_2(container, property)
                        2 -> o0_2(container, property)
                        else -> throw KotlinReflectionInternalError("Unsupported property: $property")
                    }
                } else {
                    when (accessors) {
                        0 -> z0_2(container, property)
                        1 -> c1_2(container, property)
                        2 -> f1_2(container, property)
                        else -> throw KotlinReflectionInternalError("Unsupported property: $property")
                    }
                }
            }
            else -> {
                val sb = builder as StringBuilder
                i_2.l(target as i_2, property, sb)
                return Unit
            }
        }
    }

    override fun f(additionalAnnotations: AnnotationSet): r {
        return this
    }

    override fun g(parameters: List<*>): r {
        return this
    }

    override fun h(parameters: List<*>): r {
        return this
    }

    /**
     * Reaching the end of tracks triggers no action.
     */
    override fun endTracks() {
    }

    /**
     * This follows the same rule as getBufferedPositionUs: the minimum over loaders, ignoring
     * Long.MIN_VALUE, and Long.MIN_VALUE when no loader contributes.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = target as Array<PositionedLoader>
        var minLoadPositionUs = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderLoadPositionUs != Long.MIN_VALUE) {
                minLoadPositionUs = Math.min(minLoadPositionUs, loaderLoadPositionUs)
            }
        }
        return if (minLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else minLoadPositionUs
    }

    override fun k(modality: Modality): r {
        return this
    }

    /**
     * The completer is stored once on the ChainedFuture (kind 25) or on the CombinedListFuture
     * (any other kind). Before storing, the message and whether completer is still null are passed
     * to androidx.core.util.e.f. The returned string is only a label.
     */
    override fun l(completer: androidx.concurrent.futures.h_2): Any {
        when (kind) {
            25 -> {
                val chain = target as ChainedFuture
                androidx.core.util.e.f(
                    "The result can only set once!",
                    chain.completer == null
                )
                chain.completer = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val listFuture = target as CombinedListFuture
                androidx.core.util.e.f(
                    "The result can only set once!",
                    listFuture.completer == null
                )
                listFuture.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * A confirm is forwarded as onClick(1) to the listener held in target. A null target makes the
     * call a no-op.
     */
    override fun onConfirm() {
        val listener = target as DialogClickListener?
        listener?.onClick(1)
    }

    override fun n(): r {
        return this
    }

    /**
     * Only type 1 acts. The channel with type byte 1 is cleared both in the conversation model and
     * in the IM message manager, and only then is the toast shown.
     */
    override fun onClick(type: Int) {
        if (type == 1) {
            val conversationModel = ConversationModels.instance
            val activity = target as ChatPersonalActivity
            conversationModel.clearChannel(activity.channelId, 1.toByte())
            WKIM.getInstance().getMsgManager().clearWithChannel(activity.channelId, 1.toByte())
            activity.showToast(R.string.cleared)
        }
    }

    /**
     * The message is ignored. The listener is told the upload failed and gets the video content
     * back with its url left unchanged.
     */
    override fun onError(message: String) {
        val holder = target as com.google.common.reflect.x_2
        (holder.tertiary as IUploadAttacResultListener).onUploadResult(
            false,
            holder.primary as WKVideoContent
        )
    }

    /**
     * The state must be an Int or null; any other type throws when cast.
     */
    override fun onFail(state: Any?) {
        val errState = state as Int?
        Log.e("PUSH", "获取vivopush失败：" + errState)
    }

    /** The storage permission's listener (kind 20) holds no request of its own, so there is nothing to forget. */
    override fun reset() {
    }

    /**
     * The download starts only on success. A false result does nothing.
     */
    override fun onResult(success: Boolean) {
        if (success) {
            val activity: FileDetailActivity =
                target as FileDetailActivity
            activity.startDownload()
        }
    }

    /**
     * A null or empty token is ignored. Otherwise the token is registered together with the device
     * id read from the PushInitializer's stored context, under the label "app-vivo".
     */
    override fun onSuccess(result: Any?) {
        val token = result as String?
        if (!TextUtils.isEmpty(token)) {
            Log.e("PUSH", "获取vivopush$token")
            val deviceId =
                CollectionUtils.device.getDeviceId((target as PushInitializer).contextRef.get() as Context?)
            DeviceTokenModel.instance.registerToken(token, deviceId, "app-vivo")
        }
    }

    /**
     * If the period has a non-zero buffered position, the wrapper whose current loadable is this
     * same object (compared by identity, first match) is cancelled, and the client state is set to
     * 1. With a buffered position of 0, the period switches to RTP over TCP unless it already uses
     * it.
     */
    override fun onLoadCompleted(loadTask: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadable = loadTask as RtpLoadable
        val period = target as RtspPeriod
        if (period.getBufferedPositionUs() != 0L) {
            for (i in period.loaderWrappers.indices) {
                val adapter = period.loaderWrappers[i] as RtspLoaderWrapper
                if (adapter.loadInfo.loadable === loadable) {
                    adapter.cancelLoad()
                    break
                }
            }
            period.client.state = 1
            return
        }
        if (!period.isUsingRtpTcp) {
            RtspPeriod.retryWithRtpTcp(period)
        }
    }

    override fun r(type: kotlin.reflect.jvm.internal.impl.types.w): r {
        return this
    }

    override fun v(): r {
        return this
    }

    override fun w(): r {
        return this
    }

    /**
     * Each pass takes the overall minimum next-load position. It then continues every loader that
     * sits at that minimum, or whose next position is at or before timeUs. Passes repeat while any
     * loader reports progress. With loaders at 100 and 300 and a timeUs of 200, only the first is
     * continued.
     */
    override fun continueLoading(timeUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisPass: Boolean
        do {
            val nextTimeUs = getNextLoadPositionUs()
            if (nextTimeUs == Long.MIN_VALUE) {
                break
            }
            var anyLoaderProgressed = false
            val loaders = target as Array<PositionedLoader>
            for (loader in loaders) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if ((loaderNextLoadPositionUs == nextTimeUs
                            || loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= timeUs)
                ) {
                    // The non-short-circuit or calls continueLoading on every eligible loader even
                    // after an earlier loader has already reported progress.
                    anyLoaderProgressed = anyLoaderProgressed or loader.continueLoading(timeUs)
                }
            }
            madeProgressThisPass = anyLoaderProgressed
            madeProgress = madeProgress or madeProgressThisPass
        } while (madeProgressThisPass)
        // The result is true if any pass made progress. The loop also stops as soon as every
        // loader reports Long.MIN_VALUE.
        return madeProgress
    }

    override fun y(): r {
        return this
    }

    /**
     * As with setup completion, the PeriodTask (built here with 0) is posted to the period's
     * handler and not run inline.
     */
    override fun onUpstreamFormatChanged() {
        val player = target as RtspPeriod
        player.handler.post(PeriodTask(player, 0))
    }

    /**
     * This constructor sets kind 0, which makes a0, b0 and e0 build reflection objects and makes Z
     * return null.
     */
    constructor(container: f0_2) : this(container, 0)

    /**
     * The task's message content is sent to every chosen WKChannel, after which a notice is shown
     * on the root view of the activity's content view. An empty list sends nothing and shows no
     * notice. The task's context must be an Activity.
     */
    override fun onResult(result: ArrayList<*>) {
        if (!result.isEmpty()) {
            val channels = result.iterator()
            val task = target as ForwardTask
            while (channels.hasNext()) {
                val channel = channels.next() as WKChannel
                WKIM.getInstance().getMsgManager()
                    .send(task.messageContent, channel)
            }
            val noticeBar = NoticeBar.make(
                (task.context as Activity).findViewById<View>(android.R.id.content)!!.rootView as ViewGroup,
                task.context.getString(R.string.is_forward)
            )
            noticeBar.setListener(NoticeListener())
            noticeBar.show()
        }
    }

    /**
     * The quirks constructor sets kind 12 and stores the quirk's a field, or null when the quirk
     * is absent.
     */
    constructor(quirks: androidx.camera.core.impl.g1_2) {
        kind = 12
        val aeFpsRangeLegacyQuirk =
            quirks.b(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
        target = if (aeFpsRangeLegacyQuirk == null) null else aeFpsRangeLegacyQuirk.a
    }

    /**
     * The target must be a MainActivity; the click opens its web view on a fixed terms page.
     */
    override fun onClick(v: View) {
        (target as MainActivity).showWebView("https://app.example/terms.html")
    }

    /**
     * The audio-attributes constructor sets kind 3 and stores the built AudioAttributes. The
     * capture policy is applied only from API level Q (29) and the spatialization behaviour only
     * from S_V2 (32); on older versions those two settings are left out.
     */
    constructor(policy: AudioAttributesConfig) {
        kind = 3
        val builder = AudioAttributes.Builder().setContentType(policy.contentType)
            .setFlags(policy.flags)
            .setUsage(policy.usage)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.Q) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, policy.allowedCapturePolicy)
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            AudioAttributesApi32.setSpatializationBehavior(builder, policy.spatializationBehavior)
        }
        target = builder.build()
    }

    /**
     * Kind 11 gets the 10-byte buffer that peekId3Data needs for one header. Kind 13 gets the
     * looked-up quirk, which may be null. Every other kind gets a fresh object from w0_2.c(), the
     * target that setCaptureRequestOption expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                target = ParsableBytes(10)
            }
            13 -> target =
                DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            else -> {
                target = androidx.camera.core.impl.w0_2.c()
            }
        }
    }

    override fun o(): androidx.camera.core.impl.v0_2 {
        throw NullPointerException()
    }
}
