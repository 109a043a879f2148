/*
 * Collects static helpers for an Android chat app: status and navigation bar icon tinting across
 * device ROMs, revoke-notice text for chat messages, parent-activity lookup from manifest data,
 * SQLite argument binding, key derivation, coroutine start-up and perspective grid sampling. The
 * status bar helpers form a chain: the public entry points use RomChecker to pick a ROM-specific
 * setter, and each ROM setter finishes by calling setAndroidStatusBarDarkMode, so the standard
 * Android flag is applied as well. makeStatusBarTransparent first replaces the window's visibility
 * flags and then calls clearStatusBarDarkMode, so that order decides the final icon state. The
 * instance side is an abstract curve type: createInterpolator returns MonotoneFit, ConstantFit or
 * LinearFit as CompatUtils, and callers query them through the abstract evaluation methods.
 */
package app.media

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.camera.camera2.internal.r0_2
import androidx.camera.camera2.internal.s0_2
import androidx.core.view.p2_2
import androidx.sqlite.db.SupportSQLiteProgram
import appcontext.AppContextHolder
import codec.ByteCodec
import com.chat.base.R
import com.chat.base.config.UserSession
import com.google.zxing.NotFoundException
import com.lxj.xpopup.core.BasePopupView
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKMsg
import common.LogUtils
import curvefit.ConstantFit
import curvefit.LinearFit
import curvefit.MonotoneFit
import device.RomChecker
import edgetoedge.EdgeToEdgeApi29
import flyme.FlymeStatusBarHelper
import grid.BitGrid
import grid.ProjectiveTransform
import java.lang.reflect.Field
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import metadata.NameTable
import pbkdf.Pbkdf2
import systembars.SystemBarsApi29
import theme.ThemeUtils
import ui.CompatActivity

/**
 * Window, message, navigation and sampling helpers; subclasses evaluate a curve.
 */
public abstract class CompatUtils {
    public companion object {

        /**
         * Clear the status bar dark mode, compatible all Android devices
         *
         * @param window The window
         */
        @JvmStatic
        public   fun clearStatusBarDarkMode(window: Window) {
            // The first ROM match wins, and any device not matched falls back to the stock Android
            // path; passing false removes the dark-icon request.
            when {
                RomChecker.isRom("MIUI") -> setMiuiStatusBarDarkMode(window, false)
                RomChecker.isRom("FLYME") -> setFlymeStatusBarDarkMode(window, false)
                RomChecker.isRom("OPPO") -> setOppoStatusBarDarkMode(window, false)
                else -> setAndroidStatusBarDarkMode(window, false)
            }
        }

        /**
         * Set the status bar dark mode, compatible all Android devices
         *
         * @param window The window
         */
        @JvmStatic
        public   fun setStatusBarDarkMode(window: Window) {
            // Same dispatch as clearStatusBarDarkMode, with true, so the chosen setter requests
            // dark status bar icons.
            when {
                RomChecker.isRom("MIUI") -> setMiuiStatusBarDarkMode(window, true)
                RomChecker.isRom("FLYME") -> setFlymeStatusBarDarkMode(window, true)
                RomChecker.isRom("OPPO") -> setOppoStatusBarDarkMode(window, true)
                else -> setAndroidStatusBarDarkMode(window, true)
            }
        }

        /**
         * Set status bar darkmode for MIUI
         *
         * @param window
         * @param darkmode
         */
        @JvmStatic
        public   fun setMiuiStatusBarDarkMode(window: Window, darkmode: Boolean) {
            // Only the window's runtime class is used, to find the MIUI-only setExtraFlags method
            // by reflection.
            val clazz = window.javaClass
            // Below API 23 the stock light status bar flag does not exist, so only the MIUI extra
            // flag can tint the icons there.
            if (Build.VERSION.SDK_INT < 23) {
                try {
                    // Looking up the ROM's LayoutParams class fails on non-MIUI builds; the catch
                    // below swallows that and the stock path still runs.
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
                    val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    // setExtraFlags takes a value and a mask; passing the flag as the mask touches
                    // only that bit, so it is set when darkmode is true and cleared (value 0) when
                    // false.
                    extraFlagField.invoke(window, (if (darkmode) darkModeFlag else 0), darkModeFlag)
                } catch (ignored: Exception) {

                }
            }
            // Always runs, so on API 23 and up the stock flag takes effect even though the MIUI
            // branch was skipped.
            setAndroidStatusBarDarkMode(window, darkmode)
        }

        /**
         * Set status bar darkmode for FlymeOS
         *
         * @param window
         * @param darkmode
         */
        @JvmStatic
        public   fun setFlymeStatusBarDarkMode(window: Window, darkmode: Boolean) {
            // Reading the field makes the helper run its reflective lookups
            FlymeStatusBarHelper.layoutParamsFlagField
            // Before API 23 Flyme keeps its dark-icon bit in a private meizuFlags field on the
            // layout params; from 23 on, the decor view flags are used instead.
            if (Build.VERSION.SDK_INT < 23) {
                val attributes = window.attributes
                try {
                    // Both fields are read reflectively from the attributes object; on other ROMs
                    // the lookup throws and the catch skips the whole change.
                    val darkIconField = attributes.javaClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    darkIconField.isAccessible = true
                    val darkIconFlag = darkIconField.getInt(attributes)
                    val meizuFlagsField = attributes.javaClass.getDeclaredField("meizuFlags")
                    meizuFlagsField.isAccessible = true
                    val meizuFlags = meizuFlagsField.getInt(attributes)
                    // Example: with meizuFlags 0b0101 and a dark-icon flag of 0b0010, setting
                    // gives 0b0111 and clearing gives 0b0101 and not 0b0010, which is 0b0101.
                    val newFlags = if (darkmode) {
                        darkIconFlag or meizuFlags
                    } else {
                        darkIconFlag.inv() and meizuFlags
                    }
                    // The field is written only when the bits actually change.
                    if (meizuFlags != newFlags) {
                        meizuFlagsField.setInt(attributes, newFlags)
                    }
                } catch (ignored: Throwable) {
                }
            } else {
                // The decor view is checked for null before its visibility flags are read.
                val decorView: View? = window.decorView
                if (decorView != null) {
                    val vis = decorView.systemUiVisibility
                    val lightFlag = FlymeStatusBarHelper.lightStatusBarFlag
                    // The helper's light flag is ORed in to ask for dark icons or masked out to
                    // drop the request, leaving every other visibility bit as it was.
                    val newVis = if (darkmode) {
                        lightFlag or vis
                    } else {
                        lightFlag.inv() and vis
                    }
                    if (newVis != vis) {
                        decorView.systemUiVisibility = newVis
                    }
                    // The helper may also expose a layout-params flag field; a non-zero value is
                    // reset to 0 so it cannot override the visibility flags just set.
                    val attributes = window.attributes
                    val flagField = FlymeStatusBarHelper.layoutParamsFlagField
                    if (flagField != null) {
                        try {
                            if (flagField.getInt(attributes) != 0) {
                                flagField.set(attributes, 0)
                                // Reassigning the attributes makes the window apply the edited
                                // params, because changing the field alone does not update the
                                // window.
                                window.attributes = attributes
                            }
                        } catch (ignored: IllegalAccessException) {
                        }
                    }
                }
            }
            // Runs after the Flyme handling on every API level, so the stock flag is kept in step
            // with the Flyme-specific one.
            setAndroidStatusBarDarkMode(window, darkmode)
        }

        /**
         * Set status bar darkmode for OPPO
         *
         * @param window
         * @param darkmode
         */
        @JvmStatic
        public   fun setOppoStatusBarDarkMode(window: Window, darkmode: Boolean) {
            // The current flags are read first so that only one bit is changed and the other
            // system UI flags survive.
            var vis = window.decorView.systemUiVisibility
            // API 23 and up uses the public light status bar flag; older OPPO builds toggle the
            // literal bit 0x10 instead.
            vis = if (Build.VERSION.SDK_INT >= 23) {
                if (darkmode) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            } else {
                if (darkmode) {
                    vis or 0x00000010
                } else {
                    vis and 0x00000010.inv()
                }
            }
            // The edited flags are written back before the stock setter runs, and that setter
            // re-applies the public flag on API 23 and up.
            window.decorView.systemUiVisibility = vis
            setAndroidStatusBarDarkMode(window, darkmode)
        }

        /**
         * Set status bar darkmode for Android
         *
         * @param window
         * @param darkmode
         */
        @JvmStatic
        public   fun setAndroidStatusBarDarkMode(window: Window, darkmode: Boolean) {
            // On Android 11+ the insets controller is preferred; the p2_2 calls are chosen by
            // darkmode, t for true and v for false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.decorView.windowInsetsController
                if (controller != null) {
                    if (darkmode) {
                        p2_2.t(controller)
                    } else {
                        p2_2.v(controller)
                    }
                } else {
                    // A null controller (the decor view not yet attached, for example) falls back
                    // to the deprecated visibility flags so the request is not lost.
                    var vis = window.decorView.systemUiVisibility
                    vis = if (darkmode) {
                        vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                    window.decorView.systemUiVisibility = vis
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Between API 23 and 29 only the visibility flag exists; below 23 this method
                // changes nothing.
                var vis = window.decorView.systemUiVisibility
                vis = if (darkmode) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                window.decorView.systemUiVisibility = vis
            }
        }

        /**
         * Gets revoke message text
         *
         * @param wkMsg
         * @return [String]
         */
        @JvmStatic
        public   fun getRevokeMessageText(wkMsg: WKMsg?): String {
            // name accumulates either a finished sentence or a display name that is formatted into
            // one; the final return turns null into an empty string.
            var name: String? = ""
            // A null message yields an empty string, so callers can show the result without a null
            // check.
            if (wkMsg == null) {
                return ""
            }
            // With both a revoker and a sender known, three cases are told apart: the sender
            // revoked their own message, the current user revoked someone else's, or a third
            // member revoked it.
            if (!TextUtils.isEmpty(wkMsg.remoteExtra.revoker) && !TextUtils.isEmpty(wkMsg.fromUID)) {
                name = if (wkMsg.remoteExtra.revoker == wkMsg.fromUID) {
                    // Self-revoke by the current user uses the fixed my_revoke_msg string with no
                    // name in it.
                    if (wkMsg.fromUID == UserSession.currentUid()) {
                        AppContextHolder.instance.getContext().getString(R.string.my_revoke_msg)
                    } else {
                        // The sender's channel is tried first, remark before name; only when there
                        // is no channel is the group member record used, again remark before name.
                        val fromChannel = wkMsg.from
                        if (fromChannel != null) {
                            name = fromChannel.channelRemark
                            if (TextUtils.isEmpty(name)) {
                                name = fromChannel.channelName
                            }
                        } else {
                            val wkChannelMember = wkMsg.memberOfFrom
                            name = if (wkChannelMember != null) {
                                if (TextUtils.isEmpty(wkChannelMember.memberRemark)) {
                                    wkChannelMember.memberName
                                } else {
                                    wkChannelMember.memberRemark
                                }
                            } else {
                                ""
                            }
                        }
                        // With no name found, channel info is requested from the IM SDK so that a
                        // later call may find one; this call still formats with the empty name.
                        if (TextUtils.isEmpty(name)) {
                            WKIM.getInstance().channelManager.fetchChannelInfo(wkMsg.fromUID, 1.toByte())
                        }
                        // user_revoke_msg receives the sender's display name through
                        // String.format.
                        String.format(AppContextHolder.instance.getContext().getString(R.string.user_revoke_msg), name)
                    }
                } else {
                    // The current user revoked another member's message: the sender's member
                    // remark or name is used, then the cached channel with type 1 as a fallback.
                    if (wkMsg.remoteExtra.revoker == UserSession.currentUid()) {
                        name = if (wkMsg.memberOfFrom != null) {
                            if (TextUtils.isEmpty(wkMsg.memberOfFrom.memberRemark)) {
                                wkMsg.memberOfFrom.memberName
                            } else {
                                wkMsg.memberOfFrom.memberRemark
                            }
                        } else {
                            ""
                        }
                        if (TextUtils.isEmpty(name)) {
                            // getChannel only reads what the SDK already holds; unlike the
                            // self-revoke case, no fetch is triggered here.
                            val channel = WKIM.getInstance().channelManager.getChannel(wkMsg.fromUID, 1.toByte())
                            if (channel != null) {
                                name = if (TextUtils.isEmpty(channel.channelRemark)) {
                                    channel.channelName
                                } else {
                                    channel.channelRemark
                                }
                            }
                        }
                        String.format(AppContextHolder.instance.getContext().getString(R.string.manager_revoke_user_msg), name)
                    } else {
                        // A third party revoked it, so the revoker's member entry in this
                        // message's channel gives the name, with the revoker's own channel as a
                        // fallback.
                        val wkChannelMember = WKIM.getInstance().channelMembersManager.getMember(wkMsg.channelID, wkMsg.channelType, wkMsg.remoteExtra.revoker)
                        name = if (wkChannelMember != null) {
                            if (TextUtils.isEmpty(wkChannelMember.memberRemark)) {
                                wkChannelMember.memberName
                            } else {
                                wkChannelMember.memberRemark
                            }
                        } else {
                            ""
                        }
                        if (TextUtils.isEmpty(name)) {
                            val channel = WKIM.getInstance().channelManager.getChannel(wkMsg.remoteExtra.revoker, 1.toByte())
                            if (channel != null) {
                                name = if (TextUtils.isEmpty(channel.channelRemark)) {
                                    channel.channelName
                                } else {
                                    channel.channelRemark
                                }
                            }
                        }
                        // The revoker's name fills manager_revoke_user_msg1; the other branches
                        // use different strings.
                        String.format(AppContextHolder.instance.getContext().getString(R.string.manager_revoke_user_msg1), name)
                    }
                }
            } else {
                // Without a revoker or sender id, the message is treated as revoked by its sender,
                // using the same naming order as the self-revoke branch but with no fetch.
                if (wkMsg.fromUID == UserSession.currentUid()) {
                    name = AppContextHolder.instance.getContext().getString(R.string.my_revoke_msg)
                } else {
                    val fromChannel = wkMsg.from
                    if (fromChannel != null) {
                        name = fromChannel.channelRemark
                        if (TextUtils.isEmpty(name)) {
                            name = fromChannel.channelName
                        }
                    } else {
                        val wkChannelMember = wkMsg.memberOfFrom
                        name = if (wkChannelMember != null) {
                            if (TextUtils.isEmpty(wkChannelMember.memberRemark)) {
                                wkChannelMember.memberName
                            } else {
                                wkChannelMember.memberRemark
                            }
                        } else {
                            ""
                        }
                    }
                    // Here name is replaced by the formatted sentence; the my_revoke_msg branch
                    // above stores the string directly.
                    name = String.format(AppContextHolder.instance.getContext().getString(R.string.user_revoke_msg), name)
                }
            }
            // Every branch leaves a sentence, possibly with an empty name, in name; orEmpty only
            // guards the null case.
            return name.orEmpty()
        }

        /**
         * Starts [block] with [value] on the intercepted continuation; a failure is passed to
         * [completion] and rethrown.
         *
         * @param block
         * @param value
         * @param completion
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        public fun startCoroutineUnintercepted(
            block: suspend (Any?) -> Any?,
            value: Any?,
            completion: Continuation<Any?>
        ) {
            // Building and starting the coroutine sit in one try so that a synchronous failure
            // from either step is reported the same way.
            try {
                // value is passed as the block's argument, and intercepted() wraps the
                // continuation with the dispatcher from completion's context, so the body runs on
                // that dispatcher rather than on the calling thread.
                val continuation = block.createCoroutineUnintercepted(value, completion).intercepted()
                // Resuming with Unit starts the body; the cancellable resume checks the job first,
                // so a cancelled completion context never runs the block.
                continuation.resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // The failure reaches completion first and is then rethrown, so both the awaiting
                // continuation and the direct caller see the exception.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Makes the system bars transparent on MIUI, Flyme, OPPO and Android 6.0+ devices.
         *
         * @param window The window to apply transparent status bar
         */
        @JvmStatic
        public fun applyTransparentStatusBar(window: Window) {

            // MIUI, Flyme and OPPO get transparency on any API level; other devices only on API
            // 23+, and older ones are left unchanged.
            when {
                RomChecker.isRom("MIUI") || RomChecker.isRom("FLYME") -> makeStatusBarTransparent(window)
                RomChecker.isRom("OPPO") -> makeStatusBarTransparent(window)
                // For Android 6.0+ (API 23+), use transparent approach
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> makeStatusBarTransparent(window)
            }
        }

        /**
         * Lays the window out behind transparent status and navigation bars and tints the
         * navigation bar icons to match the background.
         */
        @JvmStatic
        public fun makeStatusBarTransparent(window: Window) {
            // Base flags for status bar transparency
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The translucent flags draw a dimmed scrim that would hide the transparent colours
            // set below, so they are cleared before the colours are applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // System UI flags for layout
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

            // Make status bar completely transparent
            window.statusBarColor = Color.TRANSPARENT
            // Setting the colours only has an effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was
            // added above.
            window.navigationBarColor = Color.TRANSPARENT

            // Android 10+ (API 29+) only
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Both API 29 helpers run after the colours, so anything they set on the window
                // comes after the transparent colours.
                EdgeToEdgeApi29.apply(window)
                SystemBarsApi29.apply(window)
            }

            // Determine if background is light or dark for proper icon colors
            val isLightBackground = ThemeUtils.isLightBackground(window.context)

            // The visibility assignment above replaced all flags, including any light status bar
            // bit; this call then routes through the ROM setters with false, so the status bar
            // ends with no dark-icon request.
            clearStatusBarDarkMode(window)

            // Ensure proper navigation bar colors for MIUI
            if (RomChecker.isRom("MIUI")) {
                // MIUI reflection failures are swallowed, leaving the navigation bar icons as the
                // stock flags below set them.
                try {
                    val layoutParams = window.javaClass
                    val layoutParams1 = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    // The navigation bar flag is preferred; builds without it fall back to the
                    // status bar dark-mode flag.
                    var darkModeFlag: Int
                    try {
                        darkModeFlag = layoutParams1.getField("EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE").getInt(layoutParams1)
                    } catch (ignored: NoSuchFieldException) {
                        darkModeFlag = layoutParams1.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams1)
                    }

                    val method = layoutParams.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    // Value 0 with the flag as mask clears the bit on light backgrounds; on dark
                    // ones the bit is set.
                    method.invoke(window, if (isLightBackground) 0 else darkModeFlag, darkModeFlag)
                } catch (e: Exception) {
                }
            }

            // Flyme navigation bar icon colour
            if (RomChecker.isRom("FLYME")) {
                // Reading the field makes the helper run its reflective lookups
                FlymeStatusBarHelper.layoutParamsFlagField
                try {
                    val attributes = window.attributes
                    var darkIconField: Field? = null
                    try {
                        // A missing navigation icon field leaves darkIconField null, and the !!
                        // below then throws, which the outer catch turns into skipping the
                        // meizuFlags write.
                        darkIconField = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_NAVIGATION_BAR_ICON")
                    } catch (ignored: NoSuchFieldException) {
                    }
                    val meizuFlagsField = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkIconField!!.isAccessible = true
                    meizuFlagsField.isAccessible = true
                    // getInt(null) reads the field as a static constant, unlike meizuFlags, which
                    // is read from this window's attributes.
                    val darkIconFlag = darkIconField.getInt(null)
                    val meizuFlags = meizuFlagsField.getInt(attributes)
                    // On a dark background the icon bit is ORed in; on a light one it is masked
                    // out, leaving the other meizu bits unchanged.
                    meizuFlagsField.setInt(
                        attributes,
                        if (!isLightBackground) darkIconFlag or meizuFlags else darkIconFlag.inv() and meizuFlags
                    )
                    // The edited params are assigned back to the window so the change takes
                    // effect.
                    window.attributes = attributes
                } catch (e: Exception) {
                }
                // The light navigation bar flag only exists from API 27, so older Flyme builds
                // rely only on meizuFlags.
                if (Build.VERSION.SDK_INT >= 27) {
                    var systemUiFlags = window.decorView.systemUiVisibility
                    systemUiFlags = if (isLightBackground) {
                        systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    } else {
                        systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                    window.decorView.systemUiVisibility = systemUiFlags
                }
            }

            // Additional compatibility for modern Android versions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11+ the controller is used when the decor view provides one, with w
                // for dark backgrounds and x for light ones.
                val controller = window.decorView.windowInsetsController
                if (controller != null) {
                    if (!isLightBackground) {
                        p2_2.w(controller)
                    } else {
                        p2_2.x(controller)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Fallback when no controller is available: the same light-background rule as
                    // the Flyme block, through visibility flags.
                    var systemUiFlags = window.decorView.systemUiVisibility
                    systemUiFlags = if (isLightBackground) {
                        systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    } else {
                        systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                    window.decorView.systemUiVisibility = systemUiFlags
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // API 27+ compatibility with proper icon colors
                var systemUiFlags = window.decorView.systemUiVisibility
                // API 27 to 29 have no insets controller, so the deprecated flag is the only
                // option; below 27 the navigation icons are not touched.
                systemUiFlags = if (isLightBackground) {
                    systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                } else {
                    systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                window.decorView.systemUiVisibility = systemUiFlags
            }
        }


        /**
         * Whether [length] elements of [array] from [startIndex] equal the elements of [list]
         *
         * @return [Boolean]
         */
        @JvmStatic
        public fun arrayRangeEqualsList(array: Array<Any?>, startIndex: Int, length: Int, list: List<*>): Boolean {
            // The sizes must match first. Example: array [a, b, c, d], startIndex 1, length 2 and
            // list [b, c] compares b with b and c with c and returns true; a list of 3 returns
            // false at once.
            if (length==list.size){
                for (index in 0 until length){
                    // != is equals-based, so equal but distinct objects count as a match; a range
                    // running past the array end throws instead of returning false.
                    if (array[startIndex+index] != list[index]){
                        return  false
                    }
                }
            }else{
                // A length mismatch returns false without reading the array.
                return false
            }
            // Reached when the lengths match and no element differed, including the length 0 case,
            // which always compares equal.
            return true
        }


        /**
         * Renders length elements from startIndex in list form. Example: array [1, 2, 3],
         * startIndex 1, length 2 gives "[2, 3]"; length 0 gives "[]".
         */
        @JvmStatic
        public fun arrayRangeToString(array: Array<Any?>, startIndex: Int, length: Int, `this`: Collection<Any?>)=buildString{
            append("[")
            for (index in 0 until length){
                if(index>0){
                    append(", ")
                }
                val element = array[startIndex+index]
                // An element that is the collection itself is printed as a placeholder instead of
                // calling its toString, which would recurse on itself.
                if(element===`this`){
                    append("(this Collection)")
                }else{
                    append(element)
                }
            }
            append("]")
        }

        /**
         * Binds every argument to the statement in order; a null array binds nothing and leaves
         * the statement as it was.
         */
        @JvmStatic
        public fun bindArguments(statement: SupportSQLiteProgram, bindArgs: Array<Any?>?) {
            if(bindArgs==null){
                return
            }
            // SQLite parameters are 1-based, so array index 0 binds to parameter 1.
            bindArgs.forEachIndexed { index, any ->
                val i = index+1
                // Float is widened to Double and Int, Short, Byte and Boolean become Long, with
                // true as 1 and false as 0. Any other type throws after the earlier arguments are
                // already bound.
                when(any){
                    null -> statement.bindNull(i)
                    is ByteArray -> statement.bindBlob(i,any)
                    is Float -> statement.bindDouble(i,any.toDouble())
                    is Double -> statement.bindDouble(i,any)
                    is Long -> statement.bindLong(i,any)
                    is Int -> statement.bindLong(i, any.toLong())
                    is Short -> statement.bindLong(i, any.toLong())
                    is Byte -> statement.bindLong(i, any.toLong())
                    is String -> statement.bindString(i,any)
                    is Boolean -> statement.bindLong(i,if (any) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $any at index $i " +
                            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )

                }

            }
        }


        /**
         * If a_2.n(first) is true, second is returned. Otherwise the result is NaN when
         * a_2.n(second) is false and the values differ, and first in all other cases; equal values
         * such as 1.0 and 1.0 always return 1.0.
         */
        @JvmStatic
        public fun  pickNonNaN(first: Double, second: Double): Double {
            if (com.google.common.primitives.a_2.n(first)) {
                return second
            }
            return if (!com.google.common.primitives.a_2.n(second) && first != second) Double.NaN else first
        }

        /**
         * Merges camera state callbacks: an empty list gives a new s0_2, a single entry is
         * returned as it is, and two or more are handed to r0_2 together.
         */
        @JvmStatic
        public fun  combineStateCallbacks(list: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback = when {
            list.isEmpty() -> s0_2()
            list.size == 1 -> list[0]
            else -> r0_2(list)
        }

        /**
         * Derives a key from three encoded key parts and a salt; the parts are XORed byte by byte
         * into a seed that Pbkdf2.derive stretches into length bytes, with length * 8 passed as
         * the bit count.
         */
        @JvmStatic
        public fun  deriveRootKey(
            symKey: String,
            bioKey: String,
            tempKey: String,
            newSalt: ByteArray,
            length: Int,
            bioMetadata: Boolean
        ): ByteArray {
            // Each string is decoded with ByteCodec; the variable names are crossed with the
            // parameter names, but XOR does not depend on their order.
            val temp = ByteCodec.decode(symKey)
            val bio = ByteCodec.decode(bioKey)
            val sym = ByteCodec.decode(tempKey)

            // keyLength is the smallest of the three decoded sizes. Example: sizes 32, 24 and 20
            // give 20, and bytes past index 19 of the longer parts are ignored.
            val kl = if (temp.size < bio.size) temp.size else bio.size
            val keyLength = if (kl < sym.size) kl else sym.size

            // The shortest part and the salt must each be at least 16 bytes (128 bits); otherwise
            // IllegalArgumentException is thrown and nothing is derived.
            val check = keyLength >= 16 && newSalt.size >= 16
            if (!check) {
                throw IllegalArgumentException("key length must be more than 128bit.")
            }
            val realKeySeed = CharArray(keyLength)
            for (indexInt in 0 until keyLength) {
                // Bytes are sign-extended to Int before the XOR, so a high-bit result such as -128
                // becomes the char U+FF80, not U+0080; the seed keeps that mapping.
                val s1 = (temp[indexInt].toInt() xor bio[indexInt].toInt() xor sym[indexInt].toInt()).toChar()
                realKeySeed[indexInt] = s1
            }
            val rootKey: ByteArray

            // The boolean picks the Pbkdf2 variant, logged as sha1 for false and sha256 for true.
            if (!bioMetadata) {
                LogUtils.logDebug("BaseKeyUtil", "exportRootKey: sha1")
                rootKey = Pbkdf2.derive(realKeySeed, newSalt, length * 8, false)
            } else {
                LogUtils.logDebug("BaseKeyUtil", "exportRootKey: sha256")
                // The sha256 variant is used only on API 26+; on older systems a warning is logged
                // and an empty array is returned, so callers get zero bytes and no exception.
                rootKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Pbkdf2.derive(realKeySeed, newSalt, length * 8, true)
                } else {
                    LogUtils.logWarning("PBKDF2", "system version not high than 26")
                    byteArrayOf()
                }
            }

            return rootKey
        }

        /**
         *
         * @param mode  int
         * @param x  double[]
         * @param y  double[][]
         * @return CompatUtils
         */
        @JvmStatic
        public fun  createInterpolator(mode: Int, x: DoubleArray, y: Array<DoubleArray>): CompatUtils =
            when (if (x.size == 1) 2 else mode) {
                // A single knot always takes the constant branch, whatever mode is. Mode 0 builds
                // MonotoneFit, and any mode other than 0 or 2 builds LinearFit.
                0 -> MonotoneFit(x, y)

                2 -> {
                    // The constant fit keeps only the first knot and its value row.
                    val fit = ConstantFit()
                    fit.time = x[0]
                    fit.value = y[0]
                    fit
                }
                else -> {
                    val fit = LinearFit()
                    // The buffer is sized from the first row, so it matches the width of each y
                    // row, one slot per output dimension.
                    val length = y[0].size
                    fit.buffer = DoubleArray(length)
                    fit.times = x
                    fit.values = y
                    if (length > 2) {
                        var lastX = 0.0
                        var lastY = 0.0
                        var index = 0
                        while (index < x.size) {
                            val point = y[index][0]
                            if (index > 0) {
                                Math.hypot(point - lastX, point - lastY)
                            }
                            index++
                            lastX = point
                            lastY = lastX
                        }
                    }
                    fit
                }

            }
        /**
         * Reads the qualified name and the local-class flag at index from the name table and
         * passes both to f_2.g.
         */
        @JvmStatic
        public fun  toClassId(nameTable: NameTable, index: Int): kotlin.reflect.jvm.internal.impl.name.b_2 =
            kotlin.reflect.jvm.internal.impl.name.f_2.g(nameTable.getQualifiedClassName(index), nameTable.isLocalClassName(index))
        /**
         * Reads the string at index from the name table and passes it to g_2.d.
         */
        @JvmStatic
        public fun  toName(nameTable: NameTable, index: Int): kotlin.reflect.jvm.internal.impl.name.g_2 =
            kotlin.reflect.jvm.internal.impl.name.g_2.d(nameTable.getString(index))
        /**
         * Finds the intent for the activity's logical parent. The activity's own
         * parentActivityIntent wins, and the manifest is only consulted when that is null.
         */
        @JvmStatic
        public fun  resolveParentIntent(context: CompatActivity): Intent? {
            val parentIntent = context.parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            // A missing manifest entry for this activity becomes IllegalArgumentException, while
            // no declared parent returns null.
            val parentActivity = try {
                getParentActivityName(context, context.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            } ?: return null
            // The parent component uses the activity's own package, taken from the context.
            val requestedParent = ComponentName(context, parentActivity)
            return try {
                // A parent without its own parent is started as a main activity
                if (getParentActivityName(context, requestedParent) == null) {
                    // The parent's own manifest entry is looked up too; failure there is logged
                    // and returns null rather than throwing.
                    Intent.makeMainActivity(requestedParent)
                } else Intent().setComponent(requestedParent)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
                null
            }
        }

        /**
         * Builds the parent intent for any component, not only the current activity.
         * NameNotFoundException from either lookup reaches the caller, and the parent is placed in
         * the target's package.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        public fun  getParentIntentFor(context: CompatActivity, targetActivityName: ComponentName): Intent? {
            val parentActivity = getParentActivityName(context, targetActivityName)
                ?: return null
            val requestedParent = ComponentName(targetActivityName.packageName, parentActivity)
            // A parent that has no parent of its own is started as a main activity, while any
            // other parent gets a plain component intent.
            return if (getParentActivityName(context, requestedParent) == null) {
                Intent.makeMainActivity(requestedParent)
            } else Intent().setComponent(requestedParent)
        }

        /**
         * Parent activity declared in the manifest, either as parentActivityName or as
         * meta-data; a leading '.' is resolved against the package name.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        public fun getParentActivityName(activity: Activity, name: ComponentName): String? {
            // The getActivityInfo flag set depends on the API level, with three fixed values for
            // 29+, 24 to 28, and older.
            val flags = if (Build.VERSION.SDK_INT >= 29
            ) 269222528
            else if (Build.VERSION.SDK_INT >= 24
            ) 787072
            else 640
            val info = activity.packageManager.getActivityInfo(name, flags)
            // The platform parentActivityName attribute is preferred over the meta-data entry.
            var parentActivity: String? = info.parentActivityName
            if (parentActivity != null) {
                return parentActivity
            }
            // No meta-data and no attribute means no parent, so null is returned.
            if (info.metaData == null) {
                return null
            }
            parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY")
                ?: return null
            // Relative names are expanded. Example: package app.media and meta-data .ChatActivity
            // give app.media.ChatActivity.
            if (parentActivity[0] == '.') {
                parentActivity = activity.packageName + parentActivity
            }
            return parentActivity
        }

        /**
         * A property with a getter, not a stored field: each read builds a new Handler on the main
         * looper.
         */
        @JvmStatic
        @get:Suppress("NewApi")
        public val mainHandler: Handler
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                /**
                 * On API 28+ createAsync gives an asynchronous handler whose messages are not held
                 * back by synchronization barriers; older versions get an ordinary handler.
                 */
                Handler.createAsync(Looper.getMainLooper())
            else Handler(Looper.getMainLooper())

        /**
         * Sets array[fromIndex] up to but not including array[toIndex] to null. Example: 2 and 5
         * clear indices 2, 3 and 4; fromIndex >= toIndex changes nothing.
         */
        @JvmStatic
        public fun  fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }
        /**
         * Samples a dimensionX by dimensionY grid from image by mapping each cell's centre through
         * transform and copying the bit found there. Any point that cannot be read raises
         * NotFoundException.
         */
        @JvmStatic
        @Throws(NotFoundException::class)
        public fun  perspectiveSampleGrid(image: BitGrid,
                                          dimensionX: Int,
                                          dimensionY: Int,
                                          transform: ProjectiveTransform): BitGrid {

            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }

            // The result grid has one bit per cell: cell (x, y) holds the image bit at the mapped
            // centre of that cell.
            val bits = BitGrid(dimensionX, dimensionY)

            // One row's points are stored as interleaved x, y pairs, so a row of 3 cells uses 6
            // floats.
            val points = FloatArray(2 * dimensionX)
            for (y in 0 until dimensionY) {
                val max = points.size
                val centerY = y.toFloat() + 0.5f

                var x = 0
                while (x < max) {
                    // Cell centres sit at half-pixel offsets. Example: row 1 of 3 cells gives
                    // (0.5, 1.5), (1.5, 1.5) and (2.5, 1.5).
                    points[x + 0] = (x / 2).toFloat() + 0.5f
                    points[x + 1] = centerY
                    x += 2
                }

                // Map the row's points through the projective transform
                val last = max - 1
                // index stops before last so that index + 1 always names the y of a full pair.
                var index = 0
                while (index < last) {
                    val px = points[index]
                    val py = points[index + 1]
                    // Homogeneous projection: both coordinates share the denominator a13*x + a23*y
                    // + a33. With a11 = a22 = a33 = 1 and all else 0, the point is unchanged.
                    val denominator = transform.a23 * py + transform.a13 * px + transform.a33
                    points[index] = (transform.a21 * py + transform.a11 * px + transform.a31) / denominator
                    points[index + 1] = (transform.a22 * py + transform.a12 * px + transform.a32) / denominator
                    index += 2
                }

                // Points may lie one pixel outside the image; pull those back onto the edge,
                // checking from both ends until a point needs no nudge
                val width = image.width
                // Bounds come from the source image, not from the sampled grid size.
                val height = image.height
                var nudged = true
                var offset = 0
                // Scanning from the row start stops at the first point that needs no nudge, so
                // interior points are left for the read below to reject.
                while (offset < last && nudged) {
                    val xValue = points[offset].toInt()
                    val yValue = points[offset + 1].toInt()
                    // toInt truncates toward zero, so only values between -2 and width + 1
                    // exclusive pass. Example: -1.3 gives -1 and is set to 0, while 10.7 in a
                    // 10-wide image gives 10 and is set to 9.
                    if (xValue < -1 || xValue > width || yValue < -1 || yValue > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (xValue == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (xValue == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (yValue == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (yValue == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }
                // The same pass runs again from the last pair backward, so both ends of the row
                // are pulled in.
                nudged = true
                offset = max - 2
                while (offset >= 0 && nudged) {
                    val xValue = points[offset].toInt()
                    val yValue = points[offset + 1].toInt()
                    if (xValue < -1 || xValue > width || yValue < -1 || yValue > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (xValue == -1) {
                        points[offset] = 0.0f
                        nudged = true
                    } else if (xValue == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (yValue == -1) {
                        points[offset + 1] = 0.0f
                        nudged = true
                    } else if (yValue == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }

                // Each mapped point is read from the image; a set pixel marks cell x / 2 of this
                // row, since x steps through pairs.
                x = 0
                while (x < max) {
                    try {
                        // A point outside the image that was not nudged may make image.get throw
                        // ArrayIndexOutOfBoundsException, which the catch turns into
                        // NotFoundException.
                        if (image.get(points[x].toInt(), points[x + 1].toInt())) {
                            bits.set(x / 2, y)
                        }
                    } catch (aioobe: ArrayIndexOutOfBoundsException) {
                        // A point that is still out of bounds means the transform is unusable
                        throw NotFoundException.getNotFoundInstance()
                    }

                    x += 2
                }

            }
            // All rows are sampled into bits before it is returned; any rejected point aborts the
            // whole sampling.
            return bits
        }
    }

    /**
     * Empty hook that subclasses may override; the base class does nothing when a popup is
     * attached.
     */
    public  open fun onPopupAttached(view: BasePopupView) {
    }


    /**
     * Subclasses write their result for x into dst, so the caller supplies the array.
     */
    public  abstract fun evaluateInto(x: Double, dst: DoubleArray)

    /**
     * Float counterpart of evaluateInto, filling a FloatArray the caller supplies.
     */
    public  abstract fun evaluateFloatInto(x: Double, dst: FloatArray)

    /**
     * Subclasses return a single value at x.
     */
    public  abstract fun valueAt(x: Double): Double

    /**
     * Subclasses return a single derivative at x.
     */
    public  abstract fun derivativeAt(x: Double): Double

    /**
     * Subclasses write derivatives at x into dst, which the caller supplies.
     */
    public  abstract fun derivativesInto(x: Double, dst: DoubleArray)

    /**
     * Subclasses return their knot positions as a DoubleArray.
     */
    public  abstract fun getKnots(): DoubleArray

    /**
     * Empty by default; a subclass overrides it to act when a popup is shown.
     */
    public open fun onPopupShow() {
    }

    /**
     * Empty by default; a subclass overrides it to act when a popup is hidden.
     */
    public open fun onPopupHide() {
    }
}
