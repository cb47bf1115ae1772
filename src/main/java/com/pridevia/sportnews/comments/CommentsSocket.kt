package com.pridevia.sportnews.comments

import com.google.gson.Gson
import com.pridevia.sportnews.data.ApiClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Ends every frame, as in SignalR's JSON hub protocol. */
private const val SEPARATOR = "\u001e"
private const val HANDSHAKE = "{\"protocol\":\"json\",\"version\":1}"

/**
 * The comments hub: SignalR-style JSON frames ({"type":1,"target":…,"arguments":[…]}) over a
 * WebSocket. The connection counts as open once the hub has answered the handshake with "{}".
 * Callbacks run on OkHttp's threads; those of a socket that has since been closed are dropped.
 */
class CommentsSocket(
    private val token: () -> String,
    private val onConnectionChange: (Boolean) -> Unit,
    private val onFrame: (String) -> Unit
) {
    private val gson = Gson()
    @Volatile
    private var webSocket: WebSocket? = null

    fun connect() {
        val request = Request.Builder().url(socketUrl()).apply {
            token().takeIf { it.isNotEmpty() }?.let { header("Authorization", it) }
        }.build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(HANDSHAKE + SEPARATOR)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (webSocket !== this@CommentsSocket.webSocket) return
                for (frame in text.split(SEPARATOR)) {
                    if (frame.isBlank()) continue
                    if (frame == "{}") onConnectionChange(true) else onFrame(frame)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket === this@CommentsSocket.webSocket) onConnectionChange(false)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (webSocket === this@CommentsSocket.webSocket) onConnectionChange(false)
            }
        })
    }

    /**
     * False when the frame could not be queued (no open socket).
     */
    fun send(message: Any): Boolean = webSocket?.send(gson.toJson(message) + SEPARATOR) ?: false

    fun close() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    companion object {
        private val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build()

        /**
         * The hub's address: the system property "socket.url" where it is set (runs against the
         * stand-in backend), else "hub" beside the API's base URL, as ws:// or wss://.
         */
        fun socketUrl(): String = System.getProperty("socket.url")
            ?: (ApiClient.baseUrl().replaceFirst("http", "ws") + "hub")
    }
}
