package unnamed

/** What the component manager lets the app add to its work; the app adds nothing (DefaultComponentHook). */
interface ComponentHook

object DefaultComponentHook : ComponentHook
