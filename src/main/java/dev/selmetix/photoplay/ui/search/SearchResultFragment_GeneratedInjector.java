/*
 * Declares the single method that fills SearchResultFragment's injected members.
 */
package dev.selmetix.photoplay.ui.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
