package unnamed

/** Where the server form's saved credentials live. */
interface SecretsStore {
    val database: Any
}
