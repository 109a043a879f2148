/*
 * Stores sticker entries in the sticker_tab table of the SQLite database reached as
 * CoreEntryClass.core.d().target, keyed by emoji_id plus a platform column of 1 or 0 chosen by
 * isNewVersion. saveSticker looks for an existing row and either updates it through updateSticker
 * or inserts the row built by toContentValues. saveStickers runs a batch of these in one
 * transaction, then records the batch version in a marker row whose emoji_id is -1.
 * getPlatform0Version and getPlatform1Version read that marker row back through cursorToSticker.
 * The class also implements several callback and factory interfaces, most with pass-through or
 * empty bodies, and has device-name and package-name helpers.
 */
package sticker

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import base.CoreEntryClass

import blur.BlurImpl

import com.chat.base.entity.StickerEntity
import com.chat.base.net.entity.CommonResponse

import function.Mapper

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.k_2

import loading.LoadConfig
import loading.LoadParams
import loading.LoadTask
import loading.LoadableFactory

import media.ResponseParser
import media.TimeConverter

import net.ResultListener

import k4.RequestCallback

import source.Loadable
import source.SourceInputStream

import text.TextParsing

import app.model2.CollectionUtils

/**
 * Both save methods are synchronized on the instance, so the nested saveSticker calls from
 * saveStickers re-enter the same monitor on one thread while other threads wait for the whole
 * batch.
 */
class StickerStore() : ResultListener, TimeConverter, RequestCallback, Loadable, LoadableFactory, Mapper,
    ResponseParser, BlurImpl {

    constructor(storageManager: StorageManager, samWithReceiverResolvers: List<*>) : this() {
        val storageTag = k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * 写入(更新)表情
     */
    @Synchronized
    fun saveSticker(stickerGroupPlatformBean: StickerEntity, isNewVersion: Boolean) {
        // Starts empty so that a failed conversion still leaves a value to pass on; a converted
        // row carries platform 1 when isNewVersion is true, else 0.
        var contentValues = ContentValues()
        try {
            contentValues = toContentValues(stickerGroupPlatformBean, isNewVersion)
        } catch (e: java.lang.Exception) {
        }

        var cursor: Cursor? = null
        try {
            // The lookup matches the same emoji_id and platform pair that updateSticker uses in
            // its where clause, so a row found here is the row that gets updated.
            cursor = CoreEntryClass.core.d().target.rawQuery(
                "select * from sticker_tab where emoji_id = ? and platform = ?", arrayOf(
                    stickerGroupPlatformBean.emojiId.toString(),
                    if (isNewVersion) "1" else "0"
                )
            )
            if (cursor != null && cursor.count > 0) { // 注意：0 并不代表false呀
                Log.d("Sticker", "当前sticker已存在，执行更新操作 ${stickerGroupPlatformBean.emojiId}")
                updateSticker(stickerGroupPlatformBean, isNewVersion)
            } else {
                // SQLiteDatabase.insert returns the new row id, or -1 on error, so a result of
                // zero or less is logged and the method carries on without throwing.
                val insertResult =
                    CoreEntryClass.core.d().target.insert("sticker_tab", null, contentValues)
                if (insertResult <= 0) {
                    Log.e("Sticker", "Failed to insert sticker with emojiId ${stickerGroupPlatformBean.emojiId}")
                }
            }
        } catch (e: Exception) {
            // Exceptions from the query, update or insert are logged and not rethrown, so inside
            // saveStickers they never reach its catch and the batch can still be marked
            // successful.
            Log.e("Sticker", "数据库操作异常：" + e.message)
        } finally {
            // Closing in finally releases the cursor on both branches and after an exception.
            cursor?.close()
        }
    }

    /**
     * 批量写入(更新)表情
     */
    @Synchronized
    fun saveStickers(stickerGroupPlatformBeanList: List<StickerEntity>, isNewVersion: Boolean) {
        // Returning here when CollectionUtils.isEmpty reports the list empty also keeps the
        // last-element read below from indexing position -1.
        if (CollectionUtils.isEmpty(stickerGroupPlatformBeanList)) 
            return
        try {
            val sqLiteDatabase: SQLiteDatabase = CoreEntryClass.core.d().target
            // Each nested saveSticker call writes through the same target database, so its insert
            // or update joins this transaction.
            sqLiteDatabase.beginTransaction() // 有异常自动回滚

            for (stickerGroupPlatformBean in stickerGroupPlatformBeanList) {
                saveSticker(stickerGroupPlatformBean, isNewVersion)
            }

            // 增加马甲版本号
            val stickerGroupPlatformBean = StickerEntity()
            // The marker row uses emoji_id -1 and an empty URL; the platform readers query exactly
            // emoji_id = -1 for the chosen platform.
            stickerGroupPlatformBean.emojiId = -1
            stickerGroupPlatformBean.emojiUrl = ""
            // The batch version is taken from the last list element; for example, with versions 3,
            // 3, 5 the marker stores 5.
            stickerGroupPlatformBean.version =
                stickerGroupPlatformBeanList[stickerGroupPlatformBeanList.size - 1].version
            // isNewVersion picks the reader: true checks the platform 1 marker and false the
            // platform 0 marker. An empty or null result means there is no marker yet, so the row
            // is saved; otherwise it is updated in place.
            if (TextUtils.isEmpty(if (isNewVersion) getPlatform1Version() else getPlatform0Version())) {
                saveSticker(stickerGroupPlatformBean, isNewVersion)
            } else {
                updateSticker(stickerGroupPlatformBean, isNewVersion)
            }
            CoreEntryClass.core.d().target.setTransactionSuccessful() // 必须设置成功
        } catch (e: java.lang.Exception) {
            Log.e("Sticker", "数据库操作异常：" + e.message)
        } finally {
            // Without setTransactionSuccessful, for example after a logged exception,
            // endTransaction rolls back every write made in this batch.
            if (CoreEntryClass.core.d().target.inTransaction()) {
                CoreEntryClass.core.d().target.endTransaction() // 结束事务
            }
        }
    }

    /**
     * Prefers CoreEntryClass.core.f and asks the package manager only when that value is null or
     * empty; if that lookup throws, the original null or empty value is returned.
     */
    @Synchronized fun getAppPackageName(context: Context): String? {
        var packageName = CoreEntryClass.core.f

        if (TextUtils.isEmpty(packageName)) {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageName = packageInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return packageName
    }

    override fun create(config: LoadConfig?, params: LoadParams?): Loadable {
        return LoadTask(config, params)
    }

    /**
     * Returns its input unchanged, as transform does for Long values.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    override fun transform(value: Long): Long {
        return value
    }

    override fun onUploadSuccess(message: String?) {
        Log.d("Logan", "onSuccess: 日志上报成功:")
    }

    override fun parse(uri: Uri?, input: SourceInputStream): Any? {
        // Only the first line of the stream is read and passed to TextParsing.parseValue; readLine
        // gives null for an empty stream.
        return TextParsing.parseValue(BufferedReader(InputStreamReader(input)).readLine())
    }

    override fun blur(input: Bitmap?, output: Bitmap?) {}

    /**
     * Always reports false, and blur leaves both bitmaps untouched.
     */
    override fun prepare(context: Context?, bitmap: Bitmap?, radius: Float): Boolean {
        return false
    }

    override fun createDefault(): Loadable {
        // Same as create called with LoadConfig.DEFAULT and no params.
        return LoadTask(LoadConfig.DEFAULT, null)
    }

    override fun onFail(code: Int, msg: String?) {}

    override fun onResult(code: Int, msg: String?) {}

    override fun onSuccess(result: Any?) {
        // The cast assumes each success result is a CommonResponse; a null or any other type makes
        // it throw.
        Log.e("注册push", "" + (result as CommonResponse).status)
    }

    override fun onUploadFail(message: String?) {
        Log.d("Logan", "onSuccess: 日志上报失败:" + message)
    }

    override fun release() {}

    companion object {

        /**
         * 更新表情
         */
        @JvmStatic
        fun updateSticker(stickerGroupPlatformBean: StickerEntity, isNewVersion: Boolean) {
            // The where clause matches both emoji_id and platform, so an id stored for both
            // platforms is updated only for the chosen one.
            val whereClause = "emoji_id=? AND platform=?"
            val whereArgs = arrayOf(
                stickerGroupPlatformBean.emojiId.toString(),
                if (isNewVersion) "1" else "0"
            )

            var contentValues = ContentValues()
            try {
                contentValues = toContentValues(stickerGroupPlatformBean, isNewVersion)
            } catch (e: Exception) {
            }
            // The update goes through updateRow on core.d() itself rather than through its target
            // database.
            CoreEntryClass.core.d().updateRow("sticker_tab", contentValues, whereClause, whereArgs)
        }

        @JvmStatic
        fun getDeviceName(): String? {
            // From API 25 (N_MR1), the user-set device name from Settings.Global is returned,
            // which can be null; older releases build a name from the build constants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                return Settings.Global.getString(CoreEntryClass.core.c().contentResolver, Settings.Global.DEVICE_NAME)
            } else {
                val manufacturer: String = Build.MANUFACTURER
                val model: String = Build.MODEL
                // startsWith is case-sensitive: with manufacturer abc, model abc x1 gives Abc x1
                // through the first branch, and model x1 also gives Abc x1 by joining the two.
                return if (model.startsWith(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }
        }

        @JvmStatic
        fun capitalize(text: String?): String {
            // Null or empty input yields an empty string, so the result is never null.
            if (text == null || text.length == 0) {
                return ""
            }
            val first: Char = text.get(0)
            // Only the first character changes: phone becomes Phone, and text that already starts
            // in upper case is returned as is.
            return if (Character.isUpperCase(first)) {
                text
            } else {
                first.uppercaseChar().toString() + text.substring(1)
            }
        }

        @JvmStatic
        fun getPlatform0Version(): String? {
            var version: String? = ""
            // Without the object from core.d() no query is made and the empty string is returned,
            // which saveStickers treats as no marker yet.
            if (CoreEntryClass.core.d() == null) {
                return version
            }

            val sqLiteDatabase: SQLiteDatabase = CoreEntryClass.core.d().target
            var stickerGroupPlatformBean: StickerEntity? = null
            val cursor: Cursor? = sqLiteDatabase.rawQuery(
                "select * from sticker_tab where emoji_id = -1 and platform = 0",
                null
            )
            cursor?.let {
                // Only the first matching row is read; with no row, the version stays the empty
                // string.
                if (it.moveToFirst()) {
                    stickerGroupPlatformBean = cursorToSticker(it)
                }
                it.close()
            }
            stickerGroupPlatformBean?.let {
                version = it.version
            }
            return version
        }

        @JvmStatic
        fun getPlatform1Version(): String? {
            var version: String? = ""
            // Works the same way as getPlatform0Version, except that it queries platform = 1.
            if (CoreEntryClass.core.d() == null) {
                return version
            }

            val sqLiteDatabase: SQLiteDatabase = CoreEntryClass.core.d().target
            var stickerGroupPlatformBean: StickerEntity? = null
            val cursor: Cursor? = sqLiteDatabase.rawQuery(
                "select * from sticker_tab where emoji_id = -1 and platform = 1",
                null
            )
            cursor?.let {
                if (it.moveToFirst()) { // 将游标指向第一条记录
                    stickerGroupPlatformBean = cursorToSticker(it)
                }
                it.close()
            }

            stickerGroupPlatformBean?.let {
                version = it.version // 将获取到的版本号赋值给 version
            }

            return version
        }

        /**
         * 将游标当前行转换为表情
         */
        @JvmStatic
        fun cursorToSticker(cursor: Cursor): StickerEntity {
            // Columns are read by name, so their order in sticker_tab does not matter; the
            // platform column is not copied into the entity.
            val stickerGroupBean = StickerEntity()
            stickerGroupBean.emojiId =
                cursor.getInt(cursor.getColumnIndex("emoji_id"))
            stickerGroupBean.emojiUrl =
                cursor.getString(cursor.getColumnIndex("emoji_url"))
            stickerGroupBean.sort =
                cursor.getInt(cursor.getColumnIndex("sort"))
            stickerGroupBean.version =
                cursor.getString(cursor.getColumnIndex("version"))
            return stickerGroupBean
        }

        /**
         * 适配表情ORM的mapping
         *
         * @param stickerGroupPlatformBean 单个表情item
         * @return mapping
         */
        @JvmStatic
        fun toContentValues(stickerGroupPlatformBean: StickerEntity?, isNewVersion: Boolean): ContentValues {
            val contentValues = ContentValues()
            // A null entity gives an empty ContentValues.
            if (stickerGroupPlatformBean == null) return contentValues
            contentValues.put("emoji_id", stickerGroupPlatformBean.emojiId)
            contentValues.put("emoji_url", stickerGroupPlatformBean.emojiUrl)
            contentValues.put("sort", stickerGroupPlatformBean.sort)
            contentValues.put("version", stickerGroupPlatformBean.version)
            // Stored as 1 for the new version and 0 otherwise, the same pair the queries pass as
            // "1" and "0".
            contentValues.put("platform", if (isNewVersion) 1 else 0)
            return contentValues
        }
    }

}
