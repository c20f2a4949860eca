/*
 * Declares the single method that fills DetailFragment's injected members.
 */
package dev.selmetix.photoplay.ui.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
