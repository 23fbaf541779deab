// Stand-in for Google Mobile Ads internals: an overlay operation.
package j6;

public class o_2 {
}
