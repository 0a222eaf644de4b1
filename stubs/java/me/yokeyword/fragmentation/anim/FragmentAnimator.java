// Stand-in for Fragmentation's FragmentAnimator (held and handed back only): written from the app's calls.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
