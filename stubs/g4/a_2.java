// Stand-in for Glide: FactoryPools.Factory, as the library-copy pool code names it.
package g4;

public interface a_2 {
    Object h();
}
