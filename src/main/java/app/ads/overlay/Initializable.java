/*
 * Declares one no-argument initialize call for implementing classes to define.
 */
package app.ads.overlay;

public interface Initializable {
    void initialize();
}
