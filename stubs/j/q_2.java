// Stand-in for appcompat internals: MenuItemImpl.
package j;

public class q_2 {
}
