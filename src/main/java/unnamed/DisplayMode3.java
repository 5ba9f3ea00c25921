/*
 * Three display modes, declared as Landscape, Portrait, Information.
 */
package unnamed;

public enum DisplayMode3 {
   Landscape,
   Portrait,
   Information;
}
