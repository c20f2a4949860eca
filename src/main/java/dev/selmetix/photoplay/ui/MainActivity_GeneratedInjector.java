/*
 * Declares the single method that fills MainActivity's injected members.
 */
package dev.selmetix.photoplay.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
