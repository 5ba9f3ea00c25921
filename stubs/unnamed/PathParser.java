// Stands in for Compose's PathParser: SVG path data to PathNodes (jo4) and PathNodes to a path, with smooth curves reflected and elliptical arcs turned into cubic curves.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathParser {
    private PathParser() {
    }

    private static int argCount(char c) {
        switch (Character.toLowerCase(c)) {
            case 'm': case 'l': case 't': return 2;
            case 'h': case 'v': return 1;
            case 'c': return 6;
            case 's': case 'q': return 4;
            case 'a': return 7;
            default: return 0;
        }
    }

    /** The nodes of SVG path data ("M12,3a9,9 0 1,0 0.01,0z"). */
    public static List<jo4> parse(String pathData) {
        ArrayList<jo4> nodes = new ArrayList<>();
        int i = 0;
        int n = pathData.length();
        char command = 0;
        ArrayList<Float> numbers = new ArrayList<>();
        while (i <= n) {
            char c = i < n ? pathData.charAt(i) : 'z';
            boolean end = i == n;
            if (end || (Character.isLetter(c) && c != 'e' && c != 'E')) {
                if (command != 0) {
                    addNodes(nodes, command, numbers);
                }
                numbers.clear();
                command = end ? 0 : c;
                i++;
                continue;
            }
            if (c == ',' || Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            boolean seenDot = false;
            boolean seenExp = false;
            if (c == '-' || c == '+') {
                i++;
            }
            while (i < n) {
                char d = pathData.charAt(i);
                if (Character.isDigit(d)) {
                    i++;
                } else if (d == '.' && !seenDot && !seenExp) {
                    seenDot = true;
                    i++;
                } else if ((d == 'e' || d == 'E') && !seenExp) {
                    seenExp = true;
                    i++;
                    if (i < n && (pathData.charAt(i) == '-' || pathData.charAt(i) == '+')) {
                        i++;
                    }
                } else {
                    break;
                }
            }
            // Arc flags may be written without separators ("0 1,0" or "01"): a flag is one digit.
            if (Character.toLowerCase(command) == 'a') {
                int index = numbers.size() % 7;
                if ((index == 3 || index == 4) && i - start > 1) {
                    i = start + 1;
                }
            }
            numbers.add(Float.parseFloat(pathData.substring(start, i)));
        }
        return nodes;
    }

    private static void addNodes(List<jo4> nodes, char command, List<Float> numbers) {
        int count = argCount(command);
        // An unknown command letter becomes a close node here, unlike Compose's PathParser, which
        // throws IllegalArgumentException for it.
        if (count == 0) {
            nodes.add(ThreeSpec.DEFAULT);
            return;
        }
        for (int at = 0; at + count <= numbers.size(); at += count) {
            char c = command;
            // Pairs after a move are lines.
            if (at > 0 && c == 'M') {
                c = 'L';
            } else if (at > 0 && c == 'm') {
                c = 'l';
            }
            if (c == 'v') {
                nodes.add(new RelativeVerticalTo(numbers.get(at)));
                continue;
            }
            float[] args = new float[count];
            for (int k = 0; k < count; k++) {
                args[k] = numbers.get(at + k);
            }
            nodes.add(new PathNodeCommand(c, args));
        }
    }

    /** The path of nodes, added to target. */
    public static bf toPath(List nodes, bf target) {
        android.graphics.Path path = target.a;
        float cx = 0, cy = 0, sx = 0, sy = 0, ctrlX = 0, ctrlY = 0;
        char previous = 0;
        for (Object o : nodes) {
            if (o instanceof ThreeSpec) {
                path.close();
                cx = sx;
                cy = sy;
                ctrlX = cx;
                ctrlY = cy;
                path.moveTo(cx, cy);
                previous = 'z';
                continue;
            }
            if (o instanceof RelativeVerticalTo) {
                cy += ((RelativeVerticalTo) o).dy;
                path.lineTo(cx, cy);
                previous = 'v';
                continue;
            }
            PathNodeCommand node = (PathNodeCommand) o;
            float[] a = node.args;
            char c = node.command;
            boolean rel = Character.isLowerCase(c);
            float ox = rel ? cx : 0;
            float oy = rel ? cy : 0;
            switch (Character.toLowerCase(c)) {
                case 'm':
                    cx = ox + a[0];
                    cy = oy + a[1];
                    sx = cx;
                    sy = cy;
                    path.moveTo(cx, cy);
                    break;
                case 'l':
                    cx = ox + a[0];
                    cy = oy + a[1];
                    path.lineTo(cx, cy);
                    break;
                case 'h':
                    cx = ox + a[0];
                    path.lineTo(cx, cy);
                    break;
                case 'v':
                    cy = oy + a[0];
                    path.lineTo(cx, cy);
                    break;
                case 'c':
                    path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
                    ctrlX = ox + a[2];
                    ctrlY = oy + a[3];
                    cx = ox + a[4];
                    cy = oy + a[5];
                    break;
                case 's': {
                    boolean curve = "cCsS".indexOf(previous) >= 0;
                    float x1 = curve ? 2 * cx - ctrlX : cx;
                    float y1 = curve ? 2 * cy - ctrlY : cy;
                    path.cubicTo(x1, y1, ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    cx = ox + a[2];
                    cy = oy + a[3];
                    break;
                }
                case 'q':
                    path.quadTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
                    ctrlX = ox + a[0];
                    ctrlY = oy + a[1];
                    cx = ox + a[2];
                    cy = oy + a[3];
                    break;
                case 't': {
                    boolean quad = "qQtT".indexOf(previous) >= 0;
                    float x1 = quad ? 2 * cx - ctrlX : cx;
                    float y1 = quad ? 2 * cy - ctrlY : cy;
                    path.quadTo(x1, y1, ox + a[0], oy + a[1]);
                    ctrlX = x1;
                    ctrlY = y1;
                    cx = ox + a[0];
                    cy = oy + a[1];
                    break;
                }
                case 'a': {
                    float x = ox + a[5];
                    float y = oy + a[6];
                    arcTo(path, cx, cy, x, y, a[0], a[1], a[2], a[3] != 0, a[4] != 0);
                    cx = x;
                    cy = y;
                    ctrlX = cx;
                    ctrlY = cy;
                    break;
                }
                default:
                    break;
            }
            if ("cCsSqQtT".indexOf(c) < 0) {
                ctrlX = cx;
                ctrlY = cy;
            }
            previous = c;
        }
        return target;
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), as cubic curves. */
    static void arcTo(android.graphics.Path p, float x0, float y0, float x1, float y1, float rx, float ry, float theta,
            boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0 || ry == 0) {
            p.lineTo(x1, y1);
            return;
        }
        double a = Math.abs(rx);
        double b = Math.abs(ry);
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // The end points in the ellipse's frame, where its axes are the coordinate axes.
        double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
        double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
        double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
        double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dx * dx + dy * dy;
        if (dsq == 0.0) {
            return;
        }
        double disc = 1.0 / dsq - 1.0 / 4.0;
        if (disc < 0.0) {
            // The radii are too small for the points: scaled up until they just fit.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            arcTo(p, x0, y0, x1, y1, rx * adjust, ry * adjust, theta, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        if (largeArc == sweep) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double eta1 = Math.atan2(y1p - cy, x1p - cx);
        double sweepAngle = eta1 - eta0;
        if (sweep != (sweepAngle >= 0)) {
            sweepAngle += sweepAngle > 0 ? -2 * Math.PI : 2 * Math.PI;
        }
        cx *= a;
        cy *= b;
        double tcx = cx;
        cx = cx * cosTheta - cy * sinTheta;
        cy = tcx * sinTheta + cy * cosTheta;
        arcToBezier(p, cx, cy, a, b, x0, y0, thetaD, eta0, sweepAngle);
    }

    private static void arcToBezier(android.graphics.Path p, double cx, double cy, double a, double b, double e1x, double e1y,
            double theta, double start, double sweep) {
        int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));
        double eta1 = start;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double ep1x = (-a * cosTheta * sinEta1) - (b * sinTheta * cosEta1);
        double ep1y = (-a * sinTheta * sinEta1) + (b * cosTheta * cosEta1);
        double anglePerSegment = sweep / segments;
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = cx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2);
            double e2y = cy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2);
            double ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
            double ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2;
            double tanDiff2 = Math.tan((eta2 - eta1) / 2);
            double alpha = Math.sin(eta2 - eta1) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;
            double q1x = e1x + alpha * ep1x;
            double q1y = e1y + alpha * ep1y;
            double q2x = e2x - alpha * ep2x;
            double q2y = e2y - alpha * ep2y;
            p.cubicTo((float) q1x, (float) q1y, (float) q2x, (float) q2y, (float) e2x, (float) e2y);
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }
}
