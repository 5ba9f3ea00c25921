// Stands in for AndroidSVG's PreserveAspectRatio.Alignment: where a viewBox is placed in its viewport (none stretches it).
package unnamed;

public enum AspectAlignment {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
