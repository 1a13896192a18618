/*
 * Stand-in for the rewarded video ad type (an ad service, not rebuilt); fh implements it.
 */
package b.b.b.b.a.b0;

public interface b_2 {
}
