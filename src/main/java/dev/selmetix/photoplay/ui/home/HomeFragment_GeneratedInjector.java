/*
 * Declares the single method that fills HomeFragment's injected members.
 */
package dev.selmetix.photoplay.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
