/*
 * Declares the one injection method that SingletonC implements to inject a PhotoPlayApplication.
 */
package dev.selmetix.photoplay;

public interface PhotoPlayApplication_GeneratedInjector {
    /**
     * Called with the application instance; the implementing component fills that instance's
     * injectable members from its own bindings.
     */
    void injectPhotoPlayApplication(PhotoPlayApplication application);
}
