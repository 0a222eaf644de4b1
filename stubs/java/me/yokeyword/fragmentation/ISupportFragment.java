// Stand-in for Fragmentation's ISupportFragment (a marker type): written from the app's calls.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
