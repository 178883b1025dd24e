// Shrinker's merged helper of the older build (family C): a(s) = new StringBuilder(s).
package b.a.a.a;

public class a_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
