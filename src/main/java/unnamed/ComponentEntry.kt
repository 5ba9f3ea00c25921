package unnamed

/** An installed component as the search lists it (ContentViewModel.componentInfo): the component and its section's title. */
class ComponentEntry(@JvmField val component: Component, @JvmField val title: String?)
