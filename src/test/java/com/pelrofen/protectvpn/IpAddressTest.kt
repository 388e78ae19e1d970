/*
 * Checks how the app obtains and shows an IP address, both end to end through a local HTTPS
 * service and at the level of the use case. LocalIpService opens a socket on a free port and
 * points the JVM's HTTPS proxy and trust store at it. It answers every tunnelled request with the
 * same JSON address, and closing it leaves the proxy aimed at port 1 on localhost. The UI tests
 * save a server so the app opens on the connect screen, then wait for ServersViewModel's IP state
 * to stop loading before they read the label. The last test drives ObtainIpAddressUseCase with an
 * inline repository and compares the Resource kinds it emits.
 */
package com.pelrofen.protectvpn

import android.os.Looper
import android.widget.TextView
import androidx.activity.viewModels
import com.pelrofen.protectvpn.common.Resource
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.data.remote.dto.RemoteIpAddressDto
import com.pelrofen.protectvpn.data.repository.IpAddressRepository
import com.pelrofen.protectvpn.domain.model.ServerItem
import com.pelrofen.protectvpn.domain.use_case.ObtainIpAddressUseCase
import com.pelrofen.protectvpn.presentation.fragment.server_list.ServersViewModel
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * The IP service on this machine: an HTTPS proxy that the JVM's https.proxyHost/https.proxyPort
 * point the app's request at; it answers the CONNECT itself, speaks TLS as the service with a
 * certificate from a trust store the JVM is told of, and answers with [ip].
 */
class LocalIpService(private val ip: String) : AutoCloseable {
    /**
     * Port 0 takes any free port, and init then publishes that port as https.proxyPort.
     */
    private val server = ServerSocket(0)

    init {
        val keys = keyStores()
        // JSSE reads the trust store properties once, when the default SSL context is first built,
        // so they only take effect if set before the app's first HTTPS request in this JVM.
        System.setProperty("javax.net.ssl.trustStore", keys.resolve("trust.p12").path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("https.proxyHost", "localhost")
        System.setProperty("https.proxyPort", server.localPort.toString())
        val tls = SSLContext.getInstance("TLS").apply {
            // The service's key and self-signed certificate come from service.p12, while trust.p12
            // holds only the exported certificate, so the client's TLS check accepts this server.
            val keyStore = KeyStore.getInstance("PKCS12").apply { keys.resolve("service.p12").inputStream().use { load(it, PASSWORD.toCharArray()) } }
            // Null trust managers and a null random source take the JDK defaults, and in server
            // mode no client certificate is asked for.
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keyStore, PASSWORD.toCharArray()) }.keyManagers, null, null)
        }
        // A daemon thread, so a service left open cannot keep the test JVM alive.
        thread(isDaemon = true) {
            // runCatching keeps one broken connection from ending the loop; after close() shuts
            // the socket, accept throws, the failure is swallowed and the loop condition stops the
            // thread.
            while (!server.isClosed) runCatching {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Drains the CONNECT request's header lines up to the blank line. The client
                    // starts its TLS handshake only after the 200 reply, so the buffered reader
                    // cannot have taken handshake bytes.
                    while (reader.readLine().isNotEmpty()) Unit
                    // Replying 200 to the CONNECT makes this socket the tunnel, so what follows is
                    // the client's TLS session meant for the target host.
                    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                    (tls.socketFactory.createSocket(socket, "localhost", socket.port, false) as SSLSocket).use { secure ->
                        secure.useClientMode = false
                        // The TLS layer sits on the plain socket in server mode, and with
                        // autoClose false it leaves closing that socket to the outer use. The
                        // decrypted request's headers are skipped, so any path or method gets the
                        // same answer.
                        val request = secure.inputStream.bufferedReader()
                        while (request.readLine().isNotEmpty()) Unit
                        val body = """{"ip":"$ip"}"""
                        secure.outputStream.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body".toByteArray())
                    }
                }
            }
        }
    }

    /**
     * Closing ends the accept loop but keeps the proxy settings, now aimed at port 1 on localhost,
     * so later HTTPS requests in this JVM still go to the proxy address; the no-service test
     * depends on this.
     */
    override fun close() {
        server.close()
        System.setProperty("https.proxyPort", "1")
    }

    companion object {
        /**
         * One password serves both key stores, their key entries and the JVM's trust store
         * property.
         */
        private const val PASSWORD = "changeit"

        /** A certificate for api.ipify.org, made once with the JDK's keytool. */
        private fun keyStores() = File("target/ip-service").also { dir ->
            if (dir.resolve("trust.p12").exists()) return@also
            // trust.p12 is written by the last keytool step, so its presence marks a finished set
            // that later runs reuse.
            dir.mkdirs()
            // keytool is taken from the running JDK's home.
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            listOf(
                listOf("-genkeypair", "-alias", "ip", "-keyalg", "RSA", "-dname", "CN=api.ipify.org", "-ext", "SAN=dns:api.ipify.org", "-keystore", "service.p12"),
                listOf("-exportcert", "-alias", "ip", "-keystore", "service.p12", "-file", "service.cer"),
                listOf("-importcert", "-noprompt", "-alias", "ip", "-file", "service.cer", "-keystore", "trust.p12"),
            ).forEach { args ->
                val process = ProcessBuilder(listOf(keytool) + args + listOf("-storepass", PASSWORD)).directory(dir).inheritIO().start()
                // Each step runs in the store directory, so the relative file names resolve there;
                // a non-zero exit stops the setup with the step's name.
                check(process.waitFor() == 0) { "keytool ${args[0]} failed" }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class IpAddressTest {
    @get:Rule
    val process = AppProcess()

    private fun launchAndWaitForIp(): MainActivity {
        // Saving a server first makes the app open on the connect screen rather than the server
        // list.
        SharedManager(RuntimeEnvironment.getApplication()).saveServerItem(ServerItem("us", "United States", profile = "us.ovpn"))
        val activity = launchApp().get()
        // Advances the main looper five seconds so the delayed IP request gets sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val state = activity.viewModels<ServersViewModel>().value.ipAddressState
        // The answer arrives from another thread, so this polls up to 200 times with 50 ms sleeps,
        // about ten seconds, and idles the looper each round to deliver posted results. On timeout
        // it returns anyway and the caller's assertion fails.
        repeat(200) {
            if (state.value?.isLoading == false) return activity
            Thread.sleep(50)
            idle()
        }
        return activity
    }

    @Test
    fun `five seconds after the connect screen opens it shows the IP that the service answers`() {
        // use closes the service after the assertion, even when the assertion fails.
        LocalIpService("198.51.100.7").use {
            val activity = launchAndWaitForIp()
            assertEquals("LOCAL IP: 198.51.100.7", activity.findViewById<TextView>(R.id.user_ip).text.toString())
        }
    }

    @Test
    fun `with no service reachable the state holds the error and the label stays`() {
        // Creating and closing at once sets the proxy properties and then aims them at port 1, so
        // the request has no service to reach.
        LocalIpService("198.51.100.7").close()
        val activity = launchAndWaitForIp()
        // The failure is kept in errorText, and the label is never filled.
        assertTrue(activity.viewModels<ServersViewModel>().value.ipAddressState.value!!.errorText != null)
        assertEquals("", activity.findViewById<TextView>(R.id.user_ip).text.toString())
    }

    @Test
    fun `the use case emits loading, then the address or an error for each kind of failure`() {
        // Builds the use case on a repository whose getIpAddress runs answer, collects the whole
        // flow with toList, and reduces each Resource to its class name paired with its data, or
        // with its message when data is null.
        fun outcome(answer: () -> RemoteIpAddressDto) = runBlocking {
            ObtainIpAddressUseCase(object : IpAddressRepository {
                override suspend fun getIpAddress() = answer()
            })().toList().map { it::class.simpleName to (it.data ?: it.message) }
        }
        val dto = RemoteIpAddressDto("203.0.113.9")
        assertEquals(listOf("Loading" to null, "Success" to dto), outcome { dto })
        // Retrofit's HttpException message is HTTP, the status code and the response message,
        // which Response.error sets to Response.error().
        assertEquals(listOf("Loading" to null, "Error" to "HTTP 503 Response.error()"),
            outcome { throw HttpException(Response.error<Any>(503, "".toResponseBody())) })
        // An IOException and any other exception each map to their own fixed message.
        assertEquals(listOf("Loading" to null, "Error" to "Couldn't connect to server! Check internet connection"),
            outcome { throw IOException() })
        assertEquals(listOf("Loading" to null, "Error" to "Some went wrong!"), outcome { throw IllegalStateException() })
    }
}
