package unnamed

/** A copy of the home config with the fields given changed, as Kotlin callers write it. */
fun WidgetHomeConfig.copy(
    carousel: WidgetHomeCarousel = this.carousel,
    sections: List<*> = this.sections,
    iconUrl: String? = this.iconUrl,
): WidgetHomeConfig = WidgetHomeConfig(carousel, sections, iconUrl)
