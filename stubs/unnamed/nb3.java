// Stands in for the receiver scope a composable content lambda is given under the obfuscated name nb3 (a box or animated-visibility content scope); the lambdas only hand it on.
package unnamed;

public interface nb3 {
}
