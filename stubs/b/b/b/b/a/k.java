/*
 * Stand-in for the mobile ads load error (an ad service, not rebuilt). The stand-in ads always
 * fill, so none is made.
 */
package b.b.b.b.a;

public class k {
}
