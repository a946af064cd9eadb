// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.utils

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

interface LanguageDownloadListener {
    fun onProgress(progress: Float)
    fun onDownloadComplete(languageCode: String, success: Boolean, message: String?)
}

object AMSLanguageUtils {
    var baseUrl: String = ""
    var currentLanguage: String? = null

    fun downloadExplicitly(languageCode: String, listener: LanguageDownloadListener) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val failure = try {
                val conn = URL("${baseUrl}languages/$languageCode").openConnection() as HttpURLConnection
                try {
                    if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                        "HTTP ${conn.responseCode}"
                    } else {
                        val total = conn.contentLength
                        val out = ByteArrayOutputStream()
                        val buf = ByteArray(4096)
                        conn.inputStream.use { input ->
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                if (total > 0) {
                                    val p = out.size().toFloat() / total
                                    main.post { listener.onProgress(p) }
                                }
                            }
                        }
                        JSONObject(out.toString("UTF-8"))
                        currentLanguage = languageCode
                        null
                    }
                } finally {
                    conn.disconnect()
                }
            } catch (e: IOException) {
                e.message ?: e.toString()
            } catch (e: org.json.JSONException) {
                e.message ?: e.toString()
            }
            main.post {
                if (failure == null) {
                    listener.onProgress(1f)
                    listener.onDownloadComplete(languageCode, true, null)
                } else {
                    listener.onDownloadComplete(languageCode, false, "Language $languageCode could not be downloaded: $failure")
                }
            }
        }.start()
    }
}
