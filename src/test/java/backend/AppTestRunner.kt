package backend

import java.net.ServerSocket
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the app's tests under Robolectric with the backend replacement (stubs/backend) answering
 * on this machine, at the system property backend.url that the build sets (a port that the pom
 * reserves). Package backend stays out of Robolectric's sandbox, so the tests and the server share
 * one BackendServer, started once per JVM.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        synchronized(AppTestRunner::class.java) {
            // Run outside Maven (no backend.url), the server takes a free port and names it.
            val url = System.getProperty("backend.url")
                ?: "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}".also { System.setProperty("backend.url", it) }
            BackendServer.start(url.substringAfterLast(':').trimEnd('/').toInt())
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("backend").build()
}
