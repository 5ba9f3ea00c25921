package unnamed

/** The timeline a state binder reports on, as ShaderSetupCoroutine names it. */
typealias ShaderSource = Timeline

/** The state binder (see StateBinder) as ShaderSetupCoroutine names it. */
typealias SuspendFlow2 = StateBinder

/** StateBinder.process under the name handle. */
suspend fun StateBinder.handle(source: Timeline, target: ShaderTarget): Any? = process(source, target)
