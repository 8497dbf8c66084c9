/*
 * Turns a content Uri into a string meant to be opened as a file. It first asks the content
 * resolver for the MediaStore data column. When that yields no path or throws, it copies the Uri's
 * bytes into a timestamped file in the app cache directory. If the copy also fails, the Uri's own
 * string is returned, so the result is not always a file path. The clear methods delete one such
 * file, or every cache file whose name has the prefix and suffix used for the copies.
 */
package com.vallelia.veryfitpro.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 工具类：将 Uri 转为本地文件路径
 * 核心逻辑：读取 Uri 字节 → 生成本地文件 → 返回文件路径
 */
class UriPathUtils private constructor() {

    // 禁止实例化（纯静态工具类）
    init {
        // The constructor is private and this block throws, so the class is usable only through
        // its companion functions.
        throw UnsupportedOperationException("Utility class cannot be instantiated")
    }

    companion object {
        private const val TAG = "UriPathUtils"
        private const val TEMP_FILE_PREFIX = "avatar_"
        private const val TEMP_FILE_SUFFIX = ".jpg"

        /**
         * 转换 Uri 为本地文件路径
         * @param context 上下文（用于读取 Uri）
         * @param uri 待转换的 Uri（如 content://xxx）
         * @return 本地文件路径（context 或 uri 为空时返回空字符串）
         */
        @JvmStatic
        fun uriToFilePath(context: Context?, uri: Uri?): String {
            if (context == null || uri == null) {
                Log.e(TAG, "context or uri is null")
                // The return type is non-null, so missing input is reported as an empty string.
                return ""
            }

            // 1. 优先通过 _data 列查询文件路径
            try {
                context.contentResolver.query(
                    uri,
                    arrayOf(MediaStore.Images.Media.DATA),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val path = cursor.getString(columnIndex)
                        // A null or empty value falls through to the copy step, just like a
                        // missing row or a null cursor.
                        if (!path.isNullOrEmpty()) {
                            return path
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the query, including a missing column from
                // getColumnIndexOrThrow, is only logged, so the copy step still runs.
                Log.e(TAG, "uri to file path failed", e)
                // 系统方式失败，降级到生成临时文件
            }

            // 2. 查询不到路径时，生成本地临时文件
            return createTempFileFromUri(context, uri)
        }

        /**
         * 将 Uri 数据复制到本地临时文件并返回其路径，失败时返回 Uri 字符串
         */
        private fun createTempFileFromUri(context: Context, uri: Uri): String {
            // 2.1 创建临时文件（存储在应用缓存目录，无需额外权限）
            val tempFile = File(context.cacheDir, "$TEMP_FILE_PREFIX${System.currentTimeMillis()}$TEMP_FILE_SUFFIX")

            try {
                // 2.2 读取 Uri 数据（使用 use 确保输入流自动关闭）
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    // 2.3 写入本地文件（使用 use 确保输出流自动关闭）
                    FileOutputStream(tempFile).use { fos ->
                        if (inputStream == null) throw IOException("inputStream is null for uri: $uri")
                        // The copy works in 4 KB chunks. Each pass writes only bytesRead bytes,
                        // because the last read usually fills the buffer only partly.
                        val buffer = ByteArray(1024 * 4)
                        var bytesRead: Int
                        // 循环读取直到文件末尾（EOF = -1）
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            fos.write(buffer, 0, bytesRead)
                        }
                        // 强制刷入磁盘，确保数据写入完整
                        fos.flush()
                    }
                }

                // 2.4 返回生成的本地文件路径
                val tempFilePath = tempFile.absolutePath
                Log.d(TAG, "create temp file success: $tempFilePath")
                return tempFilePath

            } catch (e: Exception) {
                // A failure here can leave an empty or partly written file in the cache.
                // clearAllTempFiles still matches its name.
                Log.e(TAG, "create temp file failed", e)
                // 降级返回原 Uri 字符串
                return uri.toString()
            }
        }

        /**
         * 清除临时文件
         * @param filePath 文件路径
         * @return 是否删除成功
         */
        @JvmStatic
        fun clearTempFile(filePath: String?): Boolean {
            if (filePath.isNullOrEmpty()) return false

            val file = File(filePath)
            // Returns false without deleting when the path does not exist or names a directory.
            return if (file.exists() && file.isFile) {
                val result = file.delete()
                Log.d(TAG, "clear temp file: $filePath → ${if (result) "success" else "failed"}")
                result
            } else {
                false
            }
        }

        /**
         * 批量清除缓存目录下所有临时头像文件
         */
        @JvmStatic
        fun clearAllTempFiles(context: Context?) {
            if (context == null) return
            val cacheDir = context.cacheDir
            // listFiles returns null if the cache directory cannot be listed, and the safe call
            // below then skips the loop.
            val tempFiles = cacheDir.listFiles { _, name ->
                name.startsWith(TEMP_FILE_PREFIX) && name.endsWith(TEMP_FILE_SUFFIX)
            }
            tempFiles?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                    Log.d(TAG, "clear temp file: ${file.absolutePath}")
                }
            }
        }
    }
}
