/*
 * Holds a public static contact email string readable from any code.
 */
package video.compress.optimizasyon;

public class Publisher {
    public static String email = "info@publisher.example";
}
