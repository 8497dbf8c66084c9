/*
 * Decides whether media is a GIF or a video, either from a path string or from a content Uri. The
 * path overloads look only at the text: a ".gif" substring, or the MIME type mapped from the file
 * extension. The Uri overloads ask the content resolver instead: the GIF check reads the first six
 * bytes and the video check uses the reported MIME type.
 */
package com.vallelia.veryfitpro.imgpicker

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.InputStream

fun isGif(path: String?): Boolean {
    return !path.isNullOrBlank() && path.trim().contains(".gif")
}

fun isGif(context: Context, uri: Uri): Boolean {
    var fis: InputStream? = null
    try {
        fis = context.contentResolver.openInputStream(uri)
        fis?.let {
            val buff = ByteArray(6)
            val length = it.read(buff)
            // A short read, including -1 for an empty stream, counts as not a GIF.
            if (length < 6) return false
            val gifProp = String(buff)
            if (gifProp.isNotBlank() && gifProp.startsWith("GIF8")) return true
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    } finally {
        // Closing is wrapped so that a failure on close cannot replace the result already
        // returned.
        runCatching { fis?.close() }
    }
}

fun isVideo(filePath: String): Boolean {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    if (mimeType?.isNotBlank() == true && mimeType.startsWith("video/")) {
        return true
    }
    return false
}

fun isVideo(context: Context, uri: Uri): Boolean {
    val resolver = context.contentResolver
    val mimeType = resolver.getType(uri)
    return mimeType?.startsWith("video/") == true
}
