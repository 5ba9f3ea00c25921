package unnamed

import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * The app's HTTP client: one OkHttp client built from the common settings, rebuilt when they
 * change. settingsHolder.settingsState counts the builds, so that holders of clients derived from
 * this one (ClientManager) know when to build theirs again.
 */
open class HttpClient(config: StateFlow<SettingsBundle>, scope: CoroutineScope) {
    /** The client built from the current settings. */
    private var builtFrom: SettingsBundle = config.value

    @Volatile
    var settings: ug4 = build(builtFrom)
        private set

    @JvmField
    val settingsHolder = SettingsHolder()

    /** Rebuilds the client while the settings change, until close(). */
    private val updates = scope.launch {
        config.collect { bundle ->
            synchronized(this@HttpClient) {
                if (bundle.ignoreCertificateErrors != builtFrom.ignoreCertificateErrors || bundle.enableHttp2 != builtFrom.enableHttp2) {
                    settings = build(bundle)
                    settingsHolder.settingsState.value = settingsHolder.settingsState.value + 1
                }
            }
        }
    }

    /** Stops following the settings; the container closes the client when it shuts down. */
    fun close() {
        updates.cancel()
    }

    /** The client requests go through. */
    fun getClient(): ug4 = settings

    /** The client a caller sends its own requests through. */
    fun newTransport(): ug4 = settings

    /** The client with the options requests are sent with. */
    fun requestOptions(): ug4 = settings

    /** HTTP/2 only when enabled; with certificate errors ignored, any certificate and host name pass. */
    private fun build(bundle: SettingsBundle): ug4 {
        builtFrom = bundle
        val base = OkHttpClient.Builder()
        if (!bundle.enableHttp2) {
            base.protocols(listOf(Protocol.HTTP_1_1))
        }
        if (bundle.ignoreCertificateErrors) {
            val trustAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
            }
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf<TrustManager>(trustAll), null)
            base.sslSocketFactory(context.socketFactory, trustAll).hostnameVerifier { _, _ -> true }
        }
        val builder = ConfigBuilder()
        builder.base = base.build()
        builder.connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    /** The version of the settings the client was last built from. */
    class SettingsHolder {
        @JvmField
        val settingsState = MutableStateFlow(0L)
    }
}
