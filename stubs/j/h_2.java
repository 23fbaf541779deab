// Stand-in for appcompat internals: CascadingMenuPopup.CascadingMenuInfo.
package j;

public class h_2 {
    public o_2 b;
}
