// Stands in for kotlinx's SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE) under the app's renamed name: the served one.
package unnamed

typealias LifecycleEvent = kotlinx.coroutines.flow.SharingCommand
