/*
 * Requests run on one background thread, one at a time, in the order they were submitted. Each
 * ends by posting a JSONObject to the main looper. The object always holds both KEY_CODE and
 * KEY_BODY, so callers never see an exception and always get exactly one callback.
 */
package com.branevan.game.data.net

import android.os.Handler
import android.os.Looper
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * POSTs JSON to the game server off the main thread and calls back on the main thread with
 * [KEY_CODE] (the HTTP status, or [CODE_FAILED] when no answer came) and [KEY_BODY] (the answer's text).
 */
object RequestNetData {
    const val KEY_CODE = "code"
    const val KEY_BODY = "body"
    /**
     * -1 is outside HTTP's status range, so "no answer" cannot be confused with a server error
     * such as 500.
     */
    const val CODE_FAILED = -1

    /** The game server's base URL (R.string.game_server_url). */
    var baseUrl = ""

    /**
     * A single thread means a slow request delays every request queued after it.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postRequest(body: JSONObject, callback: DataCallback) {
        // The URL is captured at call time, so changing baseUrl later does not affect requests
        // already queued.
        val url = baseUrl
        executor.execute {
            val result = JSONObject()
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 5000
                // A timeout throws SocketTimeoutException, which the catch turns into CODE_FAILED.
                connection.readTimeout = 10000
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray defaults to UTF-8, which matches the charset declared in
                // the header.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = connection.responseCode
                // Status 400 and above carries its text on errorStream, which may be null; the
                // safe calls then yield "".
                val stream = if (code < 400) connection.inputStream else connection.errorStream
                result.put(KEY_CODE, code)
                // A 404 with an HTML page, for example, gives code 404 and that page as the body.
                result.put(KEY_BODY, stream?.bufferedReader()?.use { it.readText() } ?: "")
                connection.disconnect()
            } catch (e: Exception) {
                result.put(KEY_CODE, CODE_FAILED)
                result.put(KEY_BODY, "")
            }
            // Posted after failures too.
            mainHandler.post { callback.callback(result) }
        }
    }
}
