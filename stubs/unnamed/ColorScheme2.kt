// Stands in for Material's ColorScheme under the name ColorScheme2: the theme's ThemeColors.
package unnamed

typealias ColorScheme2 = ThemeColors
