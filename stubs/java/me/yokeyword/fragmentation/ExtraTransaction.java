// Stand-in for Fragmentation's ExtraTransaction (only a return type here): written from the app's calls.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
}
