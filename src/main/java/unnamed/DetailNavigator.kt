package unnamed

/** Where the detail screen sends the user: another item, a person, a link, or back. The host gives the actions. */
class DetailNavigator(
    @JvmField val openItem: th2,
    @JvmField val openPerson: th2,
    @JvmField val back: rh2,
) {
    fun openItem(item: MediaItem) {
        openItem.a(item)
    }

    fun back() {
        back.b()
    }
}
