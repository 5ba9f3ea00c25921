/*
 * Passes the client and the settings' elapsed value, wrapped in ElapsedResult, to sender.
 */
package unnamed

private suspend fun sendDelayedRequest(
    sender: suspend (RequestClient, ElapsedResult) -> Unit,
    client: RequestClient,
    settings: RequestSettings
) {
    sender.invoke(client, ElapsedResult(settings.elapsed))
}
