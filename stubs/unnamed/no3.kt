// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the obfuscated name no3: a, the local a screen's view model owner is provided under, and a(composer), the owner in effect (null when none is provided).
package unnamed

object no3 {
    @JvmField
    val a: SharedFlowBase = CompositionLocals.hostLocal("LocalViewModelStoreOwner")

    @JvmStatic
    fun a(composer: Composer): androidx.lifecycle.ViewModelStoreOwner? = composer.consume(a as ProvidableLocal) as androidx.lifecycle.ViewModelStoreOwner?
}
