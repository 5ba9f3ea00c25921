// Stands in for the QuickJS engine of com.dokar.quickjs, a native library that is not served: the same API, run
// on Rhino (org.mozilla:rhino) in its interpreter, with only the standard objects in scope (no Java access). Host
// bindings are global functions; an async one returns a Promise that its coroutine settles, and evaluate waits for
// every such call and for the Promise a script ends with. Rhino has no heap cap, so the memory limit is only kept;
// the stack size bounds the interpreter's frames (1 KiB a frame). Async functions run as generators (AsyncFunctions).
package com.dokar.quickjs

import com.dokar.quickjs.binding.AsyncFunctionBinding
import com.dokar.quickjs.binding.Binding
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import java.io.Closeable
import java.util.IdentityHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.EvaluatorException
import org.mozilla.javascript.Function
import org.mozilla.javascript.JavaScriptException
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativePromise
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.ScriptRuntime
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.StackStyle
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.WrappedException
import unnamed.AsyncJobHost
import unnamed.ScriptTimeoutException
import unnamed.ValueConverters

/**
 * Runs each evaluation as a series of steps, each under jsMutex in a fresh Rhino context that
 * drains the queued Promise reactions before it returns. evaluateSuspending sets the deadline, and
 * run evaluates the code, records how a returned Promise settles, then waits in rounds until no
 * async job is left or one has failed. An async binding's job runs on a supervisor scope and
 * settles its Promise in a later step; on completion, g drops the job's record, and a failure is
 * stored through the scope's handler (a). The context factory's observer fires every 10,000
 * interpreted instructions and stops a step once the deadline passes or the calling coroutine's
 * Job is no longer active. A failed or timed-out evaluation cancels every async job that is still
 * pending.
 */
class QuickJs private constructor(private val jobDispatcher: CoroutineDispatcher) : Closeable {
    /** Guards every use of the script engine: one script step runs at a time. */
    val jsMutex = Mutex()

    /** Guards the results that evaluations keep (activeEvaluateResults). */
    val jobsMutex = Mutex()

    /** Makes the contexts that every script step runs in. */
    val context: ContextFactory = EngineContexts()

    /** The global scope the scripts share. */
    val globals: ScriptableObject

    /** The Promise each evaluation waits on, under its handle, until released. */
    val activeEvaluateResults = LinkedHashMap<Long, Any?>()

    val typeConverters = ValueConverters()

    var isClosed = false
        private set

    internal val asyncJobs = ArrayList<AsyncJobHost>()
    @Volatile
    private var failure: Throwable? = null
    private var memoryLimit = -1L
    private var maxStackSize = -1L
    private var evaluationTimeoutMillis = 0L
    @Volatile
    private var deadline = Long.MAX_VALUE
    @Volatile
    private var runningJob: Job? = null
    private var nextHandle = 1L
    private val scope = CoroutineScope(SupervisorJob() + jobDispatcher + CoroutineExceptionHandler { _, e -> a(this, e) })
    private val promiseCapability: Function
    private val settleCapture: Function

    init {
        val cx = context.enterContext()
        try {
            globals = cx.initSafeStandardObjects()
            promiseCapability = cx.evaluateString(
                globals,
                "(function(){var c={};c.promise=new Promise(function(a,b){c.resolve=a;c.reject=b;});return c;})",
                "<quickjs>", 1, null,
            ) as Function
            cx.evaluateString(globals, AsyncFunctions.RUNNER, "<quickjs>", 1, null)
            settleCapture = cx.evaluateString(
                globals,
                "(function(p,s){p.then(function(v){s.state='fulfilled';s.value=v;},function(e){s.state='rejected';s.value=e;});})",
                "<quickjs>", 1, null,
            ) as Function
        } finally {
            Context.exit()
        }
    }

    fun setMemoryLimit(bytes: Long) {
        memoryLimit = bytes
    }

    fun setMaxStackSize(bytes: Long) {
        maxStackSize = bytes
    }

    /** The time one evaluation may take, async calls included; 0 or less for none. */
    fun setEvaluationTimeoutMillis(millis: Long) {
        evaluationTimeoutMillis = millis
    }

    /** Puts binding into the global scope under name. */
    fun defineBinding(name: String, binding: Binding) {
        checkOpen()
        globals.put(name, globals, BindingFunction(name, binding))
    }

    /** Runs code and returns its completion value (a Promise's result once it settles) as a Kotlin value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> evaluate(code: String, filename: String = "main.js", asModule: Boolean = false): T =
        evaluateSuspending(code, filename) as T

    /** evaluate for a caller that hands its own continuation: the result, or COROUTINE_SUSPENDED. */
    fun evaluateInternal(code: String, filename: String, asModule: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend { evaluateSuspending(code, filename) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Drops the result kept under handle. */
    fun releaseEvaluateResult(context: ContextFactory, globals: Scriptable, handle: Long) {
        activeEvaluateResults.remove(handle)
    }

    override fun close() {
        if (isClosed) return
        isClosed = true
        scope.cancel()
        synchronized(asyncJobs) { asyncJobs.clear() }
        activeEvaluateResults.clear()
    }

    private fun checkOpen() {
        check(!isClosed) { "The QuickJs instance is closed" }
    }

    private suspend fun evaluateSuspending(code: String, filename: String): Any? {
        checkOpen()
        failure = null
        val timeout = evaluationTimeoutMillis
        deadline = if (timeout > 0) System.nanoTime() + timeout * 1_000_000 else Long.MAX_VALUE
        try {
            return if (timeout > 0) withTimeout(timeout) { run(code, filename) } else run(code, filename)
        } catch (e: Throwable) {
            // A failed run leaves no async call behind.
            synchronized(asyncJobs) {
                asyncJobs.forEach { it.job.cancel() }
                asyncJobs.clear()
            }
            if (e is TimeoutCancellationException || e is TimedOut) {
                throw ScriptTimeoutException("Evaluation timed out after $timeout ms")
            }
            throw e
        } finally {
            deadline = Long.MAX_VALUE
        }
    }

    /**
     * Code is always run as a plain script here: evaluate's asModule flag never reaches this
     * method, whereas the library evaluates the code as an ES module when asModule is set.
     */
    private suspend fun run(code: String, filename: String): Any? {
        val capture = ArrayList<Scriptable>(1)
        var handle = 0L
        val result = step { cx ->
            val value = cx.evaluateString(globals, AsyncFunctions.rewrite(code), filename, 1, null)
            if (value is NativePromise) {
                val state = cx.newObject(globals)
                settleCapture.call(cx, globals, globals, arrayOf(value, state))
                capture += state
            }
            value
        }
        if (capture.isNotEmpty()) {
            jobsMutex.withLock {
                handle = nextHandle++
                activeEvaluateResults[handle] = result
            }
        }
        try {
            while (true) {
                val jobs = synchronized(asyncJobs) { asyncJobs.map { it.job } }
                if (jobs.isEmpty() || failure != null) break
                jobs.joinAll()
            }
            failure?.let { throw it }
            if (capture.isEmpty()) {
                return step { toKotlin(result, IdentityHashMap()) }
            }
            val state = capture[0]
            return step { cx ->
                when (state.get("state", state)) {
                    "fulfilled" -> toKotlin(state.get("value", state), IdentityHashMap())
                    "rejected" -> throw exceptionOf(state.get("value", state))
                    else -> throw QuickJsException("The script's Promise never settled")
                }
            }
        } finally {
            if (handle != 0L) {
                jobsMutex.withLock { activeEvaluateResults.remove(handle) }
            }
        }
    }

    /** Runs block in a context under jsMutex, then the Promise reactions it queued. */
    private suspend fun <T> step(block: (Context) -> T): T = jsMutex.withLock {
        checkOpen()
        runningJob = coroutineContext[Job]
        val cx = context.enterContext()
        try {
            val value = block(cx)
            cx.processMicrotasks()
            value
        } catch (e: WrappedException) {
            throw e.wrappedException
        } catch (e: RhinoException) {
            throw exceptionOf(e)
        } finally {
            runningJob = null
            Context.exit()
        }
    }

    private fun startAsync(cx: Context, binding: AsyncFunctionBinding<*>, args: Array<Any?>): Any? {
        val capability = promiseCapability.call(cx, globals, globals, emptyArray()) as Scriptable
        val resolve = capability.get("resolve", capability) as Function
        val reject = capability.get("reject", capability) as Function
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val outcome = try {
                Result.success(binding.invoke(args))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            step { cx ->
                if (outcome.isSuccess) {
                    resolve.call(cx, globals, globals, arrayOf(toJs(cx, outcome.getOrNull())))
                } else {
                    reject.call(cx, globals, globals, arrayOf(toJs(cx, outcome.exceptionOrNull())))
                }
            }
        }
        synchronized(asyncJobs) { asyncJobs += AsyncJobHost(job) }
        job.invokeOnCompletion { g(this, job, it) }
        job.start()
        return capability.get("promise", capability)
    }

    private inner class BindingFunction(private val name: String, private val binding: Binding) : BaseFunction() {
        override fun getFunctionName(): String = name

        override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any? {
            val values = Array(args.size) { toKotlin(args[it], IdentityHashMap()) }
            return when (binding) {
                is FunctionBinding<*> -> {
                    val result = try {
                        binding.invoke(values)
                    } catch (e: RhinoException) {
                        throw e
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        throw JavaScriptException(toJs(cx, e), name, 0)
                    }
                    toJs(cx, result)
                }
                is AsyncFunctionBinding<*> -> startAsync(cx, binding, values)
                else -> throw ScriptRuntime.typeError("$name is not a function binding")
            }
        }
    }

    /** A JS value as Kotlin: null, Boolean, String, Int, Long or Double, List for arrays, JsObject for objects. */
    private fun toKotlin(value: Any?, seen: IdentityHashMap<Any, Any?>): Any? = when {
        value == null || value is Undefined -> null
        value is Boolean -> value
        value is CharSequence -> value.toString()
        value is Number -> {
            val d = value.toDouble()
            when {
                d % 1.0 != 0.0 || d.isInfinite() || d.isNaN() -> d
                d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
                d >= Long.MIN_VALUE && d <= Long.MAX_VALUE -> d.toLong()
                else -> d
            }
        }
        value is Function -> null
        seen.containsKey(value) -> seen[value]
        value is NativeArray -> {
            val list = ArrayList<Any?>(value.length.toInt())
            seen[value] = list
            for (i in 0 until value.length.toInt()) {
                list += toKotlin(value.get(i, value), seen)
            }
            list
        }
        value is Scriptable -> {
            val map = LinkedHashMap<String, Any?>()
            val obj = JsObject(map)
            seen[value] = obj
            for (id in value.ids) {
                val v = if (id is Int) value.get(id, value) else value.get(id.toString(), value)
                map[id.toString()] = toKotlin(v, seen)
            }
            obj
        }
        else -> value
    }

    /** A Kotlin value as JS; a Throwable becomes an Error with its message. */
    private fun toJs(cx: Context, value: Any?): Any? = when (value) {
        null -> null
        is Unit -> Undefined.instance
        is String, is Boolean -> value
        is Char -> value.toString()
        is Number -> value.toDouble()
        is Throwable -> cx.newObject(globals, "Error", arrayOf(value.message ?: value.toString()))
        is ByteArray -> cx.newArray(globals, Array<Any?>(value.size) { (value[it].toInt() and 0xff).toDouble() })
        is Array<*> -> cx.newArray(globals, Array(value.size) { toJs(cx, value[it]) })
        is Iterable<*> -> cx.newArray(globals, value.map { toJs(cx, it) }.toTypedArray())
        is Map<*, *> -> {
            val obj = cx.newObject(globals)
            for ((k, v) in value) {
                obj.put(k.toString(), obj, toJs(cx, v))
            }
            obj
        }
        else -> throw IllegalStateException("Cannot find the kotlin type of object $value (${value.javaClass}), did you forget to add a type converter for it?")
    }

    /** A JS failure as QuickJsException: a timed out step as ScriptTimeoutException. */
    private fun exceptionOf(error: Any?): Throwable {
        if (error is RhinoException) {
            val message = when (error) {
                is EvaluatorException -> "SyntaxError: " + error.details()
                else -> error.details()
            }
            return QuickJsException(message, error.scriptStackTrace)
        }
        if (error is Scriptable) {
            val name = error.get("name", error)
            val message = error.get("message", error)
            val stack = error.get("stack", error)
            return QuickJsException(
                if (name is CharSequence) "$name: ${Context.toString(message)}" else Context.toString(error),
                if (stack is CharSequence) stack.toString() else null,
            )
        }
        return QuickJsException(Context.toString(error))
    }

    private inner class EngineContexts : ContextFactory() {
        override fun makeContext(): Context {
            val cx = super.makeContext()
            cx.optimizationLevel = -1
            cx.languageVersion = Context.VERSION_ES6
            cx.instructionObserverThreshold = 10_000
            if (maxStackSize > 0) {
                cx.maximumInterpreterStackDepth = maxOf(1L, maxStackSize / 1024).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            }
            return cx
        }

        override fun observeInstructionCount(cx: Context, instructionCount: Int) {
            if (System.nanoTime() > deadline) {
                throw TimedOut()
            }
            if (runningJob?.isActive == false) {
                throw CancellationException("Evaluation cancelled")
            }
        }
    }

    /** Stops a script step that passed the deadline; evaluate reports it as ScriptTimeoutException. */
    private class TimedOut : Error()

    companion object {
        init {
            RhinoException.setStackStyle(StackStyle.V8)
        }

        @JvmStatic
        fun create(jobDispatcher: CoroutineDispatcher = Dispatchers.Default): QuickJs = QuickJs(jobDispatcher)

        /** Handles a failed async call: the first failure ends the running evaluation with it. */
        @JvmStatic
        fun a(js: QuickJs, error: Throwable?) {
            if (error != null && error !is CancellationException && js.failure == null) {
                js.failure = error
            }
        }

        /** Whether entry is the record of host's job. */
        @JvmStatic
        fun b(host: AsyncJobHost, entry: Any?): Boolean = entry is AsyncJobHost && entry.job === host.job

        /** Runs when an async call's job completes: drops its record. */
        @JvmStatic
        fun g(js: QuickJs, job: Job, error: Throwable?) {
            val host = AsyncJobHost(job)
            synchronized(js.asyncJobs) { js.asyncJobs.removeAll { b(host, it) } }
        }
    }
}
