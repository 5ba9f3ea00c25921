// Stands in for Guava's Ascii helpers under the obfuscated merged name zc: Y lower-cases the ASCII letters only.
package unnamed;

public class zc {
    public static String Y(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return out.toString();
    }
}
