/*
 * Stand-in for the rewarded video's reward item (an ad service, not rebuilt).
 */
package b.b.b.b.f.a;

public class xg {
}
