package com.calmedor.live

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs the app as its host would: App initialises only in the process whose /proc/<pid>/cmdline is
 * the package name, so a helper process under that name stands for the app's main process.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.robolectricClassLoader.loadClass("org.robolectric.shadows.ShadowProcess")
            .getMethod("setPid", Int::class.javaPrimitiveType).invoke(null, mainProcess.pid().toInt())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /** `cat` waits on its stdin, which closes when this JVM ends. */
        private val mainProcess: Process by lazy {
            ProcessBuilder("bash", "-c", "exec -a com.calmedor.live cat").start()
        }
    }
}
