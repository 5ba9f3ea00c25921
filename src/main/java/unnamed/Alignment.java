/*
 * Three horizontal alignment choices: left, center and right.
 */
package unnamed;

public enum Alignment {
    LEFT, CENTER, RIGHT;
}
